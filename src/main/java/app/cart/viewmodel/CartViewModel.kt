/*
 * Gives the cart screen LiveData of a brand's cart combos and cart products, forwards deletions to
 * the combo and product managers, and reports removals to analytics. The two tracking methods fill
 * the same trackProductRemoved call. They differ in the combo flag, the customisable flag and
 * where the ids, names and prices come from.
 */
package app.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct

class CartViewModel : ViewModel() {

    fun getCartCombos(brandId: Int, cartId: Int): LiveData<List<CartComboMapper>> = CartComboManager.getAllCartComboGroups(brandId, cartId)

    fun getCartProducts(brandId: Int, cartId: Int): LiveData<List<CartProduct>> = CartProductManager.getCartProductByProductId(brandId, cartId)

    fun deleteCartCombo(cartCombo: CartCombo) {
        CartComboManager.deleteCartCombo(cartCombo)
    }

    fun removeCartProduct(cartProduct: CartProduct) {
        CartProductManager.removeCartProduct(cartProduct)
    }

    fun trackComboRemoved(cartCombo: CartCombo, screenDeepLinkPath: String, source: String) {
        // The second and third arguments mark a combo that is not customisable. The four "NULL"
        // arguments are literal text, not null values, and a missing combo price is sent as 0.
        SavorEventManager.trackProductRemoved(
            "",
            true,
            false,
            cartCombo.vegCombo == 1,
            cartCombo.comboId.toString(),
            cartCombo.parentBrandId.toString(),
            source,
            cartCombo.displayPrice,
            cartCombo.price ?: 0f,
            cartCombo.comboName,
            cartCombo.parentBrandName,
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            screenDeepLinkPath
        )
    }

    fun trackProductRemoved(cartProduct: CartProduct, screenDeepLinkPath: String, source: String) {
        // Integer flags become booleans by comparing with 1, so 0 or any other value reports
        // false. The combo flag is always false here.
        SavorEventManager.trackProductRemoved(
            "",
            false,
            cartProduct.customisableCartProduct == 1,
            cartProduct.vegCartProduct == 1,
            cartProduct.productId.toString(),
            cartProduct.parentBrandId.toString(),
            source,
            cartProduct.displayPrice,
            cartProduct.price,
            cartProduct.productName,
            cartProduct.parentBrandName,
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            screenDeepLinkPath
        )
    }


}
