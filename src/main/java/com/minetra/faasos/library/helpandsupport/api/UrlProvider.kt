/*
 * Builds the help and support authentication URL by appending the v1, api and authenticate path
 * segments to a fixed base address.
 */
package com.minetra.faasos.library.helpandsupport.api

import android.net.Uri

object UrlProvider {
     fun getHelpAndSupportUrl():String{
        return Uri.parse("https://support.shop.example/").buildUpon()
           .appendPath("v1")
            .appendPath("api")
            .appendPath("authenticate")
            .build()
            .toString()

    }

}
