/*
 * Lays out a goods grid as optional headers, then either one empty placeholder or the goods, then
 * a footer that is always last. Positions follow from getHeaderCount, showsEmpty and the goods
 * count, so getItemCount, getItemViewType and onBindViewHolder must agree on that arithmetic. The
 * category image and order setters only store values, which appear at the next bind, and setGoods
 * triggers that bind. The footer holder is remembered so setFooterState reaches a footer already
 * on screen.
 */
package com.draretec.shoppingguide.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.adapter.holder.EmptyViewHolder;
import com.draretec.shoppingguide.adapter.holder.FooterViewHolder;
import com.draretec.shoppingguide.adapter.holder.SnapUpGoodsListGridVH;
import com.draretec.shoppingguide.adapter.holder.TodayCategoryListHeader1VH;
import com.draretec.shoppingguide.adapter.holder.TodayCategoryListHeader2VH;
import com.draretec.shoppingguide.model.GoodsNormalBean;
import com.draretec.shoppingguide.ui.widget.GoodsListOrderByView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表 Adapter: [分类图片, 排序栏,] [空占位 | 商品...], 底部加载状态
 */
public class RecGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER_IMAGE = 1;
    private static final int TYPE_HEADER_ORDER = 2;
    private static final int TYPE_EMPTY = 3;
    private static final int TYPE_GOODS = 4;
    private static final int TYPE_FOOTER = 5;

    private final Activity activity;
    private final boolean withHeaders;
    private final List<GoodsNormalBean> goodsList = new ArrayList<>();
    private boolean loaded;
    private String categoryImage;
    private int order = GoodsListOrderByView.ORDER_DEFAULT;
    private GoodsListOrderByView.OnOrderChangeListener orderListener;
    /**
     * Last footer state asked for; it is replayed whenever the footer is bound.
     */
    private int footerState = 0;
    /**
     * Most recently created footer holder, updated directly so a visible footer changes without a
     * rebind.
     */
    private FooterViewHolder footerViewHolder;

    /**
     * @param withHeaders 今日分类列表带分类图片与排序栏两个头部, 无商品时显示空占位
     */
    public RecGoodsListAdapter(Activity activity, boolean withHeaders) {
        this.activity = activity;
        this.withHeaders = withHeaders;
    }

    public List<GoodsNormalBean> getGoodsList() {
        return goodsList;
    }

    public void setGoods(List<GoodsNormalBean> goods, boolean append) {
        if (!append) {
            goodsList.clear();
        }
        goodsList.addAll(goods);
        // Marks that a response has arrived, so showsEmpty can tell an empty result from a list
        // not yet loaded.
        loaded = true;
        notifyDataSetChanged();
    }

    public void setCategoryImage(String categoryImage) {
        // Only stored; it shows when the image header is next bound, such as by the notify in
        // setGoods.
        this.categoryImage = categoryImage;
    }

    public void setOrder(int order, GoodsListOrderByView.OnOrderChangeListener orderListener) {
        this.order = order;
        this.orderListener = orderListener;
    }

    public void setFooterState(int state) {
        footerState = state;
        if (footerViewHolder != null) {
            footerViewHolder.setFooterState(state, null);
        }
    }

    public int getHeaderCount() {
        return withHeaders ? 2 : 0;
    }

    private boolean showsEmpty() {
        // The placeholder needs headers, an arrived response and no goods. Lists without headers
        // show only the footer when empty.
        return withHeaders && loaded && goodsList.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Headers, placeholder, goods, plus one footer. Example with headers and 5 goods: 2 + 0 +
        // 5 + 1 = 8 items, goods at 2..6 and the footer at 7. Loaded but empty gives 2 + 1 + 0 + 1
        // = 4.
        return getHeaderCount() + (showsEmpty() ? 1 : 0) + goodsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return position == 0 ? TYPE_HEADER_IMAGE : TYPE_HEADER_ORDER;
        }
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        // Between headers and footer only one kind exists: the placeholder when showsEmpty holds,
        // otherwise goods.
        return showsEmpty() ? TYPE_EMPTY : TYPE_GOODS;
    }

    /**
     * 头部, 空占位与底部占满一行, 商品按列排
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The cast requires a GridLayoutManager; any other layout manager throws
        // ClassCastException here.
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Goods take one column each, and every other type spans the full row, so headers,
                // placeholder and footer sit alone.
                return getItemViewType(position) == TYPE_GOODS ? 1 : layoutManager.getSpanCount();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case TYPE_HEADER_IMAGE:
                return new TodayCategoryListHeader1VH(inflater.inflate(R.layout.item_today_category_header1, parent, false), activity);
            case TYPE_HEADER_ORDER:
                return new TodayCategoryListHeader2VH(inflater.inflate(R.layout.item_today_category_header2, parent, false), activity);
            case TYPE_EMPTY:
                return new EmptyViewHolder(inflater.inflate(R.layout.item_empty, parent, false), activity);
            case TYPE_GOODS:
                return new SnapUpGoodsListGridVH(inflater.inflate(R.layout.item_goods_grid, parent, false), activity);
            default:
                // Any type not matched above, in practice TYPE_FOOTER, builds the footer and keeps
                // it for setFooterState.
                footerViewHolder = new FooterViewHolder(inflater.inflate(R.layout.item_footer, parent, false), activity);
                return footerViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, which matches the view type chosen in onCreateViewHolder.
        if (holder instanceof TodayCategoryListHeader1VH) {
            ((TodayCategoryListHeader1VH) holder).setImageUrl(categoryImage);
        } else if (holder instanceof TodayCategoryListHeader2VH) {
            TodayCategoryListHeader2VH header = (TodayCategoryListHeader2VH) holder;
            header.showOrderView();
            header.orderView.setOrder(order);
            header.orderView.setOnOrderChangeListener(orderListener);
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).updateEmptyState(goodsList);
        } else if (holder instanceof SnapUpGoodsListGridVH) {
            // The goods index strips the headers: with headers, position 2 binds goods 0; without
            // them, position 0 does.
            int index = position - getHeaderCount();
            ((SnapUpGoodsListGridVH) holder).bind(goodsList.get(index), index);
        } else {
            ((FooterViewHolder) holder).setFooterState(footerState, null);
        }
    }
}
