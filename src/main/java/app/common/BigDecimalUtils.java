/*
 * Two-decimal arithmetic on doubles: each operand goes through its shortest decimal string, so 0.1
 * + 0.2 gives 0.30 instead of the double result 0.30000000000000004.
 */
package app.common;

import java.math.BigDecimal;

public class BigDecimalUtils {
    /**
     * 相加保留两位小数
     */
    public static BigDecimal add2(double first, double second) {
        //BigDecimal(double val) 该构造函数的行为有一定的不可预知性
        //BigDecimal(String val) 这个构造函数是可以预知的
        BigDecimal b1 = new BigDecimal(Double.toString(first));
        BigDecimal b2 = new BigDecimal(Double.toString(second));
        // HALF_UP rounds a trailing 5 away from zero: multiply2(0.25, 0.5) is 0.125, which becomes
        // 0.13.
        return b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 相减保留两位小数
     */
    public static BigDecimal subtract2(double first, double second) {
        BigDecimal b1 = new BigDecimal(Double.toString(first));
        BigDecimal b2 = new BigDecimal(Double.toString(second));
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 相乘保留两位小数
     */
    public static BigDecimal multiply2(double first, double second) {
        BigDecimal b1 = new BigDecimal(Double.toString(first));
        BigDecimal b2 = new BigDecimal(Double.toString(second));
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 相除保留两位小数
     */
    public static BigDecimal divide2(double numerator, double denominator) {
        BigDecimal b1 = new BigDecimal(Double.toString(numerator));
        BigDecimal b2 = new BigDecimal(Double.toString(denominator));
        // Rounding happens during the division, so 2 / 3 gives 0.67 instead of failing on a
        // non-terminating quotient; a zero denominator still throws ArithmeticException.
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP);
    }
}
