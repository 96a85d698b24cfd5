/*
 * Holds one banner image address, with a getter and no setter or constructor.
 */
package com.draretec.shoppingguide.model;

/**
 * 今日上新轮播图
 */
public class TodayNewBannerBean {

    private String image;

    public String getImage() {
        return image;
    }
}
