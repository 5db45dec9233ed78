/*
 * Builds each endpoint URL from one of two base addresses: OTP, token and WhatsApp-login routes
 * under OAUTH_URL, the rest under BASE_URL through thanos, which appends path segments in the
 * order given. Query parameters follow the path in append order; darthvader carries the OAuth or
 * access token on customer and poll routes, and client_os carries CLIENT_OS on the force-update
 * and master-config requests. getStoreUrl forwards to the store package's builder so both packages
 * share one definition.
 */
package com.minetra.faasos.library.usermgmt.api

import android.net.Uri

/**
 * URLs of the customer, login and address endpoints. Uri.Builder percent-encodes each value, so
 * callers pass raw values.
 */
object UrlProvider {

    private const val BASE_URL = "https://thanos.foodapp.example/"
    private const val OAUTH_URL = "https://oauth.foodapp.example/"
    private const val CLIENT_OS = "behrouz_android"

    /**
     * Starts a Uri.Builder at BASE_URL and appends each segment, so thanos with v3 and
     * countries.json yields the path v3/countries.json. The builder is returned unbuilt so callers
     * can add query parameters first.
     */
    private fun thanos(vararg path: String): Uri.Builder {
        val builder = Uri.parse(BASE_URL).buildUpon()
        path.forEach { builder.appendPath(it) }
        return builder
    }

    /**
     * resend is sent as the text true or false.
     */
    fun getOtpUrl(resend: Boolean): String {
        return Uri.parse(OAUTH_URL).buildUpon()
            .appendPath("v1")
            .appendPath("otp")
            .appendPath("send.json")
            .appendQueryParameter("resend", resend.toString())
            .build()
            .toString()
    }

    /**
     * brandIds goes in as one query value; any separators inside it are percent-encoded along with
     * the rest.
     */
    fun getVerifyOtpUrl(brandIds: String): String {
        return Uri.parse(OAUTH_URL).buildUpon()
            .appendPath("v1")
            .appendPath("otp")
            .appendPath("verify.json")
            .appendQueryParameter("brand_ids", brandIds)
            .build()
            .toString()
    }

    /**
     * Carries no query; UserApiService.extendOAuthToken sends its data as a request body.
     */
    fun getOAuthExtendUrl(): String {
        return Uri.parse(OAUTH_URL).buildUpon()
            .appendPath("v1")
            .appendPath("oauth")
            .appendPath("extend_token.json")
            .build()
            .toString()
    }

    fun getCountriesUrl(): String = thanos("v3", "countries.json").build().toString()

    /**
     * The three address URLs differ only in their last segment; the address itself travels in the
     * POST body.
     */
    fun getAddAddressUrl(): String = thanos("v3", "customer", "address", "add.json").build().toString()

    fun getUpdateAddressUrl(): String = thanos("v3", "customer", "address", "update.json").build().toString()

    fun getDeleteAddressUrl(): String = thanos("v3", "customer", "address", "delete.json").build().toString()

    fun updateUserLocationUrl(): String = thanos("v3", "customer", "location", "update.json").build().toString()

    fun getCreateUserUrl(brandIds: String): String {
        return thanos("v3", "customer", "create.json")
            .appendQueryParameter("brand_ids", brandIds)
            .build()
            .toString()
    }

    /**
     * Parameters appear in append order, so the query reads darthvader first, then brand_ids.
     */
    fun getUserDetailUrl(oAuthToken: String, brandIds: String): String {
        return thanos("v3", "customer", "details.json")
            .appendQueryParameter("darthvader", oAuthToken)
            .appendQueryParameter("brand_ids", brandIds)
            .build()
            .toString()
    }

    fun getUpdateUserUrl(oAuthToken: String, brandIds: String): String {
        return thanos("v3", "customer", "update.json")
            .appendQueryParameter("darthvader", oAuthToken)
            .appendQueryParameter("brand_ids", brandIds)
            .build()
            .toString()
    }

    /**
     * customerId is a String here though getInviteAndEarnUrl takes an Int; both become plain text
     * in the query.
     */
    fun getConsentUrl(customerId: String, darthVader: String, brandIds: String): String {
        return thanos("v3", "customer", "whatsapp_consent.json")
            .appendQueryParameter("customer_id", customerId)
            .appendQueryParameter("darthvader", darthVader)
            .appendQueryParameter("brand_ids", brandIds)
            .build()
            .toString()
    }

    /**
     * Example: appVersion 120 gives app_version=120, followed by client_os with the CLIENT_OS
     * value.
     */
    fun getForceUpdateUrl(appVersion: Long): String {
        return thanos("v3", "app", "force_update.json")
            .appendQueryParameter("app_version", appVersion.toString())
            .appendQueryParameter("client_os", CLIENT_OS)
            .build()
            .toString()
    }

    fun getInviteAndEarnUrl(customerId: Int, brandIds: String): String {
        return thanos("v3", "customer", "referral_code.json")
            .appendQueryParameter("customer_id", customerId.toString())
            .appendQueryParameter("brand_ids", brandIds)
            .build()
            .toString()
    }

    /**
     * The access token becomes darthvader; UserApiService posts to this URL with a
     * BindTokenRequestBody.
     */
    fun addAccessTokenForPollQuestions(accessToken: String): String {
        return thanos("v3", "poll", "bind_token.json")
            .appendQueryParameter("darthvader", accessToken)
            .build()
            .toString()
    }

    /**
     * The email is percent-encoded, so an @ in it reaches the server as %40.
     */
    fun geUserEmailVerifyUrl(emailId: String): String {
        return thanos("v3", "customer", "verify_email.json")
            .appendQueryParameter("email", emailId)
            .build()
            .toString()
    }

    /**
     * Built on OAUTH_URL like the OTP routes, with token as its only query value.
     */
    fun validateWhatsappLoginUrl(token: String): String {
        return Uri.parse(OAUTH_URL).buildUpon()
            .appendPath("v1")
            .appendPath("whatsapp")
            .appendPath("validate.json")
            .appendQueryParameter("token", token)
            .build()
            .toString()
    }

    /**
     * storeId is a Long; 42 gives store_id=42, then client_os.
     */
    fun getMasterConfigUrl(storeId: Long): String {
        return thanos("v3", "store", "master_config.json")
            .appendQueryParameter("store_id", storeId.toString())
            .appendQueryParameter("client_os", CLIENT_OS)
            .build()
            .toString()
    }

    /**
     * Only the path; nothing is added to the query.
     */
    fun getPusherAuth(): String = thanos("v3", "pusher", "auth.json").build().toString()

    /**
     * The store lookup URL, built by the store UrlProvider.
     */
    fun getStoreUrl(latitude: Double, longitude: Double, localityName: String?): String =
        com.minetra.faasos.library.storemgmt.api.UrlProvider.getStoreUrl(latitude, longitude, localityName)
}
