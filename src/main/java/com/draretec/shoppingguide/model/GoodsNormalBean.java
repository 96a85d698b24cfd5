/*
 * One goods entry, parsed with Gson by GoodsListPresenter from the goods array of a response. Gson
 * fills fields by name, so renaming a field breaks parsing of that key.
 */
package com.draretec.shoppingguide.model;

/**
 * 普通商品
 */
public class GoodsNormalBean {

    private String title;
    private String image;
    private double price;
    private double coupon_value;
    private String sell_num;
    /**
     * Int fields stay 0 when their key is missing from the response.
     */
    private int is_new;
    private int is_video;
    private int is_tmall;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public double getCoupon_value() {
        return coupon_value;
    }

    public String getSell_num() {
        return sell_num;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_video() {
        return is_video;
    }

    public int getIs_tmall() {
        return is_tmall;
    }
}
