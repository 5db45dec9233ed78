package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.BannerDalbeTor
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Cuisine
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.HomeOptionsDalbeTor

/**
 * Every section list starts null, so readers must handle null apart from an empty list. Only
 * homeOptionsDalbeTor has a non-null default.
 */
class HomeOptionsForDalbeTorMapper {
    var homeOptionsDalbeTor: HomeOptionsDalbeTor = HomeOptionsDalbeTor()

    var genericContent: GenericContentMapper? = null
    var cuisineList: MutableList<Cuisine>? = null
    var brandList: MutableList<Brand>? = null
    var bannerDalbeTorList: MutableList<BannerDalbeTor>? = null
    var freeSection: FreeSection? = null
    var categoryList: MutableList<CategoryProductsMapper>? = null
}
