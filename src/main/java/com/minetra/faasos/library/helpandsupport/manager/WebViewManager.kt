/*
 * Prepares what a web view needs to open help and support: the URL from UrlProvider, and a
 * form-encoded POST body built from login, store, user and preference state. getUrlData is the
 * entry point. It calls the private builder once and hands both strings back inside a
 * MutableLiveData. The body always carries the client, brand, customer, token, store, device and
 * app version fields, and adds an order id only when the order id is positive. The token, order id
 * and store id are Base64-encoded before they are URL-encoded.
 */
package com.minetra.faasos.library.helpandsupport.manager

import android.util.Base64

import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.helpandsupport.api.UrlProvider
import com.minetra.faasos.library.payment.model.UrlData
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

import java.net.URLEncoder

object WebViewManager {
    /**
     * Each value is passed through URLEncoder with UTF-8 and joined as key=value pairs separated
     * by ampersands, giving a form-encoded body.
     */
    private fun formHelpAndSupportPostData(orderId: Int,storeId: Int): String {
        // NO_WRAP keeps the Base64 output on one line, so no line breaks end up inside a parameter
        // value.
        val base64_Token =
            Base64.encodeToString(
                LoginManager.getOauthToken().toByteArray(),
                 Base64.NO_WRAP
            )
        // The brand id is 26 only when getRebelPlusValue returns exactly 1; any other value,
        // including 0, gives 8.
        val brandType=if(StoreManager.getRebelPlusValue()!=1){
            "8"
        } else{
          "26"
        }
            var postData=""
        // Only a positive orderId adds the order_id field. For example, 0 or -1 falls to the else
        // branch, which omits it.
        if (orderId!=-1 && orderId>0){
            // This encodes the decimal text, not the raw int. For orderId 42, the bytes of "42"
            // become NDI=, which URLEncoder then sends as NDI%3D.
            val base64_orderId = Base64.encodeToString(orderId.toString().toByteArray(),Base64.NO_WRAP)
            val base64_storeId = Base64.encodeToString(storeId.toString().toByteArray(),Base64.NO_WRAP)
            postData="client-os=${URLEncoder.encode("shop_android",
                "UTF-8")}" +
                    "&brand-id=${URLEncoder.encode(brandType,
                        "UTF-8")}"+
                    "&customer_id=${URLEncoder.encode(UserManager.getUserId().toString(),
                        "UTF-8")}"+
                    "&darthvader=${URLEncoder.encode(base64_Token,
                        "UTF-8")}" +
                    "&client-source=${URLEncoder.encode("13",
                        "UTF-8")}"+
                    "&order_id=${URLEncoder.encode(base64_orderId,
                        "UTF-8")}" +
                    "&store_id=${URLEncoder.encode(base64_storeId,
                        "UTF-8")}"+
                    "&source=${URLEncoder.encode("app",
                        "UTF-8")}" +
                    "&device_id=${URLEncoder.encode(
                        PreferenceManager.getAppPreference().getDeviceId(),
                        "UTF-8"
                    )}"  +
                    "&app_version=${URLEncoder.encode("10166".replace(".",""),
                        "UTF-8")}"
        }else{
            // The store id is Base64-encoded here as well, so the server receives it in the same
            // form from both branches.
            val base64_storeId = Base64.encodeToString(storeId.toString().toByteArray(),Base64.NO_WRAP)
            postData="client-os=${URLEncoder.encode("shop_android",
                "UTF-8")}" +
                    "&brand-id=${URLEncoder.encode(brandType,
                        "UTF-8")}"+
                    "&customer_id=${URLEncoder.encode(UserManager.getUserId().toString(),
                        "UTF-8")}"+
                    "&darthvader=${URLEncoder.encode(base64_Token,
                        "UTF-8")}" +
                    "&client-source=${URLEncoder.encode("13",
                        "UTF-8")}"+
                    "&source=${URLEncoder.encode("app",
                        "UTF-8")}" +
                    "&store_id=${URLEncoder.encode(base64_storeId,
                        "UTF-8")}"+
                    "&device_id=${URLEncoder.encode(
                        PreferenceManager.getAppPreference().getDeviceId(),
                        "UTF-8"
                    )}"  +
                    "&app_version=${URLEncoder.encode("10166".replace(".",""),
                        "UTF-8")}"
        }
        return postData
    }

    /**
     * Each call creates a fresh LiveData. postValue queues the value for the main thread, so
     * observers receive it after this method returns, not synchronously.
     */
    fun getUrlData(orderId: Int,storeId: Int):MutableLiveData<UrlData>{
        val resultLiveData = MutableLiveData<UrlData>()
        val url = UrlData()
        url.url= UrlProvider.getHelpAndSupportUrl()
        url.postData=formHelpAndSupportPostData(orderId,storeId)
        resultLiveData.postValue(url)
        return resultLiveData
    }
}
