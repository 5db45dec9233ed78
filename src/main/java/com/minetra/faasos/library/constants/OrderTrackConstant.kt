/*
 * Holds the driver channel name prefix as a compile-time constant.
 */
package com.minetra.faasos.library.constants

object OrderTrackConstant {

    const val DRIVER_CHANNEL_NAME_PREFIX = "behrouzLive"

    fun setBaseEnv(baseEnv : String?){

    }
}
