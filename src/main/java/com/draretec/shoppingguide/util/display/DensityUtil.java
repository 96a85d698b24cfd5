/*
 * Converts dp to pixels with the screen density, rounding: 5 dp at density 1.5 gives (int) (7.5 +
 * 0.5) = 8.
 */
package com.draretec.shoppingguide.util.display;

import android.content.Context;

/**
 * 屏幕尺寸换算工具
 */
public class DensityUtil {

    /**
     * dp 转 px, 四舍五入
     */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
