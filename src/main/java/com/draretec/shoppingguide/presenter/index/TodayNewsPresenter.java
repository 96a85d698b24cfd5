/*
 * Runs the home page's today tab. loadTabs fetches categories and builds one
 * TodayCategoryFragment, title and tab item per category in the same order, so index i means the
 * same category in the pager, tab bar and grid. The titles list is shared with the grid adapter,
 * so it is refilled in place and the grid notified. loadGrid must run before showTabs or
 * initPopGrid, since both call the grid adapter. The float ad and search work apart from the tabs.
 */
package com.draretec.shoppingguide.presenter.index;

import android.app.SearchManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.adapter.BaseChildFragmentAdapter;
import com.draretec.shoppingguide.model.db.Ad_Popularize_Data;
import com.draretec.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.draretec.shoppingguide.ui.fragment.iview.TodayNewsView;
import com.draretec.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.draretec.shoppingguide.ui.widget.tablayout.TabItem;
import com.draretec.shoppingguide.util.ApiClient;
import com.draretec.shoppingguide.util.picload.GoodsImageLoader;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页今日 Tab: 分类标签与页面, 展开的分类网格, 浮动广告, 搜索
 */
public class TodayNewsPresenter {

    private final TodayNewsView view;
    private final List<String> titles = new ArrayList<>();
    private ArrayAdapter<String> gridAdapter;
    /**
     * Pager index marked in the grid, captured when the popup grid opens.
     */
    private int markedPosition;

    public TodayNewsPresenter(TodayNewsView view) {
        this.view = view;
    }

    /**
     * 回到第一页, 隐藏错误提示
     */
    public void reset() {
        // false jumps to the page without the paging animation.
        view.getViewPager().setCurrentItem(0, false);
        view.getErrorReloadLayout().setVisibility(View.GONE);
    }

    /**
     * 隐藏浮动按钮, 接下来显示的页面显示自己的计数
     */
    public void refreshTabs() {
        // The float button is held statically by IndexTodayNewsFragment and shared by all category
        // pages.
        IndexTodayNewsFragment.getRelativeFloatBtn().setVisibility(View.GONE);
    }

    public void loadFloatAd() {
        ApiClient.get(view.getHostActivity(), "/float_ad", new ApiClient.Callback() {
            @Override
            public void onSuccess(JsonObject answer) {
                Ad_Popularize_Data ad = ApiClient.GSON.fromJson(answer, Ad_Popularize_Data.class);
                // A null img_url, as when the key is absent, hides the ad just as a failure does.
                if (ad.getImg_url() == null) {
                    view.getDragFloatView().setVisibility(View.GONE);
                    return;
                }
                GoodsImageLoader.load(view.getHostActivity(), ad.getImg_url(), view.getFloatAdImage());
                view.getDragFloatView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Exception e) {
                view.getDragFloatView().setVisibility(View.GONE);
            }
        });
    }

    /**
     * 展开网格显示各分类的标题, 当前页的标题被标记
     */
    public void loadGrid() {
        // ArrayAdapter keeps the titles list itself, so refilling that list in showTabs is enough
        // before notifyDataSetChanged.
        gridAdapter = new ArrayAdapter<String>(view.getHostActivity(), android.R.layout.simple_list_item_1, titles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                // Only the marked item is activated, so the selector color list draws just that
                // one in its activated color.
                item.setActivated(position == markedPosition);
                item.setTextColor(getContext().getResources().getColorStateList(R.color.selector_tab_text, null));
                return item;
            }
        };
        view.getDeployGrid().setAdapter(gridAdapter);
    }

    public void initPopGrid() {
        // Read when the popup opens so the mark follows the page the user is on.
        markedPosition = view.getViewPager().getCurrentItem();
        gridAdapter.notifyDataSetChanged();
    }

    public void loadTabs() {
        ApiClient.get(view.getHostActivity(), "/categories", new ApiClient.Callback() {
            @Override
            public void onSuccess(JsonObject answer) {
                showTabs(answer);
            }

            @Override
            public void onFailure(Exception e) {
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                // The reload button retries the whole categories request, and a later success
                // hides the error layout again.
                view.getErrorReloadLayout().findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadTabs();
                    }
                });
            }
        });
    }

    private void showTabs(JsonObject answer) {
        List<TodayCategoryFragment> fragments = new ArrayList<>();
        List<TabItem> tabItems = new ArrayList<>();
        // Cleared before refilling so a reload does not duplicate titles.
        titles.clear();
        for (JsonElement element : answer.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            String title = category.get("title").getAsString();
            fragments.add(TodayCategoryFragment.newInstance(title, category.get("cid").getAsString()));
            titles.add(title);
            TabItem item = new TabItem();
            item.setTitle(title);
            tabItems.add(item);
        }
        // The pager lives inside a fragment, so its pages hang on the child fragment manager.
        BaseChildFragmentAdapter pagerAdapter = new BaseChildFragmentAdapter(view.getFragment().getChildFragmentManager());
        // The pager gets a copy of titles, so later clears of the shared list do not change its
        // page titles.
        pagerAdapter.setData(new ArrayList<>(titles), fragments);
        view.getViewPager().setAdapter(pagerAdapter);
        view.getTabLayout().setViewPager(view.getViewPager(), tabItems);
        gridAdapter.notifyDataSetChanged();

        // The logo, hot search text and divider show only after categories arrive.
        GoodsImageLoader.load(view.getHostActivity(), answer.get("logo").getAsString(), view.getTitleLogoImage());
        view.getTitleLogoLayout().setVisibility(View.VISIBLE);
        view.getHotSearchDescView().setText(answer.get("hot_search").getAsString());
        view.getCutLineIndicator().setVisibility(View.VISIBLE);
        view.getErrorReloadLayout().setVisibility(View.GONE);
    }

    /**
     * 以显示的热搜词打开网页搜索
     */
    public void openSearch() {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        // Uses whatever text the hot search view shows, which is set from the categories response.
        intent.putExtra(SearchManager.QUERY, view.getHotSearchDescView().getText().toString());
        view.getHostActivity().startActivity(intent);
    }
}
