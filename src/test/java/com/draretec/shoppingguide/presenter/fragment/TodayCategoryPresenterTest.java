/*
 * Exercises the today tab's category pages in Robolectric against the local goods server. The
 * tests cover the first page's contents and layout, paging and refresh, refreshing after a second
 * activity is destroyed, price ordering, the empty and error states, and the floating position
 * button. setUp waits until the current page has a non-empty goods adapter, so every test begins
 * on the first category's loaded list. The helpers look up the current page's list and adapter on
 * every call because the current page changes when the pager moves.
 */
package com.draretec.shoppingguide.presenter.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.AppTestSupport;
import com.draretec.shoppingguide.adapter.RecGoodsListAdapter;
import com.draretec.shoppingguide.model.GoodsNormalBean;
import com.draretec.shoppingguide.ui.activity.IndexActivity;
import com.draretec.shoppingguide.ui.widget.BetterRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TodayCategoryPresenterTest extends AppTestSupport {

    private IndexActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        startServer();
        activity = startApp();
        pager = (ViewPager) activity.findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null && list() != null && adapter() != null && !adapter().getGoodsList().isEmpty());
    }

    /**
     * Returns null while the pager has no current page, so wait conditions can check for it
     * instead of throwing.
     */
    private BetterRecyclerView list() {
        View page = currentPage(pager);
        return page == null ? null : (BetterRecyclerView) page.findViewById(R.id.swipe_target);
    }

    private RecGoodsListAdapter adapter() {
        return (RecGoodsListAdapter) list().getAdapter();
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (GoodsNormalBean goods : adapter().getGoodsList()) {
            titles.add(goods.getTitle());
        }
        return titles;
    }

    /**
     * Waits until the page's loading view is gone and its list has no pending layout, so views
     * looked up afterwards reflect the loaded data.
     */
    private void showPage(final int position) throws Exception {
        pager.setCurrentItem(position, false);
        waitFor(() -> pager.getCurrentItem() == position && currentPage(pager) != null
                && adapter() != null && !currentPage(pager).findViewById(R.id.linear_loading).isShown()
                && !list().isLayoutRequested());
    }

    @Test
    public void pageShowsItsCategoryGoodsUnderItsPicture() throws Exception {
        // The first category is cid 1, and its first load holds twenty goods. The header picture
        // sits flush left, while the first goods cell starts 8dp in, converted with the display
        // density (16 px at density 2).
        assertEquals(serverTitles("cid", "1").subList(0, 20), titles());
        List<String> shown = texts(list());
        assertTrue(shown.contains("雪纺连衣裙"));
        assertTrue(shown.contains("128"));
        View header = list().findViewById(R.id.image_category_list_header1);
        assertTrue(header.isShown());
        assertEquals(0, header.getLeft());
        View firstCell = (View) list().findViewById(R.id.item_snap_recycler_image_goods_pic).getParent().getParent();
        assertEquals(Math.round(8 * activity.getResources().getDisplayMetrics().density), firstCell.getLeft());
        waitFor(() -> ((android.widget.ImageView) header).getDrawable() != null);
    }

    @Test
    public void scrollingToTheEndAppendsPageTwoAndRefreshReloadsPageOne() throws Exception {
        waitFor(() -> !list().isLayoutRequested());
        list().scrollToPosition(adapter().getItemCount() - 1);
        waitFor(() -> adapter().getGoodsList().size() == 22);
        assertEquals(serverTitles("cid", "1"), titles());
        list().scrollToPosition(adapter().getItemCount() - 1);
        waitFor(() -> texts(list()).contains("— 已全部加载 —"));

        list().scrollToPosition(0);
        waitFor(() -> !list().canScrollVertically(-1));
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) currentPage(pager).findViewById(R.id.swipeToLoadLayout);
        swipe.setRefreshing(true);
        waitFor(() -> adapter().getGoodsList().size() == 20 && !swipe.isRefreshing());
    }

    private static View nineNinePage(IndexActivity window) {
        View tab = ((ViewGroup) window.findViewById(R.id.frame_index_container)).getChildAt(1);
        return tab == null ? null : currentPage((ViewPager) tab.findViewById(R.id.viewpager));
    }

    @Test
    public void listsStillRefreshAfterASecondWindowIsClosed() throws Exception {
        View todayPage = currentPage(pager);
        activity.findViewById(R.id.tv_index_tab_nine_nine).performClick();
        waitFor(() -> nineNinePage(activity) != null && !nineNinePage(activity).findViewById(R.id.linear_loading).isShown());
        ActivityController<IndexActivity> second = Robolectric.buildActivity(IndexActivity.class).setup();
        waitFor(() -> currentPage((ViewPager) second.get().findViewById(R.id.viewpager)) != null);
        second.get().findViewById(R.id.tv_index_tab_nine_nine).performClick();
        waitFor(() -> nineNinePage(second.get()) != null);
        second.pause().stop().destroy();

        for (View page : new View[]{todayPage, nineNinePage(activity)}) {
            SwipeToLoadLayout swipe = (SwipeToLoadLayout) page.findViewById(R.id.swipeToLoadLayout);
            swipe.setRefreshing(true);
            waitFor(() -> !swipe.isRefreshing());
        }
    }

    @Test
    public void orderByPriceReordersTheGoods() throws Exception {
        ViewGroup orderView = (ViewGroup) list().findViewById(R.id.item_order_view_today_category);
        orderView.getChildAt(2).performClick();
        waitFor(() -> adapter().getGoodsList().get(0).getPrice() == 3.9);
        double last = 0;
        for (GoodsNormalBean goods : adapter().getGoodsList()) {
            assertTrue(goods.getPrice() >= last);
            last = goods.getPrice();
        }
        assertEquals(20, adapter().getGoodsList().size());
    }

    @Test
    public void categoryWithoutGoodsShowsEmptyView() throws Exception {
        showPage(5);
        waitFor(() -> list().findViewById(R.id.relative_empty_base) != null);
        assertTrue(list().findViewById(R.id.relative_empty_base).isShown());
        assertTrue(texts(list()).contains(activity.getString(R.string.empty_goods)));
    }

    @Test
    public void failedFirstLoadShowsErrorAndReloadFillsTheList() throws Exception {
        stopServer();
        pager.setCurrentItem(1, false);
        waitFor(() -> currentPage(pager) != null && currentPage(pager).findViewById(R.id.linear_error_reload).isShown());
        startServer();
        currentPage(pager).findViewById(R.id.btn_error_reload).performClick();
        waitFor(() -> adapter().getGoodsList().size() == 10);
        assertEquals(serverTitles("cid", "2"), titles());
        assertFalse(currentPage(pager).findViewById(R.id.linear_error_reload).isShown());
    }

    @Test
    public void floatButtonFollowsTheScrollAndReturnsToTop() throws Exception {
        waitFor(() -> !list().isLayoutRequested());
        list().scrollToPosition(12);
        View floatButton = activity.findViewById(R.id.relative_float_btn);
        waitFor(floatButton::isShown);
        int first = ((GridLayoutManager) list().getLayoutManager()).findFirstVisibleItemPosition();
        assertEquals(String.valueOf(first - 2 + 1), ((TextView) activity.findViewById(R.id.tv_float_btn_num_current)).getText().toString());
        assertEquals("22", ((TextView) activity.findViewById(R.id.tv_float_btn_num_total)).getText().toString());

        activity.findViewById(R.id.linear_float_btn_to_top).performClick();
        waitFor(() -> ((GridLayoutManager) list().getLayoutManager()).findFirstVisibleItemPosition() == 0);
        assertFalse(floatButton.isShown());
    }
}
