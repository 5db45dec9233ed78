/*
 * Gives the UI the collection menu list by returning the LiveData that ProductManager provides; it
 * holds no state of its own.
 */
package app.catalog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem

class CollectionMenuViewModel : ViewModel() {

    fun getCollectionMenuList(): LiveData<List<CollectionMenuItem>> = ProductManager.getCollectionMenuList()
}
