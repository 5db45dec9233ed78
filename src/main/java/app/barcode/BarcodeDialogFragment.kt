/*
 * Shows an order's barcode image in a full-width, centred dialog and lets the user share or
 * download it. The view model's order LiveData drives the screen: each emission stores the barcode
 * URL in barcodeValue and loads it into the image view, and share and download read that field
 * later. The host activity is captured in onAttach and used for image loading, files and dialogs,
 * so none of these may run before attach. The host also receives the dismiss callback.
 */
package app.barcode

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.cart.callback.BitmapListener
import app.cart.callback.DismissListener
import app.dialogs.AlertDialogs
import app.dialogs.ScreenNavigator
import app.media.FileUtils
import app.media.ImageLoader
import app.media.setOnSafeClickListener
import app.startup.OrderDetailsViewModel
import com.behrouzbiryani.R
import kotlinx.android.synthetic.main.fragment_barcode_dialog.*

/**
 * Dialog showing the order barcode. Callers pass "order_crn" via
 * the fragment arguments (see [newInstance]) and the fragment fetches
 * the barcode itself from [OrderDetailsViewModel]. The barcode can be
 * shared or downloaded; downloading asks for storage permissions first.
 */
class BarcodeDialogFragment : BaseAddressFragment() {

    // Set in onAttach; every loader, file helper and dialog call here depends on it.
    private lateinit var mActivity: Activity
    private var callback: DismissListener? = null

    private val viewModel: OrderDetailsViewModel by lazy {
        ViewModelProvider(this).get(OrderDetailsViewModel::class.java)
    }

    // Read once on first use; a null bundle gives null, while a bundle without the key gives 0
    // from getInt.
    private val orderCrn: Int? by lazy { arguments?.getInt("order_crn") }

    private var barcodeValue: String? = ""
    // Returned by the download helper and passed back into the next download call; null until the
    // first download.
    private var downloadId: Long? = null

    override fun getScreenName(): String = "BARCODE DIALOG"

    private fun setupClickListeners() {
        tvBarcodeShare.setOnSafeClickListener {
            shareBarcode()
        }
        tvBarcodeDownload.setOnSafeClickListener {
            requestStoragePermissionOrDownload()
        }
        ivCloseBarcode.setOnSafeClickListener {
            notifyAndDismiss()
        }
        // Observing here works because this runs from onViewCreated, when viewLifecycleOwner
        // exists.
        observeOrder()
    }

    private fun shareBarcode() {
        // Fetches the bitmap again from the current URL, writes it to the cache as order_barcode
        // and shares that path; if saving yields no file, a null path is passed on.
        barcodeValue?.let { url ->
            ImageLoader.loadBitmapIntoTarget(mActivity, url, object : BitmapListener {
                override fun onBitmapReady(bitmap: Bitmap) {
                    val file = FileUtils.saveBitmapToCache(mActivity, bitmap, "order_barcode")
                    FileUtils.shareFile(mActivity, file?.absolutePath)
                }
            })
        }
    }

    private fun observeOrder() {
        // Each emission overwrites barcodeValue, so share and download use the most recently
        // emitted URL.
        viewModel.getOrderDetails(orderCrn).observe(viewLifecycleOwner) { orderBrandMapper ->
            barcodeValue = orderBrandMapper.orderDetails.orderBarcode
            barcodeValue?.let { url ->
                ImageLoader.loadBitmapIntoTarget(mActivity, url, object : BitmapListener {
                    override fun onBitmapReady(bitmap: Bitmap) {
                        ivOrderBarcode.setImageBitmap(bitmap)
                    }
                })
            }
        }
    }

    private fun notifyAndDismiss() {
        callback?.onDismiss()
        dismiss()
    }

    fun downloadBarcode() {
        barcodeValue?.let { url ->
            val fileName = "${orderCrn}_${getString(R.string.barcode)}"
            val message = getString(R.string.download_barcode_message, orderCrn)
            downloadId = FileUtils.downloadFile(mActivity, url, fileName, downloadId, message)
        }
    }

    // Storage permission was permanently denied: offer to open the app settings.
    fun showPermissionRationale() {
        AlertDialogs.showStoragePermissionDialog(mActivity, { _, _ ->
            ScreenNavigator.openAppSettings(mActivity)
        }, { dialog, _ ->
            dialog?.dismiss()
        })
    }

    // Left empty: a refusal after which the system may still ask again does nothing.
    fun onPermissionRefused() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Style the dialog container: dimmed background and horizontal margins.
        (view?.parent as View).setBackgroundColor(
            ContextCompat.getColor(mActivity, R.color.black_90_opacity)
        )
        // The parent's params are cast to FrameLayout.LayoutParams, so the dialog must sit in a
        // FrameLayout; the 16dp side margins keep it off the screen edges.
        val res = resources
        val container = view?.parent as View
        container.layoutParams = (container.layoutParams as FrameLayout.LayoutParams).apply {
            marginStart = res.getDimensionPixelSize(R.dimen.dp_16)
            marginEnd = res.getDimensionPixelSize(R.dimen.dp_16)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
        // The host must implement DismissListener, or this cast throws ClassCastException during
        // attach.
        callback = context as DismissListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme for STYLE_NORMAL.
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_barcode_dialog, container, false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards to the shared handler, which ignores request codes other than its own.
        handleStoragePermissionResult(requestCode, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Full width, the margins set in onActivityCreated and the transparent background below
        // give an inset, centred card.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): BarcodeDialogFragment {
            return BarcodeDialogFragment().apply {
                // A null bundle is accepted and leaves orderCrn null.
                arguments = bundle
            }
        }
    }
}
