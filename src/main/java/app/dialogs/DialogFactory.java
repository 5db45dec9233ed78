/*
 * Maps a dialog type string to a new DialogFragment, built by that dialog class's own factory
 * method with the given Bundle as its arguments. showDialog is the usual entry point: it creates
 * the dialog and shows it on the given FragmentManager, using the type string as the fragment tag.
 * Because of that tag, callers can later locate the dialog with findFragmentByTag. Types not
 * listed produce null, and showDialog then shows nothing.
 */
package app.dialogs;

import android.os.Bundle;

import com.minetra.faasos.dialogs.FilterSelectionDialog;
import com.minetra.faasos.dialogs.PaymentFailedDialog;
import com.minetra.faasos.dialogs.RateYourAppDialogFragment;
import com.minetra.faasos.fragment.CountryBottomSheetFragment;
import com.minetra.faasos.fragment.DeliverySlotsBottomSheetFragment;

import app.barcode.BarcodeDialogFragment;
import app.barcode.OrderPlacedDialog;
import app.cart.customisation.dialog.RemoveCustomisationDialog;
import app.selretia.ui.AddOnCustomizationDialog;
import app.selretia.ui.SelreTiaDialog;
import app.delivery.DeliveryOptionsDialog;
import h.d.a.j.w.couponsure.CouponZalriRexDialog;
import app.reorder.unavailable.CustomisationNotAvailableSheet;
import app.reorder.unavailable.ProductNotAvailableDialog;
import app.feature.addresslist.AddressListBottomSheet;
import feedback.dialog.DeliveryFeedbackDialog;
import app.feedback.meal.dialog.MealFeedbackDialog;
import app.staff.certificate.StaffCertificateDialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class DialogFactory {

    @SuppressWarnings("ConstantConditions")
    public static DialogFragment createDialog(String dialogType, Bundle bundle) {
        DialogFragment dialog = null;
        // A null dialogType throws NullPointerException at this String switch. A type matching no
        // case leaves dialog null.
        switch (dialogType) {
            case "customisation_dialog":
                dialog = SelreTiaDialog.Factory.newInstance(bundle);
                break;
            case "orderPlacedDialog":
                dialog = OrderPlacedDialog.newInstance(bundle);
                break;
            case "delivery_slots_dialog":
                dialog = DeliverySlotsBottomSheetFragment.newInstance(bundle);
                break;
            case "feedbackDialog":
                dialog = DeliveryFeedbackDialog.Factory.newInstance(bundle);
                break;
            case "orderBarcodeDialog":
                dialog = BarcodeDialogFragment.newInstance(bundle);
                break;
            case "country_code_dialog":
                // This type and "rate_your_app_dialog" take no arguments, so the bundle is ignored
                // for them.
                dialog = CountryBottomSheetFragment.newInstance();
                break;
            case "payment_failed_dialog":
                dialog = PaymentFailedDialog.newInstance(bundle);
                break;
            case "couponZalriRexScreen":
                dialog = CouponZalriRexDialog.Companion.newInstance(bundle);
                break;
            case "remove_product_customisation_dialog":
                dialog = RemoveCustomisationDialog.Factory.newInstance(bundle);
                break;
            case "delivery_options_dialog":
                dialog = DeliveryOptionsDialog.newInstance(bundle);
                break;
            case "mealDialog":
                dialog = MealFeedbackDialog.Companion.newInstance(bundle);
                break;
            case "rate_your_app_dialog":
                dialog = RateYourAppDialogFragment.newInstance();
                break;
            case "filter_selection_dialog":
                dialog = FilterSelectionDialog.newInstance();
                // Arguments are set after construction because this factory method takes none.
                // This has to happen before the dialog is shown.
                dialog.setArguments(bundle);
                break;
            case "add_on_customisation_list_dialog":
                dialog = AddOnCustomizationDialog.Factory.newInstance(bundle);
                break;
            case "product_not_available":
                dialog = ProductNotAvailableDialog.Companion.newInstance(bundle);
                break;
            case "medical_certificate_dialog":
                dialog = StaffCertificateDialog.Companion.newInstance(bundle);
                break;
            case "customisation_bottom_sheet_dialog_fragment":
                dialog = CustomisationNotAvailableSheet.Factory.newInstance(bundle);
                break;
            case "address_lists":
                dialog = AddressListBottomSheet.Companion.newInstance(bundle);
                break;
        }

        return dialog;
    }

    public static void showDialog(FragmentManager supportFragmentManager, String dialogType, Bundle bundle) {
        DialogFragment dialog = createDialog(dialogType, bundle);
        // A null result, from an unknown type, is skipped silently rather than reported.
        if (dialog != null) {
            dialog.show(supportFragmentManager, dialogType);
        }
    }

}
