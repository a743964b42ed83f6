import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Static numeric helpers for the plots and readouts: array bounds, clamping, linear mapping onto
 * pixels and decimal rounding.
 */
public class MaestroA {

    public static double getMax(double[] array) {
        // An empty array throws ArrayIndexOutOfBoundsException here.
        double max = array[0];
        for (int i = 1; i < array.length; i++)
            if (array[i] > max) max = array[i];
        return max;
    }

    public static double getMin(double[] array) {
        // An empty array throws ArrayIndexOutOfBoundsException here.
        double min = array[0];
        for (int i = 1; i < array.length; i++)
            if (array[i] < min) min = array[i];
        return min;
    }

    /**
     * Clamps each element of array into [min, max], in place.
     */
    public static void confiner(double[] array, double max, double min) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] > max) array[i] = max;
            // The min test runs last, so if min exceeds max every element ends at min.
            if (array[i] < min) array[i] = min;
        }
    }

    /**
     * Linear map that sends v1 to pixel p1 and v2 to pixel p2.
     */
    public static double mapper(double value, double p1, double p2, double v1, double v2) {
        // Equal v1 and v2 divide by zero. Example: mapper(1, 770, 95, 2, 0) = 770 + (1 - 2)(95 -
        // 770) / (0 - 2) = 432.5.
        return p1 + (value - v1) * (p2 - p1) / (v2 - v1);
    }

    /**
     * Rounds half up to n decimals in decimal arithmetic, so large values keep every digit they
     * have. NaN and the infinities come back unchanged.
     */
    public static double rounder(double x, int n) {
        if (Double.isNaN(x) || Double.isInfinite(x)) return x;
        // BigDecimal.valueOf goes through Double.toString, so 2.45 rounds as the decimal 2.45 to
        // 2.5, not as its binary value.
        return BigDecimal.valueOf(x).setScale(n, RoundingMode.HALF_UP).doubleValue();
    }
}
