package com.minetra.faasos.library.storemgmt

/**
 * Whether the current store takes orders. intIdentifier is the value AppPreference stores; OPEN
 * and CLOSE match the store's openedStore flag (1 and 0).
 */
enum class StoreState(val intIdentifier: Int) {
    CLOSE(0),
    OPEN(1),
    PAUSED(2),
    TEMP_PAUSED(3);

    companion object {
        /**
         * The state stored under intIdentifier; an unknown value reads as CLOSE.
         */
        @JvmStatic
        fun getStoreState(intIdentifier: Int): StoreState {
            return values().firstOrNull { it.intIdentifier == intIdentifier } ?: CLOSE
        }
    }
}
