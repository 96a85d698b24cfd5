/*
 * Checks the today tab's top bar and category tabs in Robolectric. The six tab titles and the
 * search hot word come from the local goods server. When the server is down, an error view appears
 * whose reload button loads the tabs. The deploy pop lists the titles, marks the current one and
 * moves the pager. The search row starts a web search, and the floating ad appears only when the
 * server data has one. startWithTabs waits until the tab strip shows all six titles before a test
 * goes on.
 */
package com.draretec.shoppingguide.presenter.index;

import android.app.SearchManager;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.AppTestSupport;
import com.draretec.shoppingguide.ui.activity.IndexActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import goodsserver.GoodsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TodayNewsPresenterTest extends AppTestSupport {

    /**
     * The category titles the tab strip and the deploy pop are expected to show, in tab order.
     */
    private static final java.util.List<String> TITLES = Arrays.asList("女装", "男装", "美妆", "食品", "居家", "数码");

    private IndexActivity startWithTabs() throws Exception {
        final IndexActivity activity = startApp();
        final View tabs = activity.findViewById(R.id.custom_smart_text_tab);
        waitFor(() -> texts(tabs).size() == TITLES.size());
        return activity;
    }

    @Test
    public void tabsAndPagesComeFromTheServer() throws Exception {
        startServer();
        final IndexActivity activity = startWithTabs();
        assertEquals(TITLES, texts(activity.findViewById(R.id.custom_smart_text_tab)));
        // The first page shows only the first category's goods, so a title from another category
        // must be absent.
        assertEquals("保暖羽绒服", texts(activity.findViewById(R.id.linear_title_search_rec)).get(0));
        assertTrue(activity.findViewById(R.id.view_cut_line_indicator).isShown());
        waitFor(() -> texts(activity.findViewById(R.id.viewpager)).contains("雪纺连衣裙"));
        assertFalse(texts(activity.findViewById(R.id.viewpager)).contains("商务衬衫"));
    }

    @Test
    public void serverDownShowsErrorAndReloadLoadsTabs() throws Exception {
        final IndexActivity activity = startApp();
        final View error = activity.findViewById(R.id.linear_error_reload);
        waitFor(error::isShown);
        startServer();
        error.findViewById(R.id.btn_error_reload).performClick();
        waitFor(() -> texts(activity.findViewById(R.id.custom_smart_text_tab)).size() == TITLES.size());
        assertFalse(error.isShown());
    }

    @Test
    public void deployPopListsTitlesAndJumpsToTheChosenPage() throws Exception {
        startServer();
        IndexActivity activity = startWithTabs();
        View pop = activity.findViewById(R.id.layout_today_pop);
        GridView grid = (GridView) activity.findViewById(R.id.grid_today_deploy_pop);

        activity.findViewById(R.id.linear_today_deploy).performClick();
        assertTrue(pop.isShown());
        assertMarked(grid, 0);
        assertEquals(TITLES.size(), grid.getAdapter().getCount());
        assertEquals("美妆", grid.getAdapter().getItem(2));
        grid.performItemClick(null, 2, 2);
        waitFor(() -> !pop.isShown());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());

        activity.findViewById(R.id.linear_today_deploy).performClick();
        assertTrue(pop.isShown());
        assertMarked(grid, 2);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor(() -> !pop.isShown());
        assertFalse(activity.isFinishing());
    }

    /** After the grid's layout, only the title at the position shows in the theme colour. */
    private static void assertMarked(GridView grid, int position) throws Exception {
        // The grid must have laid out one child per title before their colours can be read.
        waitFor(() -> grid.getChildCount() == TITLES.size());
        int red = grid.getResources().getColor(R.color.theme_red, null);
        int grey = grid.getResources().getColor(R.color.text_grey, null);
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(i == position ? red : grey, ((TextView) grid.getChildAt(i)).getCurrentTextColor());
        }
    }

    @Test
    public void searchOpensWebSearchForHotWord() throws Exception {
        startServer();
        IndexActivity activity = startWithTabs();
        activity.findViewById(R.id.linear_title_search_rec).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, intent.getAction());
        assertEquals("保暖羽绒服", intent.getStringExtra(SearchManager.QUERY));
    }

    @Test
    public void floatAdShowsOnlyWhenServerHasOne() throws Exception {
        startServer();
        IndexActivity activity = startWithTabs();
        View drag = activity.findViewById(R.id.drag_float_view_index_ad);
        activity.findViewById(R.id.tv_index_tab_today).performClick();
        waitFor(drag::isShown);
        ImageView adImage = (ImageView) activity.findViewById(R.id.image_float_index_ad);
        waitFor(() -> adImage.getDrawable() != null);

        stopServer();
        JsonObject noAd = GoodsServer.defaultData();
        noAd.remove("float_ad");
        startServer(noAd);
        activity.findViewById(R.id.tv_index_tab_today).performClick();
        waitFor(() -> !drag.isShown());
    }
}
