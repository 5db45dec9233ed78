/*
 * Shows a mixed list of notifications, where each model's notificationType picks both the row
 * layout and the view holder class. Callers feed it through submitNotifications, which sorts by
 * type and submits copies to ListAdapter. The diff then treats items of the same type as the same
 * row and compares their contents by equality. onBindViewHolder attaches a row tap handler and
 * gives the model and the shared listener to the matching holder, which reports user actions back
 * through that listener.
 */
package app.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.notifications.viewholders.CartNotificationViewHolder
import app.notifications.viewholders.DismissibleNotificationViewHolder
import app.notifications.viewholders.OrderStatusViewHolder
import app.notifications.viewholders.RatingViewHolder
import app.notifications.viewholders.StoreBrandsUnavailableViewHolder
import app.notifications.viewholders.StoreNotificationViewHolder
import app.notifications.viewholders.StoreNotificationViewHolder2
import app.notifications.viewholders.StoreStatusViewHolder
import app.notifications.viewholders.ZalriRexViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver
import java.util.Comparator

/**
 * Row identity and change detection come from NotificationDiffCallback, so list updates are
 * animated per notification type instead of redrawing the whole list.
 */
class NotificationAdapter(
    private val listener: NotificationActionListener
) : ListAdapter<NotificationDataModel, RecyclerView.ViewHolder>(NotificationDiffCallback()) {


    /**
     * Every holder receives this listener. Of its methods, the adapter itself calls only
     * onNotificationClicked, on a row tap.
     */
    interface NotificationActionListener {
        fun onFeedbackClicked()
        fun resetNotificationOrderCrn()
        fun disableFeedbackNotification()
        fun removeNotification(notificationType: Int)
        fun onOrderStatusClick(statusText: String)
        fun onDriverCallClick(orderDetailsResponse: OrderDetailsResponse?, orderDriver: OrderDriver?)
        fun onDismissClicked()
        fun onInclusiveTaxCloseClick(notificationType: Int)
        fun onStatusChanged(orderCrn: Int, status: String?)
        fun onStoreNotificationCloseClick(notificationType: Int)
        fun openCart()
        fun onNotificationDeleted(model: NotificationDataModel)
        fun onOrderStatusCloseClick(statusText: String)
        fun onFeedbackDismissed(orderCrn: Long)
        fun onNotificationViewed(model: NotificationDataModel)
        fun onFeedbackRatingShown()
        fun onNotificationClicked(model: NotificationDataModel)
        fun onOrderStatusShown(statusText: String?)
        fun onRemoveCartClick()
    }


    // the view type is the notification type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 0 to 3 share the store-status layout but get four different holders. Any type
        // outside 0 to 8 throws, so a model with an unknown type fails here when its row is
        // created.
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_notification_store_status,
                    parent,
                    false
                )
                return StoreNotificationViewHolder2(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_notification_store_status,
                    parent,
                    false
                )
                return StoreBrandsUnavailableViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_notification_store_status,
                    parent,
                    false
                )

                return StoreNotificationViewHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_notification_store_status,
                    parent,
                    false
                )
                return StoreStatusViewHolder(view)
            }
            4 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_notification_inclusive_tax,
                    parent,
                    false
                )
                return DismissibleNotificationViewHolder(view)
            }
            5 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_notification_cart_status,
                    parent,
                    false
                )
                return CartNotificationViewHolder(view)
            }
            6 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_notification_task_status,
                    parent,
                    false
                )
                return OrderStatusViewHolder(view)
            }
            7 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_notification_signup_surepoint,
                    parent,
                    false
                )
                return ZalriRexViewHolder(view)
            }
            8 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_notification_ask_feedback,
                    parent,
                    false
                )
                return RatingViewHolder(view)
            }
            else -> {
                throw IllegalArgumentException("Illegal Notification View Type")
            }
        }
    }

    /**
     * The caller's list is sorted in place, so its order changes too. ListAdapter then receives a
     * new list built from each model's copy() instead of the caller's list.
     */
    fun submitNotifications(notificationList: MutableList<NotificationDataModel>) {
        notificationList.forEach {
            it.notificationType
        }
        if (notificationList.size > 1) {
            // For example, types [6, 0, 4] become [0, 4, 6]. The sort is stable, so models of
            // equal type keep their incoming order.
            notificationList.sortWith(NotificationTypeComparator())
        }


        val list = mutableListOf<NotificationDataModel>().apply {
            notificationList.forEach {
                add(it.copy())
            }
        }
        submitList(list)
    }

    /**
     * Decides how ListAdapter matches old and new lists when a new list is submitted.
     */
    class NotificationDiffCallback : DiffUtil.ItemCallback<NotificationDataModel>() {

        override fun areContentsTheSame(oldItem: NotificationDataModel, newItem: NotificationDataModel): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: NotificationDataModel, newItem: NotificationDataModel): Boolean {
            // Identity is the type alone, so a changed model of an existing type updates that row
            // in place rather than being removed and inserted.
            return oldItem.notificationType == newItem.notificationType
        }

    }

    override fun getItemViewType(position: Int): Int {
        // This value comes back as viewType in onCreateViewHolder, so it must be in the range 0 to
        // 8.
        return getItem(position).notificationType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The click lambda captures the model bound now, and it replaces any handler left from an
        // earlier bind of this recycled row.
        val item = getItem(position)
        // This fires only when the user taps the row.
        holder.itemView.setOnClickListener { listener.onNotificationClicked(item) }
        // Each holder class created in onCreateViewHolder has a branch here.
        // StoreNotificationViewHolder2 binds through bindNotification and the others through bind,
        // all with the same model and listener.
        when (holder) {
            is StoreNotificationViewHolder2 -> {
                holder.bindNotification(item, listener)
            }
            is StoreStatusViewHolder -> {
                holder.bind(item, listener)
            }
            is RatingViewHolder -> {
                holder.bind(item, listener)
            }
            is ZalriRexViewHolder -> {
                holder.bind(item, listener)
            }
            is OrderStatusViewHolder -> {
                holder.bind(item, listener)
            }
            is CartNotificationViewHolder -> {
                holder.bind(item, listener)
            }
            is DismissibleNotificationViewHolder -> {
                holder.bind(item, listener)
            }
            is StoreNotificationViewHolder -> {
                holder.bind(item, listener)
            }
            is StoreBrandsUnavailableViewHolder -> {
                holder.bind(item, listener)
            }
        }

    }

    class NotificationTypeComparator : Comparator<NotificationDataModel> {
        override fun compare(m1: NotificationDataModel, m2: NotificationDataModel): Int {
            // Ascending by type, so type 0 sorts to the top and type 8 to the bottom.
            return compareValues(m1.notificationType, m2.notificationType)
        }

    }


}
