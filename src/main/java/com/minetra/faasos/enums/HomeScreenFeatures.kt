/*
 * Enumerates six home screen feature kinds, in declaration order.
 */
package com.minetra.faasos.enums

enum class HomeScreenFeatures {

        MISSION,
        RESTAURANTS,
        RECOMMENDATIONS,
        OFFERS,
        INVITE,
        ELITE
}
