/*
 * Fills one cart info-bar row in a RecyclerView with a notification's icon, title and subtitle,
 * and wires its close and subtitle clicks. bindNotification works out the title and a subtitle
 * with its placeholder filled in, then hands the subtitle to bindSubtitle, which highlights the
 * text between double-underscore markers. Clicks go to the adapter's CartInfoBarListener or to the
 * free-product screen, depending on isCartScreen. Views are looked up with findViewById on every
 * bind, and listeners are set again each time so they refer to the current notification.
 */
package app.checkout.bonus

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.cart.adapter.CartInfoBarAdapter
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.media.AppUtils
import app.media.ImageLoader
import app.text.span.SpannableTextBuilder
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.google.android.material.imageview.ShapeableImageView

class CartInfoBarViewHolder(
    itemView: View,
    private val listener: CartInfoBarAdapter.CartInfoBarListener,
    private val isCartScreen: Boolean
) :
    RecyclerView.ViewHolder(itemView) {

    private val mAllFreeProducts by lazy { CartManager.allFreeProducts }

    fun bindNotification(notification: CartInfoBarNotifications) {

        // When icon is null, the image view is not touched.
        if (notification.icon != null) {
            ImageLoader.loadPlainImage(
                itemView.context,
                notification.icon,
                itemView.findViewById<ShapeableImageView>(ViewIds.ivInfoBarBrandImage)
            )
        }

        // If the title contains the free-product marker text, that marker is replaced, ignoring
        // case, with the stored oldFreeProductName; if that preference is null, let yields null
        // and the title text is set to null.
        if (notification.title.contains(itemView.context.getString(R.string.text_free_product_info_bar))) {
            itemView.findViewById<TextView>(ViewIds.tv_notification_title).text =
                PreferenceManager.appPreference.oldFreeProductName?.let {
                    notification.title.replace(
                        itemView.context.getString(R.string.text_free_product_info_bar),
                        it,
                        true
                    )
                }
        } else {
            itemView.findViewById<TextView>(ViewIds.tv_notification_title).text = notification.title
        }

        // The plain subtitle is set here first, and bindSubtitle below always overwrites it.
        itemView.findViewById<TextView>(ViewIds.tv_cart_notification_subtitle).text =
            notification.subTitle
        var differenceText = ""

        // Only a subtitle containing the open-curly-brace text gets its difference placeholder
        // filled, with the trimmed currency symbol joined to the trimmed minWorth, e.g. "₹ " and
        // 199 give "₹199".
        if (notification.subTitle.contains(itemView.context.getString(R.string.open_curly_braces))) {
            val difference2d = SpannableTextBuilder().apply {
                appendText(
                    StoreManager.getCurrencySymbol().trim()+ PreferenceManager.appPreference.minWorth.toString().trim()
                )
            }.build().toString()
            differenceText = AppUtils.replacePlaceholder(
                notification.subTitle, itemView.context.getString(R.string.difference), difference2d
            )
        }

        // differenceText stays empty when no placeholder was found, so the original subtitle is
        // used instead.
        if (differenceText.isNotEmpty()) {
            bindSubtitle(differenceText)
        } else {
            bindSubtitle(notification.subTitle)
        }
        // The listener is set again on each bind so a recycled row closes the notification it now
        // shows.
        itemView.findViewById<AppCompatImageView>(ViewIds.ivCloseInfoBar).setOnClickListener { onCloseClicked(notification,it) }
    }

    private fun onCloseClicked(notification: CartInfoBarNotifications, view: View) {
        // The listener gets the notification type for its count first, then the notification id.
        listener.onCountChanged(notification.notificationType)
        listener.onNotificationSelected(notification.cartInfoNotificationId)
    }

    /**
     * On the cart screen the highlighted subtitle opens the free-product screen with a CART
     * source; elsewhere it forwards to the listener's onCloseClicked.
     */
    private fun onSubtitleClicked(view: View) {
        if (isCartScreen) {
            ScreenNavigator.openScreen(
                "freeProductScreen", itemView.context, BundleFactory.sourceWithCart("CART", true)
            )
        } else {
            listener.onCloseClicked()
        }
    }

    private fun bindSubtitle(subTitle: String) {
        // The part between the double underscores is shown highlighted and bold
        if (subTitle.contains(itemView.context.getString(R.string.double_underscore))) {
            // Because the text contains the marker, splitting gives at least two pieces, e.g. "Add
            // __free item__ now" becomes ["Add ", "free item", " now"], and index 1 is the
            // highlighted part.
            val splited = subTitle.split(itemView.context.getString(R.string.double_underscore))
            if (splited.isNotEmpty()) {
                val subTitleTwecericulu = splited[1]
                val connectedString = SpannableStringBuilder()
                val span = SpannableString(subTitleTwecericulu)
                // The highlighted piece is coloured primary_blue here and made bold on the next
                // line, both across its whole length.
                span.setSpan(
                    ForegroundColorSpan(itemView.resources.getColor(R.color.primary_blue)),
                    0,
                    subTitleTwecericulu.length,
                    0
                )
                span.setSpan(StyleSpan(Typeface.BOLD), 0, subTitleTwecericulu.length, 0)
                // On the cart screen the highlight is followed by the text after the second marker
                // and the prefix is dropped ("free item now"); elsewhere the prefix is followed by
                // the highlight and the trailing text is dropped ("Add free item").
                if(isCartScreen){
                    connectedString.append(span)
                    if(splited.size>2)  connectedString.append(splited[2])
                } else{
                    connectedString.append(splited[0])
                    connectedString.append(span)
                }

                itemView.findViewById<TextView>(ViewIds.tv_cart_notification_subtitle).text =
                connectedString
                // The click listener is only attached when the subtitle contains the marker.
                itemView.findViewById<TextView>(ViewIds.tv_cart_notification_subtitle).setOnClickListener {
                    onSubtitleClicked(
                        it
                    )
                }

            }

        } else {
            // Without the marker the subtitle is plain text, and any earlier click listener is cleared.
            itemView.findViewById<TextView>(ViewIds.tv_cart_notification_subtitle).text = subTitle
            itemView.findViewById<TextView>(ViewIds.tv_cart_notification_subtitle).setOnClickListener(null)

        }
    }



}
