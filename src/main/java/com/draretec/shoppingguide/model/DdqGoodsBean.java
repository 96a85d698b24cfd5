/*
 * Read-only holder of one goods entry with only getters declared. With no constructor or setter,
 * each field keeps its Java default (null, 0 or 0.0) unless something sets it without going
 * through this class's methods. Getter names keep the underscored field names as they stand.
 */
package com.draretec.shoppingguide.model;

/**
 * 咚咚抢商品
 */
public class DdqGoodsBean {

    private String id;
    private String title;
    private String image;
    private double price;
    private double coupon_value;
    private String sell_num;
    private String pinpai_name;
    private String pinpai_image;
    private String sf_wenan;
    private long start_time;
    private int quan_num;

    public String getId() {
        return id;
    }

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

    public String getPinpai_name() {
        return pinpai_name;
    }

    public String getPinpai_image() {
        return pinpai_image;
    }

    public String getSf_wenan() {
        return sf_wenan;
    }

    public long getStart_time() {
        return start_time;
    }

    public int getQuan_num() {
        return quan_num;
    }
}
