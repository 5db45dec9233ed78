/*
 * A ten-step rating strip. Ten image views are inflated into this RelativeLayout, and each one
 * stands for one point. Tapping the k-th icon lights icons 1 through k, dims the rest and reports
 * k to the registered listener. The two-argument constructor does the inflation and click wiring
 * through initView and setClickListeners, and from then on every view lookup goes through
 * findViewInCache, which keeps findViewById results in viewCache. The showRating methods can also
 * be called directly to paint a value without notifying anyone, while onClick only acts once a
 * listener has been set.
 */
package com.minetra.faasos.widget.feedbackuvpoints

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.behrouzbiryani.R.id as ViewIds
import com.minetra.faasos.rating.uvpoints.UvPointsListener as UVRatingListener
import com.behrouzbiryani.R

/**
 * The bar is its own OnClickListener, so one onClick handles all ten icons and tells them apart by
 * the tapped view's id.
 */
class UVRatingBar : RelativeLayout, View.OnClickListener {

    @JvmField
    var ratingListener: UVRatingListener? = null
    /**
     * Has the same effect as assigning ratingListener directly. Only one listener is held, so a
     * later call replaces the earlier one.
     */
    fun setRatingListener(uvRatingListener: UVRatingListener){
        this.ratingListener=uvRatingListener
    }

    constructor(context: Context?) : super(context) {}

    /**
     * This is the constructor used when the bar is declared in an XML layout, and it inflates the
     * icons and wires their clicks. viewCache is already usable here even though it is declared at
     * the end of the class, because Kotlin runs property initializers right after the super call
     * and before this body.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?,
                defStyle: Int) : super(context, attrs, defStyle) {
    }

    /**
     * Each showRating method sets all ten icons, so the picture never depends on what was shown
     * before. Here only the first icon gets its enabled drawable, and icons two to ten get their
     * disabled ones.
     */
    fun showRatingOne() {
        (findViewInCache(ViewIds.ivUvOne) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_1)
        (findViewInCache(ViewIds.ivUvTwo) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_2)
        (findViewInCache(ViewIds.ivUvThree) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_3)
        (findViewInCache(ViewIds.ivUvFour) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_4)
        (findViewInCache(ViewIds.ivUvFive) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_5)
        (findViewInCache(ViewIds.ivUvSix) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_6)
        (findViewInCache(ViewIds.ivUvSeven) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_7)
        (findViewInCache(ViewIds.ivUvEight) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_8)
        (findViewInCache(ViewIds.ivUvNine) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_9)
        (findViewInCache(ViewIds.ivUvTen) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_10)
    }

    /**
     * Two points: icons one and two are enabled, three to ten are disabled.
     */
    fun showRatingTwo() {
        (findViewInCache(ViewIds.ivUvOne) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_1)
        (findViewInCache(ViewIds.ivUvTwo) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_2)
        (findViewInCache(ViewIds.ivUvThree) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_3)
        (findViewInCache(ViewIds.ivUvFour) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_4)
        (findViewInCache(ViewIds.ivUvFive) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_5)
        (findViewInCache(ViewIds.ivUvSix) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_6)
        (findViewInCache(ViewIds.ivUvSeven) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_7)
        (findViewInCache(ViewIds.ivUvEight) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_8)
        (findViewInCache(ViewIds.ivUvNine) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_9)
        (findViewInCache(ViewIds.ivUvTen) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_10)
    }

    /**
     * Worked case for three: ivUvOne to ivUvThree receive ic_uv_enabled_1 to ic_uv_enabled_3, and
     * ivUvFour to ivUvTen receive ic_uv_disabled_4 to ic_uv_disabled_10.
     */
    fun showRatingThree() {
        (findViewInCache(ViewIds.ivUvOne) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_1)
        (findViewInCache(ViewIds.ivUvTwo) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_2)
        (findViewInCache(ViewIds.ivUvThree) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_3)
        (findViewInCache(ViewIds.ivUvFour) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_4)
        (findViewInCache(ViewIds.ivUvFive) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_5)
        (findViewInCache(ViewIds.ivUvSix) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_6)
        (findViewInCache(ViewIds.ivUvSeven) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_7)
        (findViewInCache(ViewIds.ivUvEight) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_8)
        (findViewInCache(ViewIds.ivUvNine) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_9)
        (findViewInCache(ViewIds.ivUvTen) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_10)
    }

