/*
 * Hosts the cart screen layout and routes UV Sure video events into one shared video frame.
 * Activity results go to every attached fragment, and for four request codes also to a
 * CartFragment found as the first child of the primary navigation fragment. Each UvSureListener
 * callback builds an argument Bundle from the video data plus this screen's path and name. It then
 * swaps a video fragment into R.id.frameUVSureVideo under a fixed tag, so the expanded and preview
 * players replace each other in that one container.
 */
package com.minetra.faasos.activity.cart

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.cart.callback.UvSureListener
import app.dialogs.BundleFactory
import app.ui.ext.helpers.hasFragment
import app.ui.ext.helpers.replaceFragment
import app.reorder.view.UvSureVideoFragment
import app.reorder.view.UvSureVideoFragment2 as UvSureVideoPreviewFragment
import app.ui.benefits.CartViewModel
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.fragment.dalbetor_fragments.cart.CartFragment
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure

class CartActivity : BaseActivity(), UvSureListener {

    override fun getNavigationIcon(): Drawable? = null
    override fun onNavigationClick() {
        // No-op
    }
    override fun getScreenName(): String = "CartActivity"

    /**
     * Every fragment in supportFragmentManager gets the result first. The later branch adds a
     * delivery to the CartFragment nested inside the navigation host, which is a child of that
     * host rather than a fragment of supportFragmentManager itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
        if (requestCode == 11 || requestCode == 14 || requestCode == 31 || requestCode == 32) {
            // The safe cast yields null when there is no navigation host, when it has no children,
            // or when its first child is another type; the when then matches nothing and the
            // result is not forwarded again.
            when (val navHostFragment = supportFragmentManager.getPrimaryChildFragment() as? CartFragment) {
                is CartFragment -> {
                    navHostFragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    private val viewModel by viewModels<CartViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Shows the expanded player with a bundle that carries no volume value. Replacing under the
     * tag "UV SURE VIDEO EXPAND" swaps out whatever player, including the preview, currently fills
     * the frame.
     */
    override fun onUvSureRecorded(videoLink: String, playPosition: Long, currentWindow: Int, source: String) {
        val args =
            BundleFactory.uvSureVideoNoVolume(
                videoUrl = videoLink,
                playPosition = playPosition,
                currentWindow = currentWindow,
                screenPath = screenPath,
                fromScreen = screenName,
                source = source)
        replaceFragment(
            fragment = UvSureVideoFragment.newInstance(args), frameId = R.id.frameUVSureVideo, fragmentTag = "UV SURE VIDEO EXPAND")
    }

    override fun onUvSureSelected(
        uvSure: UVSure,
        playPosition: Long,
        currentWindow: Int,
        volume: Float,
        source: String
    ) {
        // Skips the call while a fragment tagged "UV SURE VIDEO" already exists, so repeated
        // selections do not restart or stack the preview player.
        if (hasFragment("UV SURE VIDEO"))
            return;
        // A UVSure with a null videoLink leaves the frame unchanged; otherwise the volume, play
        // position and window index go into the bundle for the preview fragment.
        uvSure.videoLink?.let { videoLink: String ->
            val args =
                BundleFactory.uvSureVideoBundle(
                    videoLink,
                    playPosition,
                    currentWindow,
                    volume,
                    screenPath,
                    screenName,
                    source
                )
            replaceFragment(
                fragment = UvSureVideoPreviewFragment.newInstance(args),
                frameId = R.id.frameUVSureVideo,
                fragmentTag = "UV SURE VIDEO",
            )
        }
    }


    /**
     * This returns null when there is no primary navigation fragment or when that fragment has
     * no children.
     */
    fun FragmentManager.getPrimaryChildFragment(): Fragment? {
        this.primaryNavigationFragment.let { navHostFragment ->
            return navHostFragment?.childFragmentManager?.fragments?.firstOrNull()
        }
    }


    companion object {
        /**
         * The intent carries no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, CartActivity::class.java)
        }
    }
}
