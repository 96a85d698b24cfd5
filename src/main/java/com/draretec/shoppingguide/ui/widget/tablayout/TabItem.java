/*
 * Holds the title text of one CustomTabLayout tab; it is null until setTitle is called.
 */
package com.draretec.shoppingguide.ui.widget.tablayout;

/**
 * CustomTabLayout 的一个标签
 */
public class TabItem {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
