/*
 * Runs the nine-nine tab's list pages in Robolectric against the local goods server. It checks
 * that each pager page lists only the goods the server returns for that page's tag. It also checks
 * that detaching and re-attaching the tab fragment does not duplicate pages or tab labels.
 */
package com.draretec.shoppingguide.presenter.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.AppTestSupport;
import com.draretec.shoppingguide.adapter.RecGoodsListAdapter;
import com.draretec.shoppingguide.model.GoodsNormalBean;
import com.draretec.shoppingguide.ui.activity.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NineNineListPresenterTest extends AppTestSupport {

    /**
     * Reads the titles from the adapter behind the page's swipe_target list, so it sees every
     * loaded item and not only the rows laid out on screen.
     */
    private static List<String> titles(View page) {
        List<String> titles = new ArrayList<>();
        RecGoodsListAdapter adapter = (RecGoodsListAdapter) ((android.support.v7.widget.RecyclerView)
                page.findViewById(R.id.swipe_target)).getAdapter();
        for (GoodsNormalBean goods : adapter.getGoodsList()) {
            titles.add(goods.getTitle());
        }
        return titles;
    }

    @Test
    public void eachPageShowsOnlyItsTagsGoods() throws Exception {
        startServer();
        IndexActivity activity = startApp();
        activity.findViewById(R.id.tv_index_tab_nine_nine).performClick();
        View nineNine = ((ViewGroup) activity.findViewById(R.id.frame_index_container)).getChildAt(1);
        ViewPager pager = (ViewPager) nineNine.findViewById(R.id.viewpager);
        String[] tags = activity.getResources().getStringArray(R.array.nine_nine_tab_name);

        // The first load fills twenty items, so the check waits for exactly twenty before
        // comparing them with the first twenty titles the server gives for the first tag.
        waitFor(() -> currentPage(pager) != null && titles(currentPage(pager)).size() == 20);
        assertEquals(serverTitles("tag", tags[0]).subList(0, 20), titles(currentPage(pager)));

        // The expected list is fetched once before waiting. The wait also requires the pager to
        // sit on item 1, so titles still shown from the first page cannot satisfy it.
        pager.setCurrentItem(1, false);
        List<String> expected = serverTitles("tag", tags[1]);
        waitFor(() -> currentPage(pager) != null && pager.getCurrentItem() == 1
                && titles(currentPage(pager)).equals(expected));
    }

    @Test
    public void recreatedViewKeepsOnePagePerTab() throws Exception {
        IndexActivity activity = startApp();
        activity.findViewById(R.id.tv_index_tab_nine_nine).performClick();
        android.support.v4.app.Fragment fragment = activity.getSupportFragmentManager().getFragments().get(1);
        // Detaching and then attaching destroys and rebuilds the fragment's view but keeps the
        // fragment itself. commitNow runs each step at once, so the new view exists on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        View again = fragment.getView();

        // Two tags mean two pages and two tab labels. A larger count would mean the rebuilt view
        // added pages or labels on top of the old ones.
        assertEquals(2, ((ViewPager) again.findViewById(R.id.viewpager)).getAdapter().getCount());
        ViewGroup tabs = (ViewGroup) again.findViewById(R.id.custom_smart_text_tab);
        assertEquals(2, ((ViewGroup) tabs.getChildAt(0)).getChildCount());
    }
}
