package app.media;

/**
 * Reads the numbers that push-message extras carry as text. A missing or malformed value reads as 0
 * for a whole number and as null (unknown) for a decimal.
 */
public final class NumberParser {

    private NumberParser() {
    }

    public static int parseInteger(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static Double parseDecimal(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
