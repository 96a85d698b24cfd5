/*
 * Shows copy tags as single-line TextViews in the theme red, reading straight from the caller's
 * list. moveToFront reorders that list in place and then asks the list view to redraw.
 */
package com.draretec.shoppingguide.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.model.GoodsTagNewBean;

import java.util.List;

/**
 * 商品文案标签列表
 */
public class GoodsTagAdapter extends BaseAdapter {

    private final Context context;
    private final List<GoodsTagNewBean> tags;

    public GoodsTagAdapter(Context context, List<GoodsTagNewBean> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public GoodsTagNewBean getItemAt(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 把该标签移到最前并刷新列表
     */
    public void moveToFront(GoodsTagNewBean tag) {
        // remove matches by equals, which GoodsTagNewBean does not override, so only the same
        // instance is removed. A tag not in the list is just inserted at the front. Example: [a,
        // b, c] with c gives [c, a, b].
        tags.remove(tag);
        tags.add(0, tag);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setText(tags.get(position).getText());
        textView.setTextColor(context.getResources().getColor(R.color.theme_red, null));
        textView.setSingleLine(true);
        return textView;
    }
}
