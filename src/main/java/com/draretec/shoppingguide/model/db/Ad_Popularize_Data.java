/*
 * Parsed from the float ad response. A null img_url, as when the key is absent, hides the ad.
 */
package com.draretec.shoppingguide.model.db;

/**
 * 广告推广 (首页浮动广告)
 */
public class Ad_Popularize_Data {

    private String img_url;

    public String getImg_url() {
        return img_url;
    }
}
