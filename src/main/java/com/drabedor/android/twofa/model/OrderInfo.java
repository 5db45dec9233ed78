package com.drabedor.android.twofa.model;

import java.io.Serializable;

/**
 * The order a 2FA payment is for.
 */
public class OrderInfo implements Serializable {
    public String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
