/*
 * Drives the personal tab of the index screen in Robolectric and checks what it shows and starts.
 * It covers the version name and picture cache size, cache clearing, the share chooser, the update
 * check against the local goods server in three server states, and the page each menu row opens.
 * Each test clicks the personal tab first, and started intents are read back from the activity's
 * shadow in the order they were started.
 */
package com.draretec.shoppingguide.presenter.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.AppTestSupport;
import com.draretec.shoppingguide.ui.activity.IndexActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import goodsserver.GoodsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalPresenterTest extends AppTestSupport {

    private IndexActivity activity;

    /**
     * Each test gets its own activity. No server is started here, so the tests that need one start
     * it themselves.
     */
    @Before
    public void setUp() throws Exception {
        activity = startApp();
    }

    private void openPersonalTab() {
        activity.findViewById(R.id.tv_index_tab_personal).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsVersionAndCacheSizeAndClearsCache() throws Exception {
        // Creates a 1310720-byte file under the cache's pictures folder before the tab opens, so
        // the file is present when the size is first shown. 1310720 / 1048576 = 1.25, which gives
        // the expected 1.25M.
        File dir = new File(activity.getCacheDir(), "pictures");
        dir.mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(new File(dir, "a.png"), "rw")) {
            file.setLength(1310720);
        }
        openPersonalTab();
        assertEquals("1.0.0", text(R.id.tv_personal_version_name));
        assertTrue(activity.findViewById(R.id.linear_version_name).isShown());
        assertEquals("1.25M", text(R.id.tv_personal_cache_size));

        // Clearing empties the whole cache directory, not only the pictures folder. The label then
        // reads 0.00M, still with two decimals.
        activity.findViewById(R.id.linear_personal_clear_cache).performClick();
        assertEquals("0.00M", text(R.id.tv_personal_cache_size));
        assertEquals(0, activity.getCacheDir().listFiles().length);
        assertEquals(activity.getString(R.string.cache_cleared), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsChooserWithTheText() {
        openPersonalTab();
        activity.findViewById(R.id.linear_personal_share).performClick();
        // The share row wraps an ACTION_SEND intent in a chooser. Its text is the app name and the
        // download address joined by one space.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.app_name) + " " + activity.getString(R.string.app_download_url),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void checkUpdateShowsNewerVersionOrNetworkFailure() throws Exception {
        openPersonalTab();
        activity.findViewById(R.id.linear_personal_update).performClick();
        waitFor(() -> activity.getString(R.string.network_failed).equals(ShadowToast.getTextOfLatestToast()));

        startServer();
        activity.findViewById(R.id.linear_personal_update).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.update_found, "1.1.0"), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs queued main-looper work so the intent from the button click has been started before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1:8765/download/shoppingguide.apk", download.getDataString());

        stopServer();
        JsonObject sameVersion = GoodsServer.defaultData();
        sameVersion.getAsJsonObject("version").addProperty("version_code", 1);
        startServer(sameVersion);
        activity.findViewById(R.id.linear_personal_update).performClick();
        waitFor(() -> activity.getString(R.string.update_latest).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eachRowOpensTheAddressSetForItsCode() {
        openPersonalTab();
        int[][] rows = {
                {R.id.linear_to_mycar, R.string.page_url_30001}, {R.id.linear_to_myorder, R.string.page_url_30002},
                {R.id.linear_to_logistics, R.string.page_url_30003}, {R.id.linear_to_after_sale, R.string.page_url_30004},
                {R.id.linear_personal_foot, R.string.page_url_20005}, {R.id.linear_personal_suggestion, R.string.page_url_20006},
                {R.id.linear_personal_service, R.string.page_url_20007}, {R.id.linear_personal_about_us, R.string.page_url_20008}};
        for (int[] row : rows) {
            activity.findViewById(row[0]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(activity.getString(row[1]), intent.getDataString());
        }
        new PersonalPresenterImpl((com.draretec.shoppingguide.ui.fragment.index.IndexPersonalFragment) activity
                .getSupportFragmentManager().getFragments().get(1)).toOrderPage(30009);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
