/*
 * Declares callbacks that receive an updated cart product or an updated cart combo, one method for
 * each.
 */
package app.cart.callback;

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct;

public interface CartCallback {
    void onCartProductUpdated(CartProduct cartProduct);
    void onCartComboUpdated(CartCombo cartCombo);
}
