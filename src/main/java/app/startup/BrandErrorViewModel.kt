/*
 * Lets the brand error screen observe a brand's LiveData from ProductManager and report errors to
 * SavorEventManager, where errorName is sent as errorMessage.
 */
package app.startup

import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager

class BrandErrorViewModel : ViewModel() {

    fun getBrandLiveData(brandId: Int) = ProductManager.getBrandLiveData(brandId)

    fun trackError(action: String, method: String, errorName: String, screenDeepLinkPath: String) {
        SavorEventManager.trackError(
            action = action,
            methodName = method,
            errorMessage = errorName,
            screenDeepLinkPath = screenDeepLinkPath
        )
    }


}
