/*
 * Nine-nine goods list screen that also supplies a category tag string.
 */
package com.draretec.shoppingguide.ui.fragment.view;

/**
 * 九块九商品列表页
 */
public interface NineNineListView extends GoodsListView {

    String getCategoryTag();
}
