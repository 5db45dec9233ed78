package com.minetra.faasos.library.productmgmt.managers.product

import com.minetra.faasos.library.productmgmt.model.format.Brand

// Falls back to an empty Brand when the database has no entry for the id
suspend fun loadBrandByBrandId(brandId: Int): Brand {
    // Callers never receive null. A missing id yields a default-constructed Brand.
    return when (val result = ProductDbManager.getBrandByBrandId(brandId)) {
        null -> Brand()
        else -> result
    }

}
