/*
 * Hosts the "today" tab page of the index screen: a custom tab strip over a view pager, a
 * drop-down grid ("pop") for jumping to a page, a search entry in the title and a floating ad.
 * Views come from two sources: the ButterKnife binder fills instance fields after onCreateView,
 * while inflateView stores the pager, pop widgets and float buttons in static fields that static
 * getters and static methods such as handleBackKey, refreshFloatBtn and resetPresenter read from
 * outside. The static TodayNewsPresenter drives content and reads views back through the
 * TodayNewsView getters. The pop keeps its open/closed state in the static popState (0 closed, 1
 * open), switched only through togglePopup.
 */
package com.draretec.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.presenter.index.TodayNewsPresenter;
import com.draretec.shoppingguide.ui.fragment.base.BaseFragment;
import com.draretec.shoppingguide.ui.fragment.iview.TodayNewsView;
import com.draretec.shoppingguide.ui.widget.DragFloatView;
import com.draretec.shoppingguide.ui.widget.HackyViewPager;
import com.draretec.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.draretec.shoppingguide.util.log.LogUtil;
import com.xckj.stat.sdk.event.StatEventAgent;

public class IndexTodayNewsFragment extends BaseFragment implements View.OnClickListener, TodayNewsView {
    @Bind(R.id.image_title_today_logo)
    ImageView imageTitleTodayLogo;

    @Bind(R.id.linear_title_search_rec)
    LinearLayout linearTitleTodayRec;

    @Bind(R.id.linear_index_title_logo)
    LinearLayout linearIndexTitleLogo;

    @Bind(R.id.tv_title_today_hot_search_desc)
    TextView tvTitleTodayHotSearchDesc;

    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;

    @Bind(R.id.linear_tab)
    LinearLayout linearTab;

    @Bind(R.id.tab)
    FrameLayout tab;

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;

    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;

    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;

    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    @Bind(R.id.image_float_index_ad)
    ImageView imageFloatIndexAd;
    @Bind(R.id.drag_float_view_index_ad)
    DragFloatView dragFloatViewIndexAd;

    @Bind(R.id.view_cut_line_indicator)
    View viewCutLineIndicator;

    /**
     * Static so that other classes can reach the pager without a fragment reference; inflateView
     * reassigns it each time a view is inflated.
     */
    public static HackyViewPager viewPager;
    /**
     * Shared by all static entry points; it is only created in initPresenter, so refreshFloatBtn
     * and resetPresenter need that to have run first.
     */
    private static TodayNewsPresenter presenter;
    private CustomTabLayout customTabLayout;
    private static RelativeLayout relativeFloatBtn;
    private static LinearLayout linearFloatBtnNum;
    private static TextView tvFloatBtnNumCurrent;
    private static TextView tvFloatBtnNumTotal;
    private static LinearLayout linearFloatBtnToTop;
    private static LinearLayout linearTitleTodayNew;
    private static View viewCutLine;


    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public static View getViewCutLine() {
        return viewCutLine;
    }

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public static TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public static TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    public static LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    /**
     * The static float-button views are handed out to other classes, and this asks the presenter
     * to refresh the tabs from outside the fragment.
     */
    public static void refreshFloatBtn() {
        presenter.refreshTabs();
    }

    /**
     * Order matters: the presenter is reset before the tabs are rebuilt and the floating ad is
     * reloaded.
     */
    public static void resetPresenter() {
        presenter.reset();
        presenter.refreshTabs();
        presenter.loadFloatAd();
    }

    @Override
    public ImageView getTitleLogoImage() {
        return imageTitleTodayLogo;
    }

    @Override
    public LinearLayout getTitleLogoLayout() {
        return linearIndexTitleLogo;
    }

    @Override
    public TextView getHotSearchDescView() {
        return tvTitleTodayHotSearchDesc;
    }

