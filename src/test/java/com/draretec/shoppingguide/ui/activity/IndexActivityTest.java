/*
 * Checks IndexActivity's bottom tabs in Robolectric with the goods server running. It covers which
 * tab container child is shown, the nine-nine statistics flag, what survives recreation, back on
 * the nine-nine tab, the nine-nine tab labels and the page-start lines logged under the StatSdk
 * tag. tabRoot reads container children by index. Today, nine-nine and personal are opened in that
 * order here, so they sit at 0, 1 and 2.
 */
package com.draretec.shoppingguide.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.AppTestSupport;
import com.draretec.shoppingguide.ui.fragment.index.IndexNineNineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import goodsserver.GoodsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest extends AppTestSupport {

    private IndexActivity activity;

    @Before
    public void setUp() throws Exception {
        startServer();
        activity = startApp();
    }

    private View tabRoot(int index) {
        return ((ViewGroup) activity.findViewById(R.id.frame_index_container)).getChildAt(index);
    }

    @Test
    public void startsOnTodayAndShowsOnlyTheChosenTab() throws Exception {
        assertTrue(activity.findViewById(R.id.tv_index_tab_today).isSelected());
        assertTrue(activity.findViewById(R.id.linear_title_today_new).isShown());

        activity.findViewById(R.id.tv_index_tab_nine_nine).performClick();
        assertTrue(tabRoot(1).isShown());
        assertFalse(tabRoot(0).isShown());
        assertTrue(IndexNineNineFragment.isStatStarted);

        activity.findViewById(R.id.tv_index_tab_personal).performClick();
        assertTrue(tabRoot(2).isShown());
        assertFalse(tabRoot(1).isShown());
        assertFalse(IndexNineNineFragment.isStatStarted);
        assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.tv_personal_version_name)).getText().toString());
    }

    @Test
    public void recreatedWindowStartsAgainOnTodayAlone() throws Exception {
        activity.findViewById(R.id.tv_index_tab_nine_nine).performClick();
        controller.recreate();
        ViewGroup container = controller.get().findViewById(R.id.frame_index_container);
        assertEquals(1, container.getChildCount());
        assertTrue(controller.get().findViewById(R.id.linear_title_today_new).isShown());
    }

    @Test
    public void backOnNineNineTabFinishes() {
        activity.findViewById(R.id.tv_index_tab_nine_nine).performClick();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nineNinePagesShowTheTabNames() throws Exception {
        activity.findViewById(R.id.tv_index_tab_nine_nine).performClick();
        final View tabs = tabRoot(1).findViewById(R.id.custom_smart_text_tab);
        waitFor(() -> texts(tabs).size() == 2);
        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.nine_nine_tab_name)), texts(tabs));
    }

    @Test
    public void firstShownListPagesAreLoggedUnderTheirOwnNames() throws Exception {
        // The cid comes from the server's default data, so the expected line follows that data
        // rather than a fixed value.
        String firstCid = GoodsServer.defaultData().getAsJsonArray("categories").get(0).getAsJsonObject().get("cid").getAsString();
        waitFor(() -> pageStarts().size() == 1);
        activity.findViewById(R.id.tv_index_tab_nine_nine).performClick();
        waitFor(() -> pageStarts().size() == 2);
        assertEquals(Arrays.asList("page start TodayCategoryFragment_cid=" + firstCid,
                "page start NineNineListFragment_categoryTag=" + activity.getResources().getStringArray(R.array.nine_nine_tab_name)[0]),
                pageStarts());
    }

    /**
     * Keeps only the StatSdk messages that begin with "page start", in logged order.
     */
    private static List<String> pageStarts() {
        List<String> starts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StatSdk")) {
            if (item.msg.startsWith("page start")) {
                starts.add(item.msg);
            }
        }
        return starts;
    }
}
