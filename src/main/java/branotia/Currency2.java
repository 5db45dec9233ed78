package branotia;

/**
 * Currencies of a payment, with their ISO 4217 numeric code.
 */
public enum Currency2 {
    INR(356);

    public final int code;

    Currency2(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The currency of a numeric code; INR when the code is unknown.
     */
    public static Currency2 fromCode(int code) {
        for (Currency2 currency : values()) {
            if (currency.code == code) {
                return currency;
            }
        }
        return INR;
    }
}
