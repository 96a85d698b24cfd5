/*
 * Pairs a goods id with tag text, and only the text is readable. With no equals override,
 * instances compare by identity.
 */
package com.draretec.shoppingguide.model;

/**
 * 商品文案标签
 */
public class GoodsTagNewBean {

    private String goods_id;
    private String text;

    public GoodsTagNewBean(String goods_id, String text) {
        this.goods_id = goods_id;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
