/*
 * Handles the second step of a product deep link. It watches the product detail response and opens
 * the product detail screen once the response succeeds. Success and error both detach it, while
 * any other status keeps it waiting for the next emission. Activity, product id and source come
 * from the owning BrandDetailObserver.
 */
package com.minetra.faasos.activity.base;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper;
import com.minetra.faasos.library.productmgmt.model.format.Brand;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;

import app.dialogs.BundleFactory;
import app.dialogs.ScreenNavigator;

public class ProductDetailObserver implements Observer<DataResponse<ProductDetailsMapper>> {
    public final BrandDetailObserver brandObserver;
    public final LiveData data;
    public  final Brand brand;

    public ProductDetailObserver(BrandDetailObserver brandDetailObserver,
                                 LiveData productLiveData,
                                 Brand brand) {
        this.brandObserver = brandDetailObserver;
        this.data = productLiveData;
        this.brand = brand;
    }

    @Override
    public void onChanged(DataResponse<ProductDetailsMapper> dataResponse) {
        // Any status other than SUCCESS or ERROR returns with the observer still attached, so a
        // later SUCCESS can still navigate.
        switch (dataResponse.getStatus()) {
            case SUCCESS:
                data.removeObserver(this);
                // The timer spans only removing observers, building the intent and the
                // startActivity call.
                UserExperiorConstant.INSTANCE.startTimer("GET PRODUCT DETAILS SCREEN RENDERING");
                // Also drops every other observer this activity has on the product data, so no
                // second launch comes from the same data.
                data.removeObservers(brandObserver.activity);
                Intent intent =
                        ScreenNavigator.createScreenIntent(
                                brandObserver.activity,
                                "productDetailScreen",
                                BundleFactory.comboProductFlag(
                                        Integer.parseInt(brandObserver.productId),
                                        brand.getBrandId(),
                                        false,
                                        "BANNER",
                                        brandObserver.source));
                brandObserver.activity.startActivity(intent);
                UserExperiorConstant.INSTANCE.endTimer("GET PRODUCT DETAILS SCREEN RENDERING");
                break;
            case ERROR:
                // An error detaches this observer without navigating or showing anything.
                data.removeObserver(this);
                break;
            default:
                return;
        }
    }
}
