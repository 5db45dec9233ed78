/*
 * Hosts a single CustomisationNotAvailableSheet fragment in a full-width window anchored to the
 * bottom, for the order whose number arrives in the launching intent. onCreate reads the order
 * number and then asks ReorderViewModel for the reorder status. The first successful, non-null
 * response is stored on the view model before the sheet is added. Tapping the container outside
 * the sheet and pressing back both go through onBackPressed, which either pops a fragment or
 * finishes the activity.
 */
package com.minetra.faasos.activity.eatsurereorder.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.dialogs.BundleFactory
import app.reorder.ReorderViewModel
import app.reorder.unavailable.CustomisationNotAvailableSheet
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.network.datahelper.DataResponse
import kotlinx.android.synthetic.main.activity_reorder.*

class ReorderActivity : BaseActivity(), View.OnClickListener {

  private val filterFragment = arrayListOf<Fragment>()
  // Null until the sheet is shown or found in the fragment manager; a non-null value stops the
  // observer in loadReorder from adding a second copy.
  var customisationNotAvailableSheet:CustomisationNotAvailableSheet? = null
  private lateinit var viewModel:ReorderViewModel
  // Stays -1 when the intent carries no order_crn extra, and that -1 is then passed to
  // getReorderStatus.
  private var orderCrn = -1

  private fun showCustomisationSheet() {
    customisationNotAvailableSheet = CustomisationNotAvailableSheet.newInstance(BundleFactory.fromScreenOnly(screenName))
    customisationNotAvailableSheet?.let {
      val fragmentTransaction = supportFragmentManager.beginTransaction()
      fragmentTransaction.replace(R.id.flFragmentContainer, it)
      // The sheet becomes a back stack entry, so when it is alone the count is 1 and onBackPressed
      // finishes the activity instead of popping to an empty container.
      fragmentTransaction.addToBackStack("CustomisationNotAvailableBottomSheetFragment")
      fragmentTransaction.commit()
    }

  }


  private fun initViewModel() {
    viewModel = ViewModelProviders.of(this)[ReorderViewModel::class.java]
  }

  override fun getNavigationIcon(): Drawable = resources.getDrawable(R.drawable.ic_cancel)

  override fun getScreenName(): String = "reorderScreen"

  private fun readOrderExtras() {

    intent?.extras?.apply {

      orderCrn = getInt("order_crn", -1)
    }
  }

  // The sheet steps through the order's items once the server has priced them at the selected store.
  private fun loadReorder() {
    viewModel.getReorderStatus(orderCrn).observe(this, Observer {
      if (it.status == DataResponse.Status.SUCCESS && it.data != null && customisationNotAvailableSheet == null) {
        viewModel.reorderResponse = it.data
        showCustomisationSheet()
      }
    })
  }

  private fun setContainerClickListener() {
    flFragmentContainer.setOnClickListener(this)
  }

  // Back navigation press.
  override fun onBackPressed() {
    if (supportFragmentManager != null) {
      supportFragmentManager.findFragmentById(R.id.flFragmentContainer)?.let {
        it.fragmentManager?.let { fragmentManager ->
          if (fragmentManager.backStackEntryCount?.let { it > 1 } == true) {
            fragmentManager.popBackStack()
          } else {
            finish()
          }
        } ?: finish()
      } ?: finish()
    }
  }

  override fun onClick(v: View?) {

    when (v?.id) {
      R.id.flFragmentContainer -> {

        onBackPressed()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_reorder)
    // Sizes the window to full width and content height and pins it to the bottom edge.
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)
    window.setGravity(Gravity.BOTTOM)
    initViewModel()
    readOrderExtras()
    setContainerClickListener()
    // After recreation the fragment manager restores the sheet, and picking it up here keeps the
    // guard in loadReorder from showing it again.
    customisationNotAvailableSheet = supportFragmentManager.findFragmentById(R.id.flFragmentContainer) as? CustomisationNotAvailableSheet
    loadReorder()

  }

  override fun onStart() {
    super.onStart()
    val slide: Animation = AnimationUtils.loadAnimation(this, R.anim.slide_up_animation)
    flFragmentContainer.startAnimation(slide)

  }

  override fun onNavigationClick() {
  }

  companion object ReorderLauncher {
    fun createIntent(context: Context):Intent {
      val intent = Intent(context, ReorderActivity::class.java)
      // No order_crn extra is added here, so callers must put it on the returned intent.
      intent.flags =  Intent.FLAG_ACTIVITY_CLEAR_TOP
      return intent
    }
  }
}
