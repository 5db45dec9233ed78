package com.minetra.faasos.library.productmgmt.model.tax

import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue

/**
 * The brand tax rows read back for price calculation are the stored BrandTaxValue rows.
 */
typealias BrandTaxPojo = BrandTaxValue
