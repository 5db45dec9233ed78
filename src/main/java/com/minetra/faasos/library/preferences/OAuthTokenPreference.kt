/*
 * Keeps the OAuth access token and its expiry in a preferences file of their own.
 * saveOAuthDataToPreference takes both from a CustomerEntity and overwrites only the fields that
 * carry usable values. clear() empties the file synchronously through commit.
 */
package com.minetra.faasos.library.preferences

import android.content.Context
import android.text.TextUtils
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity

class OAuthTokenPreference (context : Context){

    private val mPref = context.getSharedPreferences(PreferenceConstant.OAUTH_PREF_NAME,Context.MODE_PRIVATE)

    internal fun clear():Boolean {
        return mPref.edit().clear().commit()
    }

    fun saveOauthToken(oAuthToken:String?){
        mPref.edit().putString(PreferenceConstant.KEY_OAUTH_TOKEN, oAuthToken).apply()
    }

    @get:JvmName("oauthToken") val oauthToken: String get() = getOauthToken()

    fun getOauthToken():String{
        return mPref.getString(PreferenceConstant.KEY_OAUTH_TOKEN, "") ?: ""
    }

    fun saveOauthTokenExpiryInMillis(oAuthTokenExpiryInSeconds:Long?){
        val editor = mPref.edit()
        // The input is in seconds and is stored in milliseconds, so 3600 becomes 3,600,000. A null
        // argument throws NullPointerException at the !!.
        editor.putLong(PreferenceConstant.KEY_OAUTH_TOKEN_EXPIRY, oAuthTokenExpiryInSeconds!!*1000).apply()
    }

    fun getOauthTokenExpiryInMillis():Long{
        return mPref.getLong(PreferenceConstant.KEY_OAUTH_TOKEN_EXPIRY, PreferenceConstant.DEFAULT_INT_VALUE.toLong())
    }

    fun saveOAuthDataToPreference(customerEntity: CustomerEntity){
        val authToken = customerEntity.access_token
        // A null or empty token leaves the previously stored token in place. An expiry of 0 or
        // less likewise leaves the previous expiry in place.
        if(authToken!=null && !TextUtils.isEmpty(authToken))
            saveOauthToken(authToken)
        if(customerEntity.expiry>0)
            saveOauthTokenExpiryInMillis(customerEntity.expiry)
    }

}