    fun showRatingFour() {
        (findViewInCache(ViewIds.ivUvOne) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_1)
        (findViewInCache(ViewIds.ivUvTwo) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_2)
        (findViewInCache(ViewIds.ivUvThree) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_3)
        (findViewInCache(ViewIds.ivUvFour) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_4)
        (findViewInCache(ViewIds.ivUvFive) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_5)
        (findViewInCache(ViewIds.ivUvSix) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_6)
        (findViewInCache(ViewIds.ivUvSeven) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_7)
        (findViewInCache(ViewIds.ivUvEight) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_8)
        (findViewInCache(ViewIds.ivUvNine) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_9)
        (findViewInCache(ViewIds.ivUvTen) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_10)
    }

    /**
     * Five lights exactly half the strip, icons one to five, and leaves six to ten disabled.
     */
    fun showRatingFive() {
        (findViewInCache(ViewIds.ivUvOne) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_1)
        (findViewInCache(ViewIds.ivUvTwo) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_2)
        (findViewInCache(ViewIds.ivUvThree) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_3)
        (findViewInCache(ViewIds.ivUvFour) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_4)
        (findViewInCache(ViewIds.ivUvFive) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_5)
        (findViewInCache(ViewIds.ivUvSix) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_6)
        (findViewInCache(ViewIds.ivUvSeven) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_7)
        (findViewInCache(ViewIds.ivUvEight) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_8)
        (findViewInCache(ViewIds.ivUvNine) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_9)
        (findViewInCache(ViewIds.ivUvTen) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_10)
    }

    fun showRatingSix() {
        (findViewInCache(ViewIds.ivUvOne) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_1)
        (findViewInCache(ViewIds.ivUvTwo) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_2)
        (findViewInCache(ViewIds.ivUvThree) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_3)
        (findViewInCache(ViewIds.ivUvFour) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_4)
        (findViewInCache(ViewIds.ivUvFive) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_5)
        (findViewInCache(ViewIds.ivUvSix) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_6)
        (findViewInCache(ViewIds.ivUvSeven) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_7)
        (findViewInCache(ViewIds.ivUvEight) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_8)
        (findViewInCache(ViewIds.ivUvNine) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_9)
        (findViewInCache(ViewIds.ivUvTen) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_10)
    }

    fun showRatingSeven() {
        (findViewInCache(ViewIds.ivUvOne) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_1)
        (findViewInCache(ViewIds.ivUvTwo) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_2)
        (findViewInCache(ViewIds.ivUvThree) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_3)
        (findViewInCache(ViewIds.ivUvFour) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_4)
        (findViewInCache(ViewIds.ivUvFive) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_5)
        (findViewInCache(ViewIds.ivUvSix) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_6)
        (findViewInCache(ViewIds.ivUvSeven) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_7)
        (findViewInCache(ViewIds.ivUvEight) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_8)
        (findViewInCache(ViewIds.ivUvNine) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_9)
        (findViewInCache(ViewIds.ivUvTen) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_10)
    }

    /**
     * Eight leaves only the ninth and tenth icons on their disabled drawables.
     */
    fun showRatingEight() {
        (findViewInCache(ViewIds.ivUvOne) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_1)
        (findViewInCache(ViewIds.ivUvTwo) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_2)
        (findViewInCache(ViewIds.ivUvThree) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_3)
        (findViewInCache(ViewIds.ivUvFour) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_4)
        (findViewInCache(ViewIds.ivUvFive) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_5)
        (findViewInCache(ViewIds.ivUvSix) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_6)
        (findViewInCache(ViewIds.ivUvSeven) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_7)
        (findViewInCache(ViewIds.ivUvEight) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_8)
        (findViewInCache(ViewIds.ivUvNine) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_9)
        (findViewInCache(ViewIds.ivUvTen) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_10)
    }

    fun showRatingNine() {
        (findViewInCache(ViewIds.ivUvOne) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_1)
        (findViewInCache(ViewIds.ivUvTwo) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_2)
        (findViewInCache(ViewIds.ivUvThree) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_3)
        (findViewInCache(ViewIds.ivUvFour) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_4)
        (findViewInCache(ViewIds.ivUvFive) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_5)
        (findViewInCache(ViewIds.ivUvSix) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_6)
        (findViewInCache(ViewIds.ivUvSeven) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_7)
        (findViewInCache(ViewIds.ivUvEight) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_8)
        (findViewInCache(ViewIds.ivUvNine) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_9)
        (findViewInCache(ViewIds.ivUvTen) as AppCompatImageView).setImageResource(R.drawable.ic_uv_disabled_10)
    }

