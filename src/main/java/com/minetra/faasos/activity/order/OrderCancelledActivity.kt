/*
 * Shows the order-cancelled screen. The layout is drawn edge to edge, the inner container is
 * padded by the system window insets, and a screen view is logged. Both the back control and the
 * error button start the home screen, and this activity then finishes. The empty click handler
 * leaves toolbar navigation doing nothing.
 */
package com.minetra.faasos.activity.order

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.view.ViewCompat
import com.behrouzbiryani.R.id as ViewIds
import app.dialogs.ScreenNavigator
import app.dialogs.BundleFactory
import app.media.EdgeToEdgeHelper
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.analytics.SavorEventManager

class OrderCancelledActivity : BaseActivity(), View.OnClickListener {

    companion object IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, OrderCancelledActivity::class.java)
        }
    }

    override fun getScreenName(): String = "orderCancelledScreen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_cancelled)
        EdgeToEdgeHelper.setupEdgeToEdge(this)
        setupInsetListener()
        setupClickListeners()
        SavorEventManager.trackScreen("ORDER CANCELLED")
    }

    override fun getNavigationIcon(): Drawable? = null

    override fun onNavigationClick() {
        // Intentionally empty
    }

    private fun setupInsetListener() {
        // The listener sits on the outer container but pads the inner child. Consuming the system
        // window insets afterwards keeps them from being applied again further down the view tree.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.order_delivered_container)) { _, insets ->
            EdgeToEdgeHelper.applyInsets(findViewById(R.id.child_order_container), insets.systemWindowInsets)
            insets.consumeSystemWindowInsets()
        }
    }

    private fun navigateHome() {
        ScreenNavigator.startScreen(
            "homeScreen",
            this,
            BundleFactory.sourceScreenBundle("TAB", screenDeepLinkPath),
        )
        finish() // Close this activity after navigating home
    }

    // region Click Handling
    private fun setupClickListeners() {
        findViewById<View>(ViewIds.lnr_back).setOnClickListener(this)
        findViewById<Button>(ViewIds.ea_btn_error).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Any other id, or a null view, falls through the when and does nothing.
        when (view?.id) {
            R.id.lnr_back, R.id.ea_btn_error -> navigateHome()
        }
    }
    // endregion
}
