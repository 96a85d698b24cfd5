/*
 * Shows the goods of one category id as a two-column grid with pull-to-refresh and passes its
 * views to a TodayCategoryPresenter, which loads them. initPresenter creates the presenter.
 * initViews sets up the grid, marks the view as ready and calls loadData, which sends the first
 * request only when the page is visible and the list has no adapter. A pull calls onRefresh for a
 * refresh request. onVisible and onInvisible start and end a StatPageAgent page named after the
 * cid, and the floating header, tab and bottom views are read from an IndexTodayNewsFragment that
 * this fragment holds.
 */
package com.draretec.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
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
import com.draretec.shoppingguide.presenter.fragment.contract.TodayCategoryPresenter;
import com.draretec.shoppingguide.ui.fragment.view.TodayCategoryView;
import com.draretec.shoppingguide.ui.fragment.base.BaseFragment;
import com.draretec.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.draretec.shoppingguide.ui.widget.BetterRecyclerView;
import com.draretec.shoppingguide.ui.widget.GoodsListOrderByView;
import com.draretec.shoppingguide.util.SpaceItemDecoration;
import com.xckj.stat.sdk.page.StatPageAgent;

/**
 * 今日抢
 */
public class TodayCategoryFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, TodayCategoryView {

    /**
     * Created in initPresenter. loadData and onRefresh dereference it, so it must be set before initViews
     * calls loadData.
     */
    private TodayCategoryPresenter presenter;

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.order_view_today_category)
    GoodsListOrderByView orderView;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    /**
     * Two-column manager built in initViews; loadData and getLayoutManager read it.
     */
    private GridLayoutManager gridLayoutManager;

    /**
     * A new IndexTodayNewsFragment is built with each instance; the header, tab, title, subtitle,
     * bottom and empty-view getters read their views from this object.
     */
    IndexTodayNewsFragment indexFragment = new IndexTodayNewsFragment();

    /**
     * Replaced only by a non-empty cid in setArguments; the stat page name, the inflate log line
     * and getCategoryId use it.
     */
    private String categoryId = "";

    /**
     * The cid is stored under "cid", the key setArguments reads back.
     */
    public static TodayCategoryFragment newInstance(String title, String cid) {
        TodayCategoryFragment fragment = new TodayCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();
        // StatPageAgent.onPageEnd() runs only after hasBeenVisible is true.
        if (hasBeenVisible)
            StatPageAgent.onPageEnd();
    }

    @Override
    protected void loadData() {
        // isViewReady turns true only in initViews, so a call made before the grid exists returns
        // without doing anything.
        if (isVisibleToUser && isViewReady) {
            // Position 1 is the default; with an adapter already set it is replaced by the first
            // visible position, which is RecyclerView.NO_POSITION (-1) when nothing is laid out.
            presenter.setCurrentPosition(1);
            // When an adapter already exists, nothing is requested here and only the position
            // changes.
            if (recyclerGoodsList.getAdapter() != null) {
                presenter.setCurrentPosition(gridLayoutManager.findFirstVisibleItemPosition());
            } else {
                // 列表还没有数据时先初始化再请求
                presenter.prepareList();
                // The list and the view are prepared, in that order, before the first request
                // (LOAD_FIRST) is sent.
                presenter.prepareView();
                presenter.requestData(GoodsListPresenter.LOAD_FIRST);
            }
        }
    }

    /**
     * The cid is read here, not in inflateView: the pager shows its first page, and onVisible
     * names it, before that page's view is created.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // getArguments returns the args just stored; a null or empty cid leaves categoryId
        // unchanged.
        String cid = getArguments().getString("cid");
        if (!TextUtils.isEmpty(cid))
            categoryId = cid;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as a fragment's view must be; the result
        // goes to the inherited rootView.
        rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);
        Log.e("tabName------------>>>", "cid" + categoryId);
    }

    @Override
    protected void initViews() {
        // Fixed size tells RecyclerView that adapter changes do not resize it, so it can skip a
        // full relayout on each change.
        recyclerGoodsList.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.TYPE_TODAY_CATEGORY, 8));
        // Here the refresh listener is attached before the first load, unlike in
        // NineNineListFragment.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // isViewReady must be true before loadData, because loadData's guard returns at once while
        // it is false.
        isViewReady = true;
        loadData();
    }

    @Override
    public void initPresenter() {
        presenter = new com.draretec.shoppingguide.presenter.fragment.TodayCategoryPresenterImpl(this);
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
        // This page's own host; the static activity field holds whichever host ran onCreateView() last.
        return getActivity();
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryId() {
        // The presenter reads the category from here; the value is fixed once setArguments has
        // run.
        return categoryId;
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
        return indexFragment.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getTabLayout() {
        return indexFragment.getLinearFloatBtnNum();
    }

    @Override
    public TextView getTitleView() {
        return indexFragment.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getSubtitleView() {
        return indexFragment.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getBottomLayout() {
        return indexFragment.getLinearFloatBtnToTop();
    }

    @Override
    public View getEmptyView() {
        // The empty view given to the presenter is the cut-line view from indexFragment, not a
        // view from this layout.
        return indexFragment.getViewCutLine();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields are null until this bind runs after super.onCreateView, so initViews
        // can only use them after this point.
        ButterKnife.bind(this, rootView);
        return rootView;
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
    public GoodsListOrderByView getOrderView() {
        return orderView;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the eight view fields, so the view getters return null until the view is
        // created again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Uses getClass(), so a subclass reports its own name; cid "3" gives
        // "TodayCategoryFragment_cid=3" here.
        StatPageAgent.onPageStart(getClass().getSimpleName() + "_cid=" + categoryId);
    }
}
