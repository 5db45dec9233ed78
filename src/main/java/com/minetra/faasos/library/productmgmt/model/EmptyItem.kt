package com.minetra.faasos.library.productmgmt.model

/**
 * A blank first row of a product listing.
 */
class EmptyItem
