/*
 * Copies three views from a bound source into a FooterViewHolder and later clears them: bind looks
 * each one up by resource id through ButterKnife's Finder and casts it to the field's type, while
 * unbind sets the same three fields back to null.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app360788.R;

public class FooterViewHolder$$ViewBinder<T extends FooterViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field name only labels the error that findRequiredView or castView raises
        // when the id is absent or the view has another type.
        target.progress = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
        target.tv_load_prompt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_load_prompt, "field 'tv_load_prompt'"), R.id.tv_load_prompt, "field 'tv_load_prompt'");
        target.image_net_error_wifi = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_net_error_wifi, "field 'image_net_error_wifi'"), R.id.image_net_error_wifi, "field 'image_net_error_wifi'");
    }

    @Override
    public void unbind(T target) {
        target.progress = null;
        target.tv_load_prompt = null;
        target.image_net_error_wifi = null;
    }
}
