/*
 * Shows a picture from a URL in an ImageView. A cache hit is set at once; otherwise the download
 * and decode run on ApiClient's pool, and the result is cached and posted to the main thread.
 * Failures are only logged and leave the view as it was.
 */
package com.draretec.shoppingguide.util.picload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.draretec.shoppingguide.util.ApiClient;
import com.draretec.shoppingguide.util.log.LogUtil;

import java.io.IOException;

/**
 * 图片加载: 在后台线程下载并解码, 回到主线程显示; 解码后的图片按地址缓存
 */
public class GoodsImageLoader {

    /**
     * sizeOf counts bitmap bytes, so the limit is 8 MiB of pixels, with the least recently used
     * entries dropped first.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static void load(Context context, final String url, final ImageView imageView) {
        // A null or empty URL leaves the view untouched.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        ApiClient.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] data = ApiClient.fetch(url);
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    // decodeByteArray gives null for data that is not an image, so nothing is
                    // cached or shown.
                    if (bitmap == null) {
                        LogUtil.log("GoodsImageLoader", "not a picture: " + url);
                        return;
                    }
                    // The bitmap is cached on the worker thread before posting, so a later load of
                    // this URL can hit the cache even before the view updates.
                    CACHE.put(url, bitmap);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException e) {
                    LogUtil.log("GoodsImageLoader", "load failed: " + url + " " + e);
                }
            }
        });
    }
}
