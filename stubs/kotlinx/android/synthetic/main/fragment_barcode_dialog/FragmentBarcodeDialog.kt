// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout fragment_barcode_dialog that the code reads through this import.

package kotlinx.android.synthetic.main.fragment_barcode_dialog

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.behrouzbiryani.R

val Fragment.ivCloseBarcode: ImageView get() = requireView().findViewById(R.id.ivCloseBarcode)
val Fragment.ivOrderBarcode: ImageView get() = requireView().findViewById(R.id.ivOrderBarcode)
val Fragment.tvBarcodeDownload: TextView get() = requireView().findViewById(R.id.tvBarcodeDownload)
val Fragment.tvBarcodeShare: TextView get() = requireView().findViewById(R.id.tvBarcodeShare)
