/*
 * Shows a page of rows that each start a presenter action. BaseFragment.onCreateView inflates the
 * layout, binds the fields, creates PersonalPresenterImpl with this fragment as its view, and then
 * initViews wires the click rows and triggers the first load. loadData reaches the presenter only
 * when the page is both visible and set up, whichever of those two events comes last. The
 * cache-size, version and logo views are exposed through the PersonalView getters.
 */
package com.draretec.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.draretec.shoppingguide.presenter.fragment.PersonalPresenterImpl;
import com.draretec.shoppingguide.ui.fragment.view.PersonalView;
import com.draretec.shoppingguide.ui.fragment.base.BaseFragment;

/**
 * 首页-个人中心 fragment
 */
public class IndexPersonalFragment extends BaseFragment implements View.OnClickListener, PersonalView {

    /**
     * Created in initPresenter, which BaseFragment.onCreateView runs before initViews, so it
     * exists when initViews wires clicks and calls loadData.
     */
    private PersonalPresenter presenter;

    /**
     * [特殊变量、对象]
     */
    @Bind(R.id.linear_to_myorder)
    LinearLayout linearToMyorder;
    @Bind(R.id.linear_to_mycar)
    LinearLayout linearToMycar;
    @Bind(R.id.linear_to_logistics)
    LinearLayout linearToLogistics;
    @Bind(R.id.linear_to_after_sale)
    LinearLayout linearToAfterSale;
    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;
    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;
    @Bind(R.id.linear_personal_clear_cache)
    LinearLayout linearPersonalClearCache;
    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;
    @Bind(R.id.linear_personal_update)
    LinearLayout linearPersonalUpdate;
    @Bind(R.id.image_personal_top_logo)
    ImageView imagePersonalTopLogo;
    @Bind(R.id.tv_personal_cache_size)
    TextView tvPersonalCacheSize;
    @Bind(R.id.tv_personal_version_name)
    TextView tvPersonalVersionName;
    @Bind(R.id.linear_version_name)
    LinearLayout linearVersionName;

    /**
     * 按键是否不是返回键
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // Returns false only for KEYCODE_BACK and true for every other code; event is not read.
        boolean temp = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            temp = false;
        } else {
            temp = true;
        }
        return temp;
    }

    /**
     * 构造新Fragment
     *
     * @param tag 传递的参数
     */
    public static IndexPersonalFragment newInstance(String tag) {
        // The tag goes into the arguments bundle under the key "tag", which the framework keeps
        // across recreation.
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // Both the visible callback and initViews call this, and only the later of the two passes.
        // Example: a visible callback first sets isVisibleToUser while isViewReady is still false,
        // so nothing loads; initViews then sets isViewReady and calls again, and the load runs.
        // Nothing here clears isViewReady, so each later visible callback loads again.
        if (isVisibleToUser && isViewReady) {
            presenter.loadData();
        }
    }

    @Override
    protected void initViews() {
        // Eleven rows share this fragment as listener and onClick dispatches by id; the logo and
        // version row get no listener.
        linearToMyorder.setOnClickListener(this);
        linearToMycar.setOnClickListener(this);
        linearToLogistics.setOnClickListener(this);
        linearToAfterSale.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linearPersonalClearCache.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdate.setOnClickListener(this);
        // Set before the call below so loadData's guard passes when the page is already visible.
        isViewReady = true;
        loadData();
    }

    @Override
    public void initPresenter() {
        // Passes this fragment as the PersonalView.
        presenter = new PersonalPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public TextView getTvPersonalCacheSize() {
        return tvPersonalCacheSize;
    }

    @Override
    public TextView getTvPersonalVersionName() {
        return tvPersonalVersionName;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must set rootView, since BaseFragment.onCreateView binds it right after this returns.
        rootView = inflater.inflate(R.layout.fragment_index_personal, container, false);
    }

    @Override
    public LinearLayout getLinearVersionName() {
        return linearVersionName;
    }

    @Override
    public ImageView getImagePersonalTopLogo() {
        return imagePersonalTopLogo;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields, and so the values the PersonalView getters return, are
        // null until the view is created again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // Four order rows pass a code to toOrderPage; the foot, suggestion, service and about-us
        // rows pass a code to toPersonalPage; the rest call clearCache, share or checkUpdate; any
        // other id does nothing.
        switch (v.getId()) {
            case R.id.linear_to_myorder:
                presenter.toOrderPage(30002);
                break;
            case R.id.linear_to_mycar:
                presenter.toOrderPage(30001);
                break;
            case R.id.linear_to_logistics:
                presenter.toOrderPage(30003);
                break;
            case R.id.linear_to_after_sale:
                presenter.toOrderPage(30004);
                break;
            case R.id.linear_personal_foot:
                presenter.toPersonalPage(20005);
                break;
            case R.id.linear_personal_suggestion:
                presenter.toPersonalPage(20006);
                break;
            case R.id.linear_personal_service:
                presenter.toPersonalPage(20007);
                break;
            case R.id.linear_personal_clear_cache:
                presenter.clearCache();
                break;
            case R.id.linear_personal_share:
                presenter.share();
                break;
            case R.id.linear_personal_update:
                presenter.checkUpdate();
                break;
            case R.id.linear_personal_about_us:
                presenter.toPersonalPage(20008);
                break;
            default:
                break;
        }
    }
}
