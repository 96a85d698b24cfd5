/*
 * Drives the personal page from the installed package and the app cache directory, using the
 * view's Activity for every call. loadData shows the version, cache size and icon. clearCache
 * empties the cache, then redisplays its size. checkUpdate compares the server's version code with
 * the installed one. Page links come from string resources looked up by name, so adding a page
 * needs only a resource.
 */
package com.draretec.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.draretec.shoppingguide.ui.fragment.view.PersonalView;
import com.draretec.shoppingguide.util.ApiClient;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Locale;

/**
 * 个人中心: 版本与缓存, 清除缓存, 分享, 检查更新, 打开订单页与个人页
 */
public class PersonalPresenterImpl implements PersonalPresenter {

    private final PersonalView view;

    public PersonalPresenterImpl(PersonalView view) {
        this.view = view;
    }

    private PackageInfo packageInfo() {
        Activity activity = view.getActivity();
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so the checked exception is wrapped
            // rather than pushed on to callers.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void loadData() {
        Activity activity = view.getActivity();
        view.getTvPersonalVersionName().setText(packageInfo().versionName);
        view.getLinearVersionName().setVisibility(View.VISIBLE);
        showCacheSize();
        view.getImagePersonalTopLogo().setImageDrawable(activity.getApplicationInfo().loadIcon(activity.getPackageManager()));
    }

    private void showCacheSize() {
        long size = sizeOf(view.getActivity().getCacheDir());
        // Bytes become MiB with two decimals, and Locale.US keeps the decimal point a dot.
        // Example: 3145728 bytes shows 3.00M.
        view.getTvPersonalCacheSize().setText(String.format(Locale.US, "%.2fM", size / (1024.0 * 1024.0)));
    }

    private static long sizeOf(File file) {
        // listFiles returns null for a plain file or an unreadable directory, which ends the
        // recursion with that file's length. Directories add only their contents.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete fails on a non-empty directory.
                // The cache directory itself stays.
                deleteContents(child);
                child.delete();
            }
        }
    }

    @Override
    public void clearCache() {
        deleteContents(view.getActivity().getCacheDir());
        // Recounted from disk, so anything that could not be deleted still shows in the size.
        showCacheSize();
        Toast.makeText(view.getActivity(), R.string.cache_cleared, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void share() {
        Activity activity = view.getActivity();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " " + activity.getString(R.string.app_download_url));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_to)));
    }

    @Override
    public void checkUpdate() {
        final Activity activity = view.getActivity();
        ApiClient.get(activity, "/version", new ApiClient.Callback() {
            @Override
            public void onSuccess(JsonObject answer) {
                // A server code equal to or lower than the installed one means up to date.
                // Example: server 12 against installed 12 shows the latest toast, while 13 opens
                // the dialog.
                if (answer.get("version_code").getAsInt() <= packageInfo().versionCode) {
                    Toast.makeText(activity, R.string.update_latest, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Read before the dialog is built so the click handler captures a final value.
                final String downloadUrl = answer.get("download_url").getAsString();
                new AlertDialog.Builder(activity)
                        .setMessage(activity.getString(R.string.update_found, answer.get("version_name").getAsString()))
                        .setPositiveButton(R.string.update_download, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Hands the download address to whichever app handles ACTION_VIEW
                                // for that URL.
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
                            }
                        })
                        .setNegativeButton(R.string.update_later, null)
                        .show();
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(activity, R.string.network_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void toOrderPage(int code) {
        // Both entry points share openPage; the separate code ranges in PersonalPresenter keep
        // their resources apart.
        openPage(code);
    }

    @Override
    public void toPersonalPage(int code) {
        openPage(code);
    }

    /**
     * 页面地址取自设置 page_url_[code]; 未知的页码不打开任何页面
     */
    private void openPage(int code) {
        Activity activity = view.getActivity();
        // getIdentifier returns 0 when no resource of that name exists. Example: code 30002 looks
        // up the string page_url_30002.
        int urlId = activity.getResources().getIdentifier("page_url_" + code, "string", activity.getPackageName());
        if (urlId != 0) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlId))));
        }
    }
}
