/*
 * Binds a food-rating notification that has five star buttons and a close button, turning taps
 * into listener callbacks and navigation to the feedback screen. bind stores the model, its type,
 * its deep-link path and the listener, reports that the rating was shown, reads the order CRN from
 * the model data and registers the holder itself as the click listener. onClick maps the tapped
 * view id to a star count for submitRating, or to onCloseFeedback for the close button.
 */
package app.notifications.viewholders

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.cart.adapter.NotificationAdapter.NotificationActionListener
import com.behrouzbiryani.R.id as ViewIds
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.media.AppUtils
import com.behrouzbiryani.R
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel

class RatingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Stays 0 and the type stays -1 until the first bind sets them from the model.
     */
    private var orderCrn = 0
    private var listener: NotificationActionListener? = null
    private var dataModel: NotificationDataModel? = null
    private var notificationType: Int = -1
    private var deepLinkPath: String = ""

    fun bind(dataModel: NotificationDataModel, listener: NotificationActionListener) {
        this.dataModel = dataModel
        this.notificationType = dataModel.notificationType
        this.deepLinkPath = dataModel.screenDeepLinkPath
        this.listener = listener
        // Fires on every bind, so a holder that the RecyclerView rebinds reports again.
        listener.onFeedbackRatingShown()
        // The model data must be an Int here, or the unchecked cast throws.
        this.orderCrn = dataModel.data as Int

        // The holder itself is passed as the listener, so its onClick handles taps on all six
        // views.
        AppUtils.setOnClickListeners(
            this,
            itemView.findViewById<AppCompatImageView>(ViewIds.ratingOne),
            itemView.findViewById<AppCompatImageView>(ViewIds.ratingTwo),
            itemView.findViewById<AppCompatImageView>(ViewIds.ratingThree),
            itemView.findViewById<AppCompatImageView>(ViewIds.ratingFour),
            itemView.findViewById<AppCompatImageView>(ViewIds.ratingFive),
            itemView.findViewById<AppCompatImageView>(ViewIds.ivCloseFeedback)
        )
    }

    override fun onClick(v: View?) {
        // v may be null, and a null or unmatched id does nothing; each star passes its position,
        // from 1 to 5, as the rating.
        when (v?.id) {
            R.id.ratingOne -> submitRating(orderCrn, 1)
            R.id.ratingTwo -> submitRating(orderCrn, 2)
            R.id.ratingThree -> submitRating(orderCrn, 3)
            R.id.ratingFour -> submitRating(orderCrn, 4)
            R.id.ratingFive -> submitRating(orderCrn, 5)
            R.id.clFeedbackContainer -> submitRating(orderCrn, 0)
            R.id.ivCloseFeedback -> onCloseFeedback()
        }
    }

    private fun onCloseFeedback() {
        // The bound order CRN is passed on before the other dismissal callbacks.
        listener?.onFeedbackDismissed(orderCrn.toLong())
        listener?.disableFeedbackNotification()
        listener?.removeNotification(notificationType)
        listener?.onDismissClicked()
        dataModel?.let { listener?.onNotificationViewed(it) }
    }

    /**
     * orderCrn is the value bound from the notification data, and starRating is the tapped star,
     * with 0 for the container.
     */
    private fun submitRating(orderCrn: Int, starRating: Int) {
        // The notification is removed and the click reported before the feedback screen opens with
        // the star count; the model callback runs only if a bind has stored one.
        listener?.removeNotification(notificationType)
        listener?.onFeedbackClicked()
        val bundle = BundleFactory.foodRatingBundle("HOME NOTIFICATION", orderCrn, deepLinkPath, starRating)
        ScreenNavigator.openScreen("feedbackScreen", itemView.context, bundle)
        dataModel?.let { listener?.onNotificationClicked(it) }
    }
}
