/*
 * Shows one category of goods as a two-column grid with pull-to-refresh and gives its views to a
 * NineNineListPresenter, which does the loading. onCreateView binds the views and initViews
 * creates the presenter. initPresenter then sets up the grid, marks the page as initialised and
 * calls loadData, which sends the first request only when the page is visible and the list has no
 * adapter yet. Later visits only record the first visible position, and a pull calls onRefresh.
 * onVisible and onInvisible start and end a StatPageAgent page named after the category tag.
 */
package com.draretec.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.presenter.fragment.GoodsListPresenter;
import com.draretec.shoppingguide.presenter.fragment.contract.NineNineListPresenter;
import com.draretec.shoppingguide.ui.fragment.view.NineNineListView;
import com.draretec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.draretec.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.draretec.shoppingguide.ui.widget.BetterRecyclerView;
import com.draretec.shoppingguide.ui.widget.GoodsListOrderByView;
import com.draretec.shoppingguide.util.SpaceItemDecoration;
import com.draretec.shoppingguide.util.log.LogUtil;
import com.xckj.stat.sdk.page.StatPageAgent;

/**
 * 九块九商品列表页
 */

public class NineNineListFragment extends BaseChildFragment implements OnRefreshListener, OnItemClickListener, NineNineListView {
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.order_view_nine_nine_list)
    GoodsListOrderByView orderView;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    /**
     * Two-column manager created in initPresenter; loadData reads the first visible position from
     * it, and getLayoutManager gives it to the presenter.
     */
    private GridLayoutManager gridLayoutManager;

    private static String TAG = NineNineListFragment.class.getSimpleName();
    /**
     * Starts empty and is replaced by a non-empty tag from the arguments; it labels the log lines
     * and the stat page name.
     */
    private String categoryTag = "";

    /**
     * Created in initViews; loadData and onRefresh call it without a null check, so initViews must
     * run before either of them.
     */
    private NineNineListPresenter presenter;

    /**
     * The tag is stored under "category_tag", the same key setArguments reads back, so the two
     * strings must stay equal.
     */
    public static NineNineListFragment newInstance(String categoryTag) {
        NineNineListFragment fragment = new NineNineListFragment();
        Bundle args = new Bundle();
        args.putString("category_tag", categoryTag);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * StatPageAgent.onPageEnd() runs only once hasLoaded is true, while onVisible calls onPageStart unconditionally.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if(hasLoaded) {
            LogUtil.log("STAT_LOG_TAG" + "-END-" + "isVisible>" + IndexNineNineFragment.isStatStarted);
            LogUtil.log("STAT_LOG_TAG"+"-onInvisible->"+categoryTag);
            StatPageAgent.onPageEnd();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        LogUtil.log("STAT_LOG_TAG" + "-isVisible->" + IndexNineNineFragment.isStatStarted);
        LogUtil.log("STAT_LOG_TAG"+"-onVisible->"+categoryTag);
        // The page name joins TAG and the tag, e.g. tag "shoes" gives
        // "NineNineListFragment_categoryTag=shoes".
        StatPageAgent.onPageStart(TAG + "_categoryTag=" + categoryTag);
    }

    @Override
    protected void loadData() {
        // Both flags must be true, and isInited turns true only in initPresenter, so a call made
        // before the grid and its manager exist returns without doing anything.
        if (isVisibleToUser && isInited) {
            LogUtil.log("STAT_LOG_TAG" + "-->" + categoryTag);
            // Position 1 is the default; it is overwritten below when an adapter is already set,
            // e.g. with 10 when the eleventh item is the first one on screen.
            presenter.setCurrentPosition(1);
            // When an adapter is already set, no request is sent and only the position is updated.
            if (recyclerGoodsList.getAdapter() != null) {
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing
                // is laid out, so the presenter can receive -1 here.
                presenter.setCurrentPosition(gridLayoutManager.findFirstVisibleItemPosition());
            } else {
                // 列表还没有数据时先初始化再请求
                if (activity != null) {
                    // The list is prepared before the request so the response has a list to fill.
                    // The first load uses LOAD_FIRST, while onRefresh uses LOAD_REFRESH.
                    presenter.prepareList();
                    presenter.requestData(GoodsListPresenter.LOAD_FIRST);
                }
            }
        }
    }

    /**
     * The tag is read here, not in inflateView: the pager shows its first page, and onVisible
     * names it, before that page's view is created.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // After super.setArguments, getArguments returns these args; a null or empty tag leaves
        // categoryTag at its earlier value.
        String tabName = getArguments().getString("category_tag");
        if (!TextUtils.isEmpty(tabName))
            categoryTag = tabName;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as a fragment's view must be, and stored in
        // the inherited rootView.
        rootView = inflater.inflate(R.layout.fragment_nine_nine_list, container, false);
    }

    @Override
    protected void initPresenter() {
        // Fixed size tells RecyclerView that adapter changes do not resize it, so it can skip a
        // full relayout on each change.
        recyclerGoodsList.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        // addItemDecoration adds to any decorations already set, so running initPresenter twice on
        // the same view would apply the spacing twice.
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.TYPE_NINE_NINE, 8));

        // isInited must be set before loadData, because loadData returns at once while it is
        // false.
        isInited = true;
        loadData();

        // The refresh listener is attached only after the first load, so a pull before this point
        // triggers nothing.
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {
        presenter = new com.draretec.shoppingguide.presenter.fragment.NineNineListPresenterImpl(this);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onRefresh() {
        // Requests with LOAD_REFRESH, unlike the LOAD_FIRST used by the first load in loadData.
        presenter.requestData(GoodsListPresenter.LOAD_REFRESH);
    }

    @Override
    public Activity getHostActivity() {
        // Returns the inherited activity field rather than getActivity(); loadData checks this
        // same field before the first request.
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryTag() {
        return categoryTag;
    }

    @Override
    public GoodsListOrderByView getOrderView() {
        return orderView;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return gridLayoutManager;
    }

    @Override
    public RelativeLayout getHeaderLayout() {
        // The header, tab, title, subtitle and bottom views come from static accessors on
        // IndexNineNineFragment, so they are not views from this fragment's own layout.
        return IndexNineNineFragment.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getTabLayout() {
        return IndexNineNineFragment.getLinearFloatBtnNum();
    }

    @Override
    public TextView getTitleView() {
        return IndexNineNineFragment.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getSubtitleView() {
        return IndexNineNineFragment.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getBottomLayout() {
        return IndexNineNineFragment.getLinearFloatBtnToTop();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.log("STAT_LOG_TAG" + "-onStart->" + categoryTag);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields stay null until this bind, which runs after super.onCreateView has
        // produced the root view; any code that touches them must run later.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the eight view fields, so the view getters return null until the next
        // onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("STAT_LOG_TAG" + "-onResume->" + categoryTag);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("STAT_LOG_TAG" + "-onPause->" + categoryTag);
    }
}