    /**
     * Ten is the highest state and the only one where no icon keeps a disabled drawable.
     */
    fun showRatingTen() {
        (findViewInCache(ViewIds.ivUvOne) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_1)
        (findViewInCache(ViewIds.ivUvTwo) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_2)
        (findViewInCache(ViewIds.ivUvThree) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_3)
        (findViewInCache(ViewIds.ivUvFour) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_4)
        (findViewInCache(ViewIds.ivUvFive) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_5)
        (findViewInCache(ViewIds.ivUvSix) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_6)
        (findViewInCache(ViewIds.ivUvSeven) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_7)
        (findViewInCache(ViewIds.ivUvEight) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_8)
        (findViewInCache(ViewIds.ivUvNine) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_9)
        (findViewInCache(ViewIds.ivUvTen) as AppCompatImageView).setImageResource(R.drawable.ic_uv_enabled_10)
    }

    /**
     * Passing this as the root attaches the children of layout_uv_rating directly to this
     * RelativeLayout. That is what lets findViewById inside findViewInCache find the ten icon ids
     * afterwards.
     */
    fun initView(context: Context?, attrs: AttributeSet?) {
        RelativeLayout.inflate(context, R.layout.layout_uv_rating, this)
        // This call must follow inflation. setClickListeners casts every lookup to the non-null
        // AppCompatImageView type, and a view that is not there would make that cast throw.
        setClickListeners()
    }

    /**
     * Registers this single view as the handler for all ten icons. The first pass through
     * findViewInCache also fills viewCache, so later repaints read the icons from the map instead
     * of searching the view tree.
     */
    fun setClickListeners() {
        (findViewInCache(ViewIds.ivUvOne) as AppCompatImageView).setOnClickListener(this)
        (findViewInCache(ViewIds.ivUvTwo) as AppCompatImageView).setOnClickListener(this)
        (findViewInCache(ViewIds.ivUvThree) as AppCompatImageView).setOnClickListener(this)
        (findViewInCache(ViewIds.ivUvFour) as AppCompatImageView).setOnClickListener(this)
        (findViewInCache(ViewIds.ivUvFive) as AppCompatImageView).setOnClickListener(this)
        (findViewInCache(ViewIds.ivUvSix) as AppCompatImageView).setOnClickListener(this)
        (findViewInCache(ViewIds.ivUvSeven) as AppCompatImageView).setOnClickListener(this)
        (findViewInCache(ViewIds.ivUvEight) as AppCompatImageView).setOnClickListener(this)
        (findViewInCache(ViewIds.ivUvNine) as AppCompatImageView).setOnClickListener(this)
        (findViewInCache(ViewIds.ivUvTen) as AppCompatImageView).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The let body runs only when a listener is set. With none set, a tap neither repaints the
        // icons nor reports a value, so the picture and the reported number never drift apart.
        ratingListener?.let {
            // A null view, or an id outside the ten icons, matches no branch, and the tap is then
            // ignored without error.
            when (v?.id) {
                // Each branch repaints first and then reports. The number passed is the 1-based
                // position of the tapped icon, so tapping ivUvOne reports 1, ivUvFive reports 5,
                // and values always lie between 1 and 10.
                R.id.ivUvOne -> {
                    showRatingOne()
                    it.onUvPointsChanged(1)
                }
                R.id.ivUvTwo -> {
                    showRatingTwo()
                    it.onUvPointsChanged(2)
                }
                R.id.ivUvThree -> {
                    showRatingThree()
                    it.onUvPointsChanged(3)
                }
                R.id.ivUvFour -> {
                    showRatingFour()
                    it.onUvPointsChanged(4)
                }
                R.id.ivUvFive -> {
                    showRatingFive()
                    it.onUvPointsChanged(5)
                }
                R.id.ivUvSix -> {
                    showRatingSix()
                    it.onUvPointsChanged(6)
                }
                R.id.ivUvSeven -> {
                    showRatingSeven()
                    it.onUvPointsChanged(7)
                }
                R.id.ivUvEight -> {
                    showRatingEight()
                    it.onUvPointsChanged(8)
                }
                R.id.ivUvNine -> {
                    showRatingNine()
                    it.onUvPointsChanged(9)
                }
                // Tapping the last icon reports 10, the largest value this bar ever hands to the
                // listener.
                R.id.ivUvTen -> {
                    showRatingTen()
                    it.onUvPointsChanged(10)
                }
            }
        }

    }

    /**
     * Maps a view id to the view found for it. findViewInCache fills it lazily and nothing clears
     * it, so the stored views are the ones present when each id was first looked up.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    // Looks a view up once and keeps it; views that are not found are not cached
    fun findViewInCache(id: Int): View? {
        // A first lookup for an id misses here and falls through to findViewById. For example,
        // setClickListeners stores ivUvOne on its first call, and every later showRating call
        // reads that same view straight from the map.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            // A null result is not stored, so an id missing from the layout goes back to
            // findViewById on every call and returns null each time.
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
