/*
 * Turns a goods text into tag strings and tag beans, one for each non-blank piece.
 */
package com.draretec.shoppingguide.util.format;

import android.text.TextUtils;

import com.draretec.shoppingguide.model.GoodsTagNewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品文案标签解析: 文案以 "|" 分隔, 去掉首尾空白与空段
 */
public class GoodsTagParser {

    public static String[] splitTexts(String wenan) {
        List<String> texts = new ArrayList<>();
        if (!TextUtils.isEmpty(wenan)) {
            // "A| B ||" gives ["A", "B"]; a null or empty text gives an empty array.
            for (String text : wenan.split("\\|")) {
                if (!text.trim().isEmpty()) {
                    texts.add(text.trim());
                }
            }
        }
        return texts.toArray(new String[0]);
    }

    public static List<GoodsTagNewBean> buildTags(String wenan, String goodsId) {
        List<GoodsTagNewBean> tags = new ArrayList<>();
        for (String text : splitTexts(wenan)) {
            // Tags keep the text's order, and each one carries the goods id.
            tags.add(new GoodsTagNewBean(goodsId, text));
        }
        return tags;
    }
}
