/*
 * Shares two process-wide LiveData holders of products and combos that any caller can set or
 * observe; each starts with no value.
 */
package com.minetra.faasos.library.utils

import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct

object ReOrderAvailableDataUtil {
    val availableProducts = MutableLiveData<List<CartProduct>>()
    val availableCombos = MutableLiveData<List<CartCombo>>()
}
