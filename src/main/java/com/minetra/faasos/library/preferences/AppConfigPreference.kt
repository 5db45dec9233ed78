/*
 * Saves and reads two Int values, credits applicability and RebelPlus, in the app-config
 * preferences file. Each getter returns DEFAULT_INT_VALUE, 0, until its matching save has run.
 */
package com.minetra.faasos.library.preferences

import android.content.Context

class AppConfigPreference (context : Context){
    private val mPref = context.getSharedPreferences(PreferenceConstant.APP_CONFIG_PREF_NAME,Context.MODE_PRIVATE)

    fun saveCreditsApplicableValueToPref(creditsApplicable:Int){
        // apply() updates the in-memory map at once and writes to disk later, so an immediate get
        // already sees the new value.
        mPref.edit().putInt(PreferenceConstant.IS_CREDITS_APPLICABLE,creditsApplicable).apply()
    }

    fun getCreditsApplicableValue():Int{
        return mPref.getInt(PreferenceConstant.IS_CREDITS_APPLICABLE,PreferenceConstant.DEFAULT_INT_VALUE)
    }

    fun saveRebelPlusValueToPref(rebelPlus:Int){
        mPref.edit().putInt(PreferenceConstant.IS_REBEL_PLUS,rebelPlus).apply()
    }

    fun getRebelPlusValue():Int{
        return mPref.getInt(PreferenceConstant.IS_REBEL_PLUS,PreferenceConstant.DEFAULT_INT_VALUE)
    }

}
