/*
 * Hosts a two-page list with a custom tab strip and shares its floating-button views through
 * static getters. BaseFragment.onCreateView calls inflateView, which sets rootView and stores the
 * floating-button views statically, then binds the fields and calls initViews. initViews adds the
 * tab layout, creates one list page for each of the first two tab names and links the tab strip to
 * the pager. Visible and invisible callbacks set the static isStatStarted flag and write start and
 * end log lines.
 */
package com.draretec.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.adapter.BaseChildFragmentAdapter;
import com.draretec.shoppingguide.ui.fragment.NineNineListFragment;
import com.draretec.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.draretec.shoppingguide.ui.fragment.base.BaseFragment;
import com.draretec.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.draretec.shoppingguide.ui.widget.tablayout.TabItem;
import com.draretec.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页-9.9元包邮 fragment
 */
public class IndexNineNineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * [特殊变量、对象]
     */
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    private BaseChildFragmentAdapter pagerAdapter;
    private List<TabItem> tabItems = new ArrayList<>();
    private List<BaseChildFragment> fragments = new ArrayList<>();
    private String[] tabNames;
    private CustomTabLayout tabLayout;
    /**
     * The static getters hand these views to callers without a fragment reference; each
     * inflateView call overwrites them with the newest layout's views.
     */
    private static RelativeLayout relativeFloatBtn;
    private static LinearLayout linearFloatBtnNum, linearFloatBtnToTop;
    private static TextView tvFloatBtnNumCurrent, tvFloatBtnNumTotal;
    /**
     * Public and static, so it holds whatever the last onVisible or gated onInvisible call on any
     * instance set.
     */
    public static boolean isStatStarted = false;

    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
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

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    /**
     * 按键是否不是返回键
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // Returns false only for the back key; event is never read.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    /**
     * 构造新Fragment
     *
     * @param tag 传递的参数
     */
    public static IndexNineNineFragment newInstance(String tag) {
        // The tag goes into the arguments bundle under the key "tag", which the framework keeps
        // when it recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexNineNineFragment fragment = new IndexNineNineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Empty, so the loadData call in BaseFragment.onVisible triggers nothing for this fragment.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {

        // Inflated with tab as parent for its layout params but not attached, then added
        // explicitly; the custom tab strip is looked up inside it next.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_indicator_tab_nine, tab, false));
        tabLayout = tab.findViewById(R.id.custom_smart_text_tab);
        tabNames = getResources().getStringArray(R.array.nine_nine_tab_name);
        // A recreated view builds its pages and tab items anew.
        fragments.clear();
        tabItems.clear();
        // Only the first two names get a page, so the string array needs at least two entries or
        // this throws.
        fragments.add(NineNineListFragment.newInstance(tabNames[0]));
        fragments.add(NineNineListFragment.newInstance(tabNames[1]));
        // The child fragment manager makes the pages children of this fragment, so they follow its
        // lifecycle.
        pagerAdapter = new BaseChildFragmentAdapter(getChildFragmentManager());
        List<String> titles = Arrays.asList(tabNames);
        pagerAdapter.setData(titles, fragments);
        viewpager.setAdapter(pagerAdapter);
        for (String title : titles) {
            TabItem item = new TabItem();
            item.setTitle(title);
            tabItems.add(item);
        }
        // Tab items follow the title order, so tab i matches page i.
        tabLayout.setViewPager(viewpager, tabItems);
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(2);

    }


    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Gated on hasBeenVisible, so an invisible callback before any visible one logs no end and
        // leaves the flag as is.
        if (this.hasBeenVisible) {
            LogUtil.log("STAT_LOG_TAG-END->tab_nine");
            isStatStarted = false;
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView inflates, binds, and runs initPresenter and initViews. The result is then bound
        // again here.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must set rootView, because BaseFragment.onCreateView binds and returns it; the
        // floating-button views are looked up directly here.
        rootView = inflater.inflate(R.layout.fragment_index_nine_nine, container, false);
        tvFloatBtnNumCurrent = rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = rootView.findViewById(R.id.tv_float_btn_num_total);
        linearFloatBtnNum = rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = rootView.findViewById(R.id.linear_float_btn_to_top);
        relativeFloatBtn = rootView.findViewById(R.id.relative_float_btn);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the four bound fields are null until the view is created again.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        isStatStarted = true;
        LogUtil.log("STAT_LOG_TAG-START->tab_nine");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.log("STAT_LOG_TAG-onStart->tab_nine");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("STAT_LOG_TAG-onResume->tab_nine");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("STAT_LOG_TAG-onPause->tab_nine");
    }
}
