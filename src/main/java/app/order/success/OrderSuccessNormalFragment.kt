/*
 * Shows the order-success screen for an order without a free product and forwards its two buttons
 * to the host activity. The listener is picked up on attach when the activity implements
 * LifecycleListener and is dropped in onDestroy. Each click handler calls it through a safe call,
 * so clicks are ignored while no listener is set.
 */
package app.order.success

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.behrouzbiryani.R.id as ViewIds
import app.cart.callback.LifecycleListener
import app.delivery.BaseNavigationFragment
import com.behrouzbiryani.R

class OrderSuccessNormalFragment : BaseNavigationFragment() {

    /**
     * Non-null only between an onAttach with a LifecycleListener host and onDestroy.
     */
    var listener: LifecycleListener? = null

    companion object {
        fun newInstance(data: Bundle?) =
            OrderSuccessNormalFragment().apply {
                arguments = data
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_success_normal, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getScreenName(): String {
        return "orderSuccessFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LifecycleListener)
            listener = context
    }

    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    override fun getContainerId(): Int {
        return R.id.fragment_container
    }

    /**
     * The click listeners are bound each time a view is created, because the views are inflated
     * again on each onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(ViewIds.btnTrackMyOrder).run {
            setOnClickListener {
                onTrackMyOrderClick(it)
            }
        }

        view.findViewById<TextView>(ViewIds.tvMoreGoodness).run {
            setOnClickListener {
                onMoreGoodnessClick(it)
            }
        }
    }

    /**
     * Track-my-order maps to the listener's onTrackOrder and more-goodness to its onGoToHome.
     * OrderSuccessFreeFragment uses the same mapping.
     */
    private fun onTrackMyOrderClick(view: View) {
        listener?.onTrackOrder()
    }

    private fun onMoreGoodnessClick(view: View) {
        listener?.onGoToHome()
    }
}
