/*
 * Groups what one session needs: the merchant's id and token, the customer, the order and two
 * switches. The objects it holds (CustomerInfo with its Address, and OrderInfo) are Serializable
 * too, so the whole Config can be written into a Bundle or Intent as one value. Setters store
 * values unchecked, so null or empty strings pass through.
 */
package com.drabedor.android.twofa.model;

import java.io.Serializable;

/**
 * What the merchant app hands to BranotiaSDK.init: merchant credentials, the customer and the order.
 */
public class Config implements Serializable {
    public String merchantId;
    public String drabedorMerchantToken;
    public String merchantCustomerId;
    /**
     * A free string; this class does no check against a set of modes.
     */
    public String sdkMode;
    /**
     * False unless set, so by default the flag is off.
     */
    public boolean disableBranotiaUserAgent;
    public CustomerInfo customerInfo;
    public OrderInfo orderInfo;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getDrabedorMerchantToken() {
        return drabedorMerchantToken;
    }

    public void setDrabedorMerchantToken(String drabedorMerchantToken) {
        this.drabedorMerchantToken = drabedorMerchantToken;
    }

    public String getMerchantCustomerId() {
        return merchantCustomerId;
    }

    public void setMerchantCustomerId(String merchantCustomerId) {
        this.merchantCustomerId = merchantCustomerId;
    }

    public String getSDKMode() {
        return sdkMode;
    }

    public void setSDKMode(String sdkMode) {
        this.sdkMode = sdkMode;
    }

    public boolean isDisableBranotiaUserAgent() {
        return disableBranotiaUserAgent;
    }

    public void setDisableBranotiaUserAgent(boolean disableBranotiaUserAgent) {
        this.disableBranotiaUserAgent = disableBranotiaUserAgent;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }
}
