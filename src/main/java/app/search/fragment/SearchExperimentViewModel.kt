package app.search.fragment

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails

import app.delivery.base.BaseViewModel

class SearchExperimentViewModel : BaseViewModel() {

    /**
     * The LiveData of the "search_experiment" test, as the product manager provides it.
     */
    fun getSearchAbTestDetails(): LiveData<ABTestDetails> {
        return ProductManager.getABTestByName("search_experiment")
    }
}
