/*
 * Shows a bottom-anchored dialog confirming an applied coupon or points saving, filled from its
 * argument Bundle. newInstance attaches the bundle, and onViewCreated calls bindCouponData.
 * bindCouponData picks the coupon or points variant depending on whether "applied_coupon" is
 * non-empty, fills the labels and amounts, plays the Lottie animation, wires the close icon and
 * starts the delayed dismiss. Views are read through findCachedView, which memoises findViewById
 * results in viewCache until onDestroyView clears it.
 */
package h.d.a.j.w.couponsure

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.behrouzbiryani.R.id as ViewIds
import app.barcode.BaseAddressFragment
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import com.airbnb.lottie.LottieAnimationView
import com.behrouzbiryani.R
import androidx.core.content.res.ResourcesCompat
import kotlin.math.roundToInt

class CouponZalriRexDialog : BaseAddressFragment() {
    override fun getScreenName(): String = "couponZalriRexScreen"

    companion object {
        /**
         * A null bundle leaves every label unbound, but the close listener is still set.
         */
        fun newInstance(bundle: Bundle?):CouponZalriRexDialog {
            return CouponZalriRexDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is done in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogSlideAnim);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing view is reused instead of being inflated again. The window background is set
        // to a fully transparent colour.
        return view ?: inflater.inflate(R.layout.fragment_coupon_view_all, container, false).also {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    override fun onStart() {
        super.onStart()
        // There is no dialog window when the fragment is not shown as a dialog, so the window
        // settings are skipped.
        if (dialog == null || dialog!!.window == null) {
            return
        }
        // The window wraps its content and sits at the bottom, with the position offsets applied
        // to its attributes.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.attributes?.apply {
            this.gravity = Gravity.BOTTOM

            this.x = 100
            this.y = 100
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCouponData(view)
    }

    private fun onCloseClicked(){
        view?.clearAnimation()
        dialog?.dismiss();
    }

    /**
     * Reads the string "applied_coupon" and the doubles "coupon_amount" and "total_discount";
     * Bundle.getDouble returns 0.0 for a missing key. A null or empty coupon string selects the
     * points branch.
     */
    fun bindCouponData(view: View) {
        val appliedText = SpannableTextBuilder()

        arguments?.let {

            if (!TextUtils.isEmpty(it.getString("applied_coupon"))){
                val ll_coupon=findCachedView(ViewIds.cl_coupon_top) as ConstraintLayout
                val bg = ResourcesCompat.getDrawable(resources, R.drawable.bg_coupon_customization,null)
                ll_coupon?.setBackground(bg)

                // TextUtils.isEmpty is true for null, so passing the check above guarantees a
                // non-null string here.
                appliedText.appendWithSpans(it.getString("applied_coupon")!!,
                    SpanBuilder(requireActivity()).apply { addForegroundColor(R.color.white); addItalicFont() })

                appliedText.appendWithSpans(" ${getString(R.string.tv_applied)}",
                    SpanBuilder(requireActivity()).apply { addForegroundColor(R.color.white); addLightFont() })
                (findCachedView(ViewIds.tvCouponPointLabel) as AppCompatTextView).text =  appliedText.build()

                (findCachedView(ViewIds.ivCouponPointApplied) as ImageView).setImageResource(R.drawable.ic_cart_coupon)

                (findCachedView(ViewIds.tvCouponPointDesc) as AppCompatTextView).text =  resources.getString(R.string.saved_coupon_text)
                (findCachedView(ViewIds.iv_anim_one) as AppCompatImageView).setImageResource(R.drawable.ic_flare_green)

                (findCachedView(ViewIds.lottie_coupons) as LottieAnimationView).playAnimation()
               scheduleAutoDismiss()


            }else {
                // The points variant uses a different background, a title from resources and a
                // different icon, and leaves iv_anim_one untouched.
                val ll_coupon = findCachedView(ViewIds.cl_coupon_top) as ConstraintLayout

                val bg = ResourcesCompat.getDrawable(resources, R.drawable.bg_zalrirex_customization, null)
                ll_coupon?.setBackground(bg)


                appliedText.appendWithSpans(
                    getString(R.string.sure_points_title),
                    SpanBuilder(requireActivity()).apply { addForegroundColor(R.color.white); addItalicFont() })

                appliedText.appendWithSpans(
                    " ${getString(R.string.tv_applied)}",
                    SpanBuilder(requireActivity()).apply { addForegroundColor(R.color.white); addLightFont() })
                (findCachedView(ViewIds.tvCouponPointLabel) as AppCompatTextView).text = appliedText.build()

                (findCachedView(ViewIds.ivCouponPointApplied) as ImageView).setImageResource(R.drawable.ic_cart_sp)

                (findCachedView(ViewIds.tvCouponPointDesc) as AppCompatTextView).text =
                    resources.getString(R.string.saved_coupon_text)

                (findCachedView(ViewIds.lottie_coupons) as LottieAnimationView).playAnimation()
                scheduleAutoDismiss()

            }

            // roundToInt rounds half up and throws on NaN. For coupon_amount 49.6 and
            // total_discount 120.4, the value label shows 50 and the sub-description shows 120 +
            // 50 = 170.
            val couponVal: Int = it.getDouble("coupon_amount").roundToInt()

            (findCachedView(ViewIds.tvCouponPointValue) as AppCompatTextView).text =
                couponVal.toString()
            (findCachedView(ViewIds.tvCouponPointSubDesc) as AppCompatTextView).text =
                (it.getDouble("total_discount").roundToInt() + couponVal).toString()
        }
        // Runs whether or not arguments were present.
        setCloseListener()
    }

    // Closes the dialog by itself after three seconds
    fun scheduleAutoDismiss() {
        // Every call starts a new background thread. Any exception from the sleep or from dismiss
        // is caught and ignored.
        object : Thread() {
            override fun run() {
                try {
                    sleep(3000)
                    dismiss()
                } catch (e: Exception) {
                }
            }
        }.start()
    }

    fun setCloseListener() {
        (findCachedView(ViewIds.ivCloseSureDialog) as AppCompatImageView).setOnClickListener {
            onCloseClicked()
        }
    }






    /**
     * Keyed by view ID and holds views of the current hierarchy. It is cleared when the view is
     * destroyed so a recreated view never gets stale entries.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun clearViewCache() {
        viewCache.clear()
    }


    /**
     * A hit returns the stored view; a miss searches the root view and stores only a non-null
     * result. Callers cast to non-null types, so they expect every looked-up ID to be present.
     */
    private fun findCachedView(id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.apply {
            viewCache[id] = this
        }
    }

}
