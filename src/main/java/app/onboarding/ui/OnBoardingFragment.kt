/*
 * Displays one onboarding page whose index comes from the arguments Bundle that newInstance sets.
 * onCreate copies that index into position, and onViewCreated uses it to pick an image from
 * parallel resource arrays, plus a title and subtitle in the default branch. The branch is chosen
 * by comparing fixed strings, and as written the second branch matches. So the brandOne images are
 * shown and both text views are hidden. The brand image arrays hold three entries, and the pager's
 * count of 3 keeps position below that.
 */
package app.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.behrouzbiryani.R.id as ViewIds
import app.delivery.BaseNavigationFragment
import app.media.AppUtils
import app.slider.SliderKeys
import com.behrouzbiryani.R

class OnBoardingFragment : BaseNavigationFragment() {

    companion object {
        /**
         * The index goes into arguments rather than a field, so onCreate can read it back when the
         * fragment is recreated.
         */
        fun newInstance(position: Int): Fragment {
            return OnBoardingFragment().apply {
                val bundle = Bundle()
                bundle.putInt(SliderKeys.sliderPositionKey, position)
                arguments = bundle
            }
        }
    }

    /**
     * Stays 0 when the fragment has no arguments.
     */
    var position = 0
    /**
     * Emptied in onDestroyView, so no entry outlives the fragment's view.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * The title, subtitle and default image arrays each have four entries and are indexed by the
     * same position.
     */
    val titleResIds: IntArray = intArrayOf(
        R.string.onboaringtext_one,
        R.string.onboaringtext_two,
        R.string.onboaringtext_three,
        R.string.onboaringtext_four
    )

    val subtitleResIds: IntArray = intArrayOf(
        R.string.onboarding_subtext_one,
        R.string.onboarding_subtext_two,
        R.string.onboarding_subtext_three,
        R.string.onboarding_subtext_four
    )

    val imageResIds: IntArray = intArrayOf(
        R.drawable.ic_onboard_one,
        R.drawable.ic_onboard_two,
        R.drawable.ic_onboard_three,
        R.drawable.ic_onboard_four
    )

    /**
     * Only three entries, so any position of 3 or more would throw ArrayIndexOutOfBoundsException.
     */
    val brandTwoImageResIds: IntArray = intArrayOf(
        R.drawable.ic_onboard_one_os_new,
        R.drawable.ic_os_onboard_two_new,
        R.drawable.ic_onboard_three_os_new
    )

    val brandOneImageResIds : IntArray = intArrayOf(
        R.drawable.ic_bb_onboard_one_new,
        R.drawable.ic_bb_onboard_two_new,
        R.drawable.ic_bb_onboard_three_new
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            position = requireArguments().getInt(SliderKeys.sliderPositionKey)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both strings differ in each comparison here, so this branch never runs.
        if("brandOneLive" == "brandTwoTest" || "brandOneLive" == "brandTwoLive"){
            view.findViewById<AppCompatImageView>(ViewIds.ivOnboarding).setImageResource(brandTwoImageResIds[position])
            view.findViewById<TextView>(ViewIds.tvOnboardingText).isVisible = false
            view.findViewById<TextView>(ViewIds.tvOnboardingSubText).isVisible = false
        }
        else if("brandOneLive" == "brandOneTest" || "brandOneLive" == "brandOneLive"){
            view.findViewById<AppCompatImageView>(ViewIds.ivOnboarding).setImageResource(brandOneImageResIds[position])
            view.findViewById<TextView>(ViewIds.tvOnboardingText).isVisible = false
            view.findViewById<TextView>(ViewIds.tvOnboardingSubText).isVisible = false
        }
        else {
        view.findViewById<AppCompatImageView>(ViewIds.ivOnboarding).setImageResource(imageResIds[position])
        // The title is turned into a spannable with the ic_sure_tm_large drawable attached,
        // instead of being set as plain text.
        view.findViewById<TextView>(ViewIds.tvOnboardingText).text = AppUtils.toSpannableWithIcon(activity,getString(titleResIds[position]),requireActivity().getDrawable(R.drawable.ic_sure_tm_large))
        view.findViewById<TextView>(ViewIds.tvOnboardingSubText).setText(subtitleResIds[position])}
    }

     override fun getScreenName(): String {
        return "onBoarding"
    }

    /**
     * Returns 0 as this fragment's container id.
     */
    override fun getContainerId(): Int {
        return 0
    }

    /**
     * The cache is cleared after the superclass has destroyed the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }
}