    //===================================用于Pop点击Item，跳转至指定页面=====================================
    private static LinearLayout layoutTodayPop;                                          //Pop菜单最外层布局
    private static ImageView imgTodayDeploy;                                    //展开按钮
    private static GridView gridTodayDeployPop;           // 展开后的GridView
    private static Animation deployAnim;
    private static Animation popAnim;
    private static Animation layoutDismissAnim;
    private static TextView tvTodayChoseType;                                   // 展开后提示语
    private static View viewPopClose;                                                      // 关闭悬浮窗的阴影
    /**
     * 0 means the pop grid is closed and 1 means it is open; initViews starts it at 0 and
     * togglePopup updates it.
     */
    private static int popState;                               //Pop展开状态
    //=====================================================================================

    @Override
    protected void initViews() {
        // The tab strip is inflated without attaching it to the container, then added to the bound
        // FrameLayout by hand, so customTabLayout can only be looked up after this call.
        tab.addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_indicator_custom_tab_new, tab, false));
        customTabLayout = tab.findViewById(R.id.custom_smart_text_tab);
        // Needs presenter from initPresenter and the views from both inflateView and ButterKnife;
        // the presenter is reset before the tabs, grid and pager tabs are loaded.
        presenter.reset();

        presenter.refreshTabs();
        presenter.loadGrid();
        presenter.loadTabs();
        linearTitleTodayRec.setOnClickListener(this);

        // 初始化展示状态，关闭
        popState = 0;

        // Tapping the shadow behind the pop closes it; togglePopup(false) does nothing if the pop
        // is not shown.
        viewPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePopup(false);
            }
        });

        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loaded here so deployAnim is not null when togglePopup calls reset on it.
                deployAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
                imgTodayDeploy.setAnimation(deployAnim);
                // popState picks the direction: 0 wires the grid item clicks and opens the pop, 1
                // closes it. Any other value does nothing.
                if (popState == 0) {
                    setPopItemClickListener();
                    togglePopup(true);
                } else if (popState == 1) {
                    togglePopup(false);
                    viewPager.setFocusable(false);
                }
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        LogUtil.log("STAT_LOG_TAG-START->tab_today");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The END marker is written only after the tab has been visible, so it is never logged
        // without a matching START.
        if (hasBeenVisible) {
            LogUtil.log("STAT_LOG_TAG-END->tab_today");
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void initPresenter() {
        // Passes this fragment as the view, so the presenter reaches widgets through the getters
        // below; it replaces the shared static presenter for every fragment instance.
        presenter = new TodayNewsPresenter(this);
    }

    /**
     * The tag is stored in the arguments under "tag" so it survives the fragment being recreated
     * by the system.
     */
    public static IndexTodayNewsFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexTodayNewsFragment fragment = new IndexTodayNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the superclass has produced the root view, so the @Bind fields are
        // still null inside inflateView.
        ButterKnife.bind(this, view);
        LogUtil.log("Frag_status------->", "onCreateView");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("Frag_status------->", "onResume");
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is assigned to rootView, the field the superclass works with; the
        // lookups below fill the static fields from the same root.
        rootView = inflater.inflate(R.layout.fragment_index_today, container, false);
        viewPager = rootView.findViewById(R.id.viewpager);
        layoutTodayPop = rootView.findViewById(R.id.layout_today_pop);
        imgTodayDeploy = rootView.findViewById(R.id.img_today_deploy);
        gridTodayDeployPop = rootView.findViewById(R.id.grid_today_deploy_pop);
        tvTodayChoseType = rootView.findViewById(R.id.tv_today_chose_type);
        viewPopClose = rootView.findViewById(R.id.view_pop_close);
        tvFloatBtnNumCurrent = rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = rootView.findViewById(R.id.tv_float_btn_num_total);
        linearFloatBtnNum = rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = rootView.findViewById(R.id.linear_float_btn_to_top);
        relativeFloatBtn = rootView.findViewById(R.id.relative_float_btn);
        linearTitleTodayNew = rootView.findViewById(R.id.linear_title_today_new);
        viewCutLine = rootView.findViewById(R.id.view_cut_line);
    }

    @Override
    public void onClick(View v) {
        // Only the title search area is registered with this listener, so any other id falls
        // through and does nothing.
        switch (v.getId()) {
            case R.id.linear_title_search_rec:
                onSearchClick();
                break;
        }
    }

    //===================================Pop相关=====================================

    // 切换Pop状态
    private static void togglePopup(boolean turnOn) {
        // Opening always rotates the arrow 0→180, shows the layout and hint text, animates the
        // grid in, then sets popState to 1.
        if (turnOn) {
            deployAnim.reset();
            deployAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
            imgTodayDeploy.startAnimation(deployAnim);
            layoutTodayPop.setVisibility(View.VISIBLE);
            popAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            gridTodayDeployPop.startAnimation(popAnim);
            tvTodayChoseType.setVisibility(View.VISIBLE);
            popState = 1;
        } else {
            // Closing only acts when the pop is actually on screen, so a repeated close or a close
            // while hidden leaves popState and the animations alone.
            if (layoutTodayPop.isShown()) {
                deployAnim.reset();
                deployAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_180_360);
                imgTodayDeploy.startAnimation(deployAnim);
                popAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
                gridTodayDeployPop.startAnimation(popAnim);
                layoutDismissAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_layout_dismiss);
                // The listener is attached to the grid's dismiss animation: the hint disappears as
                // soon as it starts, and the whole pop layout is hidden only once it ends, so the
                // grid stays visible while it animates out.
                popAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvTodayChoseType.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewPopClose.setClickable(true);
                        layoutTodayPop.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                // Set right away rather than in onAnimationEnd, so a tap during the dismiss
                // animation is treated as opening again.
                popState = 0;
            }
        }
    }

    private void setPopItemClickListener() {
        // The presenter fills the grid before the item listener is set; this runs on every open,
        // so the listener is set again each time.
        presenter.initPopGrid();
        gridTodayDeployPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is used directly as the pager page index, so grid items must
                // follow the same order as the pager's pages.
                selectPageFromPop(position);
                relativeFloatBtn.setVisibility(View.GONE);
            }
        });
    }

    private void selectPageFromPop(int pos) {
        // The pop is closed before the page change, and the pager scrolls to the page with smooth
        // scrolling.
        togglePopup(false);
        viewPager.setCurrentItem(pos, true);
    }

    private void onSearchClick() {
        // The stat event is recorded before the pop is closed and search is opened.
        StatEventAgent.onEvent(activity, "linear_click_index_to_search", "index_to_search");
        togglePopup(false);
        presenter.openSearch();
    }

    // Returns false only for a back press while the pop is closed
    public static boolean handleBackKey(final int keyCode, KeyEvent event) {
        // Starts as true so keys other than back report as handled without doing anything.
        boolean returnVal = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A back press while the pop is open is used to close the pop instead of going back.
            if (layoutTodayPop.isShown()) {
                togglePopup(false);
            } else {
                returnVal = false;
            }
        }
        return returnVal;
    }
    //====================================================================


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, which nulls the @Bind fields; the static fields filled in
        // inflateView keep pointing to the last inflated views.
        ButterKnife.unbind(this);
        LogUtil.log("Frag_status------->", "onDestroyView");
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        // Null until initViews has run, because the tab strip is inflated there and not in
        // inflateView.
        return customTabLayout;
    }

    @Override
    public GridView getDeployGrid() {
        // Returns the static grid, so the presenter can fill it in initPopGrid before item clicks
        // are wired.
        return gridTodayDeployPop;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public ImageView getFloatAdImage() {
        return imageFloatIndexAd;
    }

    @Override
    public DragFloatView getDragFloatView() {
        return dragFloatViewIndexAd;
    }

    @Override
    public View getCutLineIndicator() {
        return viewCutLineIndicator;
    }
}
