/*
 * Fixed base addresses for the remote services the app contacts, one constant per service. Being
 * static final String literals, they are compile-time constants that Java copies into the classes
 * that use them, so a changed value reaches those classes only when they are recompiled.
 */
package com.minetra.faasos.library.constants;

public final class BaseUrlConstants {

    /**
     * Most values end in a slash, but BASE_URL_PAYMENTS and BASE_URL_API do not, so code joining a
     * path onto those two has to add the separator itself.
     */
    public static final String BASE_URL_PAYMENTS = "https://payments.service.example";
    public static final String BASE_URL_OAUTH = "https://oauth.service.example/";
    public static final String BASE_URL_CRM = "https://crm.service.example/";
    public static final String BASE_URL_CRM_FFSPL = "https://crm.partner.example/";
    public static final String BASE_URL_ANCILLARY = "https://api-ancillary.service.example/";
    public static final String BASE_URL_THANOS = "https://thanos.service.example/";
    public static final String BASE_URL_ELECTRON = "https://electron.service.example/";
    public static final String BASE_URL_API = "https://api.service.example";
    public static final String BASE_URL_PAYMENT_WEB = "https://securepay.shop.example/";
    public static final String BASE_URL_GOOGLE_PLACES = "https://maps.googleapis.com/";
    public static final String BASE_URL_ES_WEB = "https://www.shop.example/";
    public static final String BASE_URL_HELP_SUPPORT = "https://support.shop.example/";
    public static final String BASE_URL_GEO = "https://geo.service.example/";

    public static void setBaseEnv(String env) {
    }
}
