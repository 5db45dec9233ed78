/*
 * Holds a wallet balance that defaults to 0.0f, though null is still allowed.
 */
package com.minetra.faasos.library.usermgmt.model.user

data class Wallet(

    var balance: Float? = 0.0f

)
