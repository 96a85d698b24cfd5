/*
 * Starts the goods server with its default data and launches IndexActivity. It then taps each
 * bottom tab in turn and prints the tab's label with the visible texts in the fragment container.
 */
package com.draretec.shoppingguide;

import android.view.View;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.ui.activity.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the goods server on its default port, then IndexActivity under
 * Robolectric, printing what each tab shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTestSupport {

    @Test
    public void run() throws Exception {
        startServer();
        final IndexActivity activity = startApp();
        final View content = activity.findViewById(R.id.frame_index_container);
        int[] tabs = {R.id.tv_index_tab_today, R.id.tv_index_tab_nine_nine, R.id.tv_index_tab_personal};
        for (int tab : tabs) {
            activity.findViewById(tab).performClick();
            // For 1.5 s the main looper is idled every 50 ms, so answers posted back from worker
            // threads show up before the texts are read.
            long end = System.currentTimeMillis() + 1500;
            while (System.currentTimeMillis() < end) {
                waitFor(() -> true);
                Thread.sleep(50);
            }
            System.out.println("== " + ((android.widget.TextView) activity.findViewById(tab)).getText()
                    + ": " + texts(content));
        }
    }
}
