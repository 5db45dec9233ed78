/*
 * Handles the first step of a product deep link: it waits for a brand to load and then starts the
 * product detail lookup for it. Each instance fires once, because it drops the activity's
 * observers on the brand data at its first value. A null brand ends the chain without navigating.
 */
package com.minetra.faasos.activity.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper;
import com.minetra.faasos.library.productmgmt.model.format.Brand;

import app.startup.CatalogViewModel;

public class BrandDetailObserver implements Observer<Brand> {
    public final BaseActivity activity;
    public final LiveData data;
    public final String productId;
    public final CatalogViewModel catalogViewModel;
    public final Integer brandId;
    public final String source;

    public BrandDetailObserver(BaseActivity activity, LiveData data, String productId,
                               CatalogViewModel catalogViewModel, Integer brandId, String source) {
        this.activity = activity;
        this.data = data;
        this.productId = productId;
        this.catalogViewModel = catalogViewModel;
        this.brandId = brandId;
        this.source = source;
    }

    @Override
    public void onChanged(Brand brand) {
        // A non-numeric productId throws NumberFormatException inside this callback. The brand
        // data's observers are removed before that point, so the chain stops at this step.
        data.removeObservers(activity);
        if (brand != null) {
            int prodId = Integer.parseInt(productId);
            LiveData<DataResponse<ProductDetailsMapper>> productLiveData =
                    catalogViewModel.getProductDetails(brandId, prodId);
            productLiveData.observe(activity, new ProductDetailObserver(this, productLiveData, brand));
        }
    }
}
