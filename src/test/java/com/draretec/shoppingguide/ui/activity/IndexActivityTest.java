package com.draretec.shoppingguide.ui.activity;

import android.view.View;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest extends AppTestSupport {

    @Test
    public void startsOnTodayTab() throws Exception {
        startServer();
        final IndexActivity activity = startApp();
        assertTrue(activity.findViewById(R.id.tv_index_tab_today).isSelected());
        waitFor(() -> activity.findViewById(R.id.viewpager).isShown()
                && texts(activity.findViewById(R.id.custom_smart_text_tab)).contains("女装"));
        System.out.println(texts(activity.getWindow().getDecorView()));
    }
}
