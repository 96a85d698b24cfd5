/*
 * Personal tab screen: its activity, cache size and version texts, version row and top logo.
 */
package com.draretec.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 首页个人中心 Tab
 */
public interface PersonalView {

    Activity getActivity();

    TextView getTvPersonalCacheSize();

    TextView getTvPersonalVersionName();

    LinearLayout getLinearVersionName();

    ImageView getImagePersonalTopLogo();
}
