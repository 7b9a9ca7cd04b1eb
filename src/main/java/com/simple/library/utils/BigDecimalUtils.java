/*
 * String-based decimal helpers; inputs must be numeric text or the BigDecimal constructor throws
 * NumberFormatException.
 */
package com.simple.library.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtils {

    /**
     * a > b 时返回 true
     */
    public static boolean compare(String a, String b) {
        return new BigDecimal(a).compareTo(new BigDecimal(b)) > 0;
    }

    /**
     * a / b，保留 scale 位小数（四舍五入）
     */
    public static String div(String a, String b, int scale) {
        // For example div("2", "3", 2) gives "0.67"; a b of "0" throws ArithmeticException.
        return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.HALF_UP).toPlainString();
    }
}
