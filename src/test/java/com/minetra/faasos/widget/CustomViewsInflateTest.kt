/*
 * Inflates real app layouts under AppTheme, finds a view by id in each, and checks that its
 * runtime class is exactly the expected custom view. The expectations are a map keyed by (layout,
 * id) pairs, and one loop asserts every entry.
 */
package com.minetra.faasos.widget

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.behrouzbiryani.R
import com.minetra.faasos.utils.ZigZagView
import com.minetra.faasos.widget.elitetooltip.widget.TouchView
import com.minetra.faasos.widget.shimmer.ShimmerRecyclerView
import com.minetra.faasos.widget.tapanimation.ElasticLayout
import com.minetra.faasos.widget.wavewidget.CircleProgress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each custom view comes out of the layout that names it, as its own class, so a view class
 * renamed or moved away from the name the layouts use fails here.
 */
@RunWith(RobolectricTestRunner::class)
class CustomViewsInflateTest {

    /**
     * Wrapping the application in AppTheme lets the layouts' theme attribute references resolve
     * while inflating.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * The null root means the layout is inflated without a parent. If the id is missing from the
     * layout, findViewById yields null and the test fails instead of comparing a class.
     */
    private fun viewIn(layout: Int, id: Int): View = inflater.inflate(layout, null).findViewById(id)

    @Test
    fun everyCustomViewInflatesFromItsLayout() {
        // Keys are pairs, so two views from fragment_search_new and two from
        // fragment_eat_sure_cart stay separate entries. A repeated pair would silently replace the
        // earlier entry in mapOf.
        val expected = mapOf(
            Pair(R.layout.activity_eat_sure_order_tracking, R.id.rippleBg) to RippleBackground::class.java,
            Pair(R.layout.adapter_coupon_cell, R.id.iv_coupon_brand) to RoundCornerImageView::class.java,
            Pair(R.layout.row_free_product_horizontal, R.id.elasticCategoryLayout) to ElasticLayout::class.java,
            Pair(R.layout.fragment_search_new, R.id.rvRestaurantsList) to ShimmerRecyclerView::class.java,
            Pair(R.layout.fragment_search_new, R.id.flowRecentSearch) to FlowLayout::class.java,
            Pair(R.layout.fragment_eat_sure_cart, R.id.tvCartInfo) to TouchView::class.java,
            Pair(R.layout.fragment_eat_sure_cart, R.id.zz_delivery_method) to ZigZagView::class.java,
            Pair(R.layout.activity_base_header, R.id.expanded_header_view) to HeaderView::class.java,
            Pair(R.layout.activity_dalbetor_combo_animation, R.id.wave_view_combo) to CircleProgress::class.java,
            Pair(R.layout.vertical_customization_header, R.id.tv_vertical_group_name) to VerticalTextView::class.java,
            Pair(R.layout.staff_certificate_image_layout, R.id.ivMedicalCertificate) to TouchImageView::class.java,
            Pair(R.layout.fragment_location_denied, R.id.slf_tv_search_location_denied) to LabelTextView::class.java,
            Pair(R.layout.fragment_u_v_sure_video_expand, R.id.elastic_layout) to ElasticDragLayout::class.java
        )
        // Comparing classes with assertEquals requires the exact class, so a subclass or
        // superclass of the expected view also fails.
        expected.forEach { (place, type) ->
            assertEquals(type, viewIn(place.first, place.second).javaClass)
        }
    }
}
