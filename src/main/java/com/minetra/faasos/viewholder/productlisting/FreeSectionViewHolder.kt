/*
 * Binds a FreeSection to a list row: a title split on a double-asterisk marker, a subtitle, a
 * footer ending in a know-more label, and a horizontal list of free categories. The constructor
 * snapshots each view's default filters, colours and backgrounds. A recycled holder last drawn
 * greyed out can then be put back to normal. Being blocked or inactive switches everything to
 * muted colours and turns taps on the group or on any category into no-ops; otherwise they open
 * the free-product screen.
 */
package com.minetra.faasos.viewholder.productlisting

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.google.android.material.textview.MaterialTextView

import app.list.adapter.FreeCategoryAdapter
import app.cart.callback.VoidListener
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import app.ui.ext.helpers.setGrayscale
import app.ui.ext.helpers.setOnClickListenerForReferencedIds

class FreeSectionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    /**
     * Snapshots taken once per holder, before any bind; the else branch of bindData writes them
     * back to undo setGrayscale and the grey colours used for blocked or inactive rows.
     */
    private val defaultTrophyFilter =
        itemView.findViewById<AppCompatImageView>(R.id.ivFreeProductTrophy).colorFilter
    private val defaultBgImgFilter = itemView.findViewById<ImageView>(R.id.ivFreeDishBgImg).colorFilter
    private val defaultFooterColors =
        itemView.findViewById<AppCompatTextView>(R.id.tvFreeProductFooter).textColors
    private val defaultTitleColors =
        itemView.findViewById<MaterialTextView>(R.id.tvFreeProductTitle).textColors
    private val defaultSubtitleColors =
        itemView.findViewById<MaterialTextView>(R.id.tvFreeProductSubtitle).textColors
    private val defaultFooterBackground =
        itemView.findViewById<AppCompatTextView>(R.id.tvFreeProductFooter).background
    private val defaultSeparatorBottom = itemView.findViewById<View>(R.id.viewSeparator_bottom).background
    private val defaultSeparatorTop = itemView.findViewById<View>(R.id.viewSeparator_top).background
    /**
     * Either isBlocked or isInactive alone selects the muted palette and disables navigation;
     * isBrand only picks the source label passed to the next screen.
     */
    fun bindData(freeSection: FreeSection,isBrand: Boolean,
                     isBlocked: Boolean, isInactive: Boolean) {
        val freeSectionTitle = freeSection.sectionTitle
        // With a null title the view is not touched and keeps whatever text it last showed.
        freeSectionTitle?.let {
            if(it.contains("**")){
                // Example: "Win **free** dish" splits into ["Win ", "free", " dish"]; only the
                // first two pieces are appended, both in the same colour, so the markers vanish
                // and text after a second marker is not shown. "Free**" gives ["Free", ""], still
                // two pieces.
                val splitText = it.split("**").toTypedArray()
                val titleText = SpannableTextBuilder()
                titleText.appendWithSpans(splitText[0], SpanBuilder(itemView.context).apply {
                    // Black for an active row, brownish grey when blocked or inactive; the second
                    // piece uses the same rule.
                    if (!isBlocked && !isInactive) {
                        addForegroundColor(R.color.black)
                    } else {
                        addForegroundColor(R.color.brownish_grey)
                    }
                })
                titleText.appendWithSpans(splitText[1], SpanBuilder(itemView.context).apply {
                        if (!isBlocked && !isInactive) {
                            addForegroundColor(R.color.black)
                        } else {
                            addForegroundColor(R.color.brownish_grey)
                        }
                })
                itemView.findViewById<MaterialTextView>(R.id.tvFreeProductTitle).text = titleText.build()
            }else
                itemView.findViewById<MaterialTextView>(R.id.tvFreeProductTitle).text = it
        }
        // Assigned even when null, which leaves the subtitle empty.
        itemView.findViewById<MaterialTextView>(R.id.tvFreeProductSubtitle).text =
            freeSection.sectionSubTitle

        // Footer, category list and click handling are set up only when categories is non-null;
        // otherwise those views keep their earlier state.
        freeSection.categories?.let {
            // Without a secondary description the footer holds only the know-more label.
            val premierFooter = freeSection.secondaryDescription?:""

            val footerText = SpannableTextBuilder()
            footerText.appendWithSpans(premierFooter, SpanBuilder(itemView.context).apply {
                if (!isBlocked && !isInactive) {
                    addForegroundColor(R.color.brownish_grey)
                } else {
                    addForegroundColor(R.color.grey_light)
                }
            })
            // The know-more label is bold in both states: primary blue for active rows, brownish
            // grey otherwise.
            footerText.appendSeparated(itemView.context.getString(R.string.know_more_txt),
                SpanBuilder(itemView.context).apply {
                    if (!isBlocked && !isInactive) {
                        addForegroundColor(R.color.primary_blue)
                        addBoldFont()
                    } else {
                        addForegroundColor(R.color.brownish_grey)
                        addBoldFont()
                    }
                })

            // LinkMovementMethod is what lets clickable spans inside the footer respond to taps.
            itemView.findViewById<AppCompatTextView>(R.id.tvFreeProductFooter).movementMethod =
                LinkMovementMethod.getInstance()
            itemView.findViewById<AppCompatTextView>(R.id.tvFreeProductFooter)
                .setText(footerText.build(), TextView.BufferType.SPANNABLE)


            itemView.findViewById<RecyclerView>(R.id.rvFreeProductHome).layoutManager =
                object : LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false) {
                    // Accept every child's layout params as they are
                    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                        return true
                    }
                }

            // Every view referenced by the group shares this handler; the flags checked at tap
            // time are those captured by this bind.
            itemView.findViewById<Group>(R.id.groupFreeSection)
                .setOnClickListenerForReferencedIds {
                if (!isBlocked && !isInactive) {
                    openFreeProductScreen(isBrand)
                }
            }

            // The adapter gets its own mutable copy of the categories and the same flags; its
            // VoidListener callback repeats the guard before navigating.
            val freeCategoryAdapter =
                FreeCategoryAdapter(it.toMutableList(), object : VoidListener {
                    override fun onEvent() {
                        if (!isBlocked && !isInactive) {
                            openFreeProductScreen(isBrand)
                        }
                    }
                }, isBlocked, isInactive)
            itemView.findViewById<RecyclerView>(R.id.rvFreeProductHome).adapter = freeCategoryAdapter
        }

        // Visual state is set in both branches on every bind, because a recycled holder can move
        // between greyed and normal rows.
        if (isBlocked || isInactive) {
            itemView.findViewById<AppCompatImageView>(R.id.ivFreeProductTrophy)
                .setGrayscale()
            itemView.findViewById<ImageView>(R.id.ivFreeDishBgImg)
                .setGrayscale()
            itemView.findViewById<AppCompatTextView>(R.id.tvFreeProductFooter)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
            itemView.findViewById<MaterialTextView>(R.id.tvFreeProductTitle)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
            itemView.findViewById<MaterialTextView>(R.id.tvFreeProductSubtitle)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_light))
            // The footer background becomes a solid colour here; the normal branch restores the
            // original drawable.
            itemView.findViewById<AppCompatTextView>(R.id.tvFreeProductFooter)
                .setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white_five))
            itemView.findViewById<View>(R.id.viewSeparator_bottom).background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.dotted_line_grey
            )
            itemView.findViewById<View>(R.id.viewSeparator_top).background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.dotted_line_grey
            )

        } else {
            // Puts back the constructor's snapshots, undoing the greyscale filters and muted
            // colours of an earlier blocked or inactive bind.
            itemView.findViewById<AppCompatImageView>(R.id.ivFreeProductTrophy).colorFilter =
                defaultTrophyFilter
            itemView.findViewById<ImageView>(R.id.ivFreeDishBgImg).colorFilter = defaultBgImgFilter
            itemView.findViewById<AppCompatTextView>(R.id.tvFreeProductFooter)
                .setTextColor(defaultFooterColors)
            itemView.findViewById<MaterialTextView>(R.id.tvFreeProductTitle)
                .setTextColor(defaultTitleColors)
            itemView.findViewById<MaterialTextView>(R.id.tvFreeProductSubtitle)
                .setTextColor(defaultSubtitleColors)
            itemView.findViewById<AppCompatTextView>(R.id.tvFreeProductFooter).background =
                defaultFooterBackground
            itemView.findViewById<View>(R.id.viewSeparator_bottom).background = defaultSeparatorBottom
            itemView.findViewById<View>(R.id.viewSeparator_top).background = defaultSeparatorTop
        }
    }

    /**
     * The source label is "BRAND" for brand listings and "PRODUCT LISTING" otherwise; it goes to
     * BundleFactory.sourceWithCart, and the screen is opened by its string key.
     */
    private fun openFreeProductScreen(isBrand: Boolean) {
        val bundle = BundleFactory.sourceWithCart(if (isBrand) "BRAND" else "PRODUCT LISTING")
        ScreenNavigator.openScreen(screenConstant = "freeProductScreen",
            context = itemView.context,
            bundle = bundle
        )

    }
}
