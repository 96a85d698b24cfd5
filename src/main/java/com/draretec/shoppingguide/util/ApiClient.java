/*
 * Runs GET requests on a shared pool of four threads and returns each result on the main thread.
 * get builds the address from the api_base_url string and the path, and fetch reads the whole
 * body. The text is parsed as a JSON object, and a handler posts onSuccess or onFailure unless the
 * calling activity is destroyed by then. GoodsImageLoader and the tests also use fetch, GSON and
 * the pool.
 */
package com.draretec.shoppingguide.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dataoke.shoppingguide.app360788.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 商品服务器客户端: 在后台线程 GET 一个路径, 把解析后的应答或失败交回主线程
 */
public class ApiClient {

    public static final Gson GSON = new Gson();
    public static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4);

    public interface Callback {
        void onSuccess(JsonObject answer);

        void onFailure(Exception e);
    }

    /**
     * @param path 以 "/" 开头, 接在设置 api_base_url 之后. 应答到达时 Activity 已销毁则丢弃
     */
    public static void get(final Context context, String path, final Callback callback) {
        final String url = context.getString(R.string.api_base_url) + path;
        // The handler is on the main looper, so callbacks run on the UI thread whichever thread
        // calls get.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A body that is not JSON, or not a JSON object, throws here and reaches
                    // onFailure like a network error.
                    final JsonObject answer = JsonParser.parseString(
                            new String(fetch(url), StandardCharsets.UTF_8)).getAsJsonObject();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only an Activity context is checked; any other context always gets
                            // its callback.
                            if (!isDestroyed(context)) {
                                callback.onSuccess(answer);
                            }
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isDestroyed(context)) {
                                callback.onFailure(e);
                            }
                        }
                    });
                }
            }
        });
    }

    private static boolean isDestroyed(Context context) {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    /**
     * 同步读取一个地址的全部内容, 只在后台线程调用
     */
    public static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting waits up to 5 s and each read up to 10 s; a timeout surfaces as an
        // IOException.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try {
            // Any status other than 200, other 2xx codes included, fails with the code and the URL
            // in the message.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            // This runs whether reading succeeded or threw.
            connection.disconnect();
        }
    }
}
