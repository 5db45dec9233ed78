/*
 * Maps each payment kind to a fixed integer code and back; the static block fills both lookup maps
 * once from values().
 */
package branotia;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum PaymentType implements Serializable {
    CREDIT(3),
    DEBIT(2),
    NET_BANKING(1);

    public static final Map<Integer, PaymentType> map = new HashMap<>();
    public static final Map<PaymentType, Integer> mapStr = new HashMap<>();
    public final int type;
    static {
        for (PaymentType payment : PaymentType.values()) {
            map.put(payment.type, payment);
            mapStr.put(payment, payment.type);
        }
    }
    PaymentType(final int value) {
        type = value;
    }
    public int getCode() {
        return type;
    }
    /**
     * Returns null for a code no constant uses, so fromCode(4) gives null while fromCode(2) gives
     * DEBIT.
     */
    public static PaymentType fromCode(int typeCode) {
        return map.get(typeCode);
    }
}
