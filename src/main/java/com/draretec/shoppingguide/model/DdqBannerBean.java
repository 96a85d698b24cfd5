/*
 * Holds one banner url, readable through getUrl; this class declares no setter or constructor for
 * it.
 */
package com.draretec.shoppingguide.model;

/**
 * 咚咚抢轮播图
 */
public class DdqBannerBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
