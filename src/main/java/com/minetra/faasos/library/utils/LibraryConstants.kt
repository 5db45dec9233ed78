/*
 * Holds client identification strings, app names, build variant names and a few numeric constants.
 */
package com.minetra.faasos.library.utils

object LibraryConstants {
    const val CLIENT_OS_KEY = "client_os"
    const val CLIENT_OS_VALUE = "behrouz_android"
    const val OS_APP_NAME = "Oven Story"
    const val BB_APP_NAME = "Behrouz Biryani"
    const val ES_APP_NAME = "Dalbetor"
    const val BEHROUZ_BIRYANI = "behrouzbiryani"

    const val BEHROUZ_TEST = "behrouzTest"

    const val BEHROUZ_LIVE = "behrouzLive"

    const val OVEN_STORY = "ovenstory"

    const val OVEN_STORY_TEST = "overstoryTest"

    const val OVEN_STORY_LIVE = "overstoryLive"

    const val PLATFORM_VALUE = "behrouz_android_app"

    /**
     * Evaluated at compile time as an Int: 1000 ms × 60 s × 60 min = 3,600,000.
     */
    const val ONE_HOUR_TIME_IN_MILLISECONDS = 1000*60*60

    const val IS_REBEL_PLUS = 1
    const val SUCCESS_KEY = "success"
}
