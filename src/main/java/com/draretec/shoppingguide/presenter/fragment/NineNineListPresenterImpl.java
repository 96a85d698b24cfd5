/*
 * Goods list for one tag. goodsPath URI-encodes the tag taken from the view. Having no headers
 * means no header offset and no empty placeholder. prepareList also joins the order bar, the
 * reload button and the float button.
 */
package com.draretec.shoppingguide.presenter.fragment;

import android.net.Uri;

import com.draretec.shoppingguide.presenter.fragment.contract.NineNineListPresenter;
import com.draretec.shoppingguide.ui.fragment.view.NineNineListView;

/**
 * 九块九商品列表: 按标签请求, 没有头部
 */
public class NineNineListPresenterImpl extends GoodsListPresenter<NineNineListView> implements NineNineListPresenter {

    public NineNineListPresenterImpl(NineNineListView view) {
        super(view);
    }

    @Override
    protected String goodsPath() {
        return "/goods?tag=" + Uri.encode(view.getCategoryTag());
    }

    @Override
    protected boolean withHeaders() {
        return false;
    }

    @Override
    public void prepareList() {
        super.prepareList();
        joinViews();
    }
}
