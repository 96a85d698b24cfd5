/*
 * Rounds prices for display.
 */
package com.draretec.shoppingguide.util.format;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 价格格式化工具
 */
public class PriceFormatter {

    /**
     * 去掉多余的0, 最多保留两位小数: 9.90 → "9.9", 10.00 → "10"
     */
    public static String format(double price) {
        // toPlainString keeps 10.00 from printing as 1E+1 once zeros are stripped, and 9.995
        // rounds up to "10".
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
