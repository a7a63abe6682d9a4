/*
 * Turns numbers into short display text. abbreviate cuts a long down to whole units with a suffix,
 * and format prints a double with grouping and at most two decimals.
 */
package unnamed;

import java.text.DecimalFormat;

public class NumberFormats {

    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#,###.##");

    /**
     * Integer division truncates, so 1_999 gives "1K" and 2_500_000 gives "2M". Negative numbers
     * are below 1000 and come back unchanged.
     */
    public static String abbreviate(long number) {
        if (number < 1000) {
            return String.valueOf(number);
        }

        if (number < 1000_000) {
            return number / 1000 + "K";
        }

        if (number < 1000_000_000) {
            return number / 1000_000 + "M";
        }

        if (number < 1000_000_000_000L) {
            return number / 1000_000_000 + "G";
        }

        if (number < 1000_000_000_000_000L) {
            return number / 1000_000_000_000L + "T";
        }

        if (number < 1000_000_000_000_000_000L) {
            return number / 1000_000_000_000_000L + "P";
        }

        return number / 1000_000_000_000_000_000L + "E";
    }

    public static String format(double number) {
        return DECIMAL_FORMAT.format(number);
    }
}
