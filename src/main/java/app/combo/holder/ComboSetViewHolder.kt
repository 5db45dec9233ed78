/*
 * Binds one combo-set row of a RecyclerView. bindComboSet reads the CollectionComboSet from the
 * mapper and fills in the description, the image, the title and the connector lines. The row is
 * drawn in one of two states: unselected, with a styled title and an add button, or selected, with
 * a veg or non-veg icon, a tick and an edit button. It then greys the row out or restores it, and
 * records the holder's position in selectedPositions, which it posts to WaveAnimator. Both buttons
 * end in CustomisationListener.showProductImage: edit calls it at once with true, and add calls it
 * with false after a bounce animation.
 */
package app.combo.holder

import android.text.SpannableStringBuilder
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.customisation.decoration.WaveAnimator
import app.customisation.listener.CustomisationListener
import com.behrouzbiryani.R.id as ViewIds
import app.media.ImageLoader
import app.search.animation.AnimationEndCallback
import app.search.animation.BounceAnimator
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import app.ui.ext.helpers.setGrayscale
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper
import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class ComboSetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Every bind appends the current adapterPosition and nothing here removes entries, so binding
     * the same position twice leaves it in the list twice. The whole list is posted to
     * WaveAnimator.selectedPositions each time.
     */
    var selectedPositions = ArrayList<Int>()
    /**
     * size is the adapter's item count and is used only to tell whether this row is the last one.
     * isSameMenuCategoryCombo forces the greyed-out, add-disabled look even when switchedOff is
     * not 1.
     */
    fun bindComboSet(
        metaData: CollectionComboSetMapper,
        listener: CustomisationListener,
        size: Int,
        isSameMenuCategoryCombo: Boolean
    ) {
        val collectionComboSet = metaData.collectionComboSet
        // The block runs only when the mapper holds a combo set. The connector visibility at the
        // end of the method runs even when it is null.
        collectionComboSet?.run {
            // A null or empty setProductDescription falls back to the select_any_1_item string.
            if (setProductDescription.isNullOrEmpty()) itemView.findViewById<TextView>(ViewIds.tvComboSelreTia).text =
                itemView.context.getString(R.string.select_any_1_item)
            else itemView.findViewById<TextView>(ViewIds.tvComboSelreTia).text = setProductDescription
            // With no set image, the small icon view is shown and loaded from iconUrl. The
            // background image is set to null so a recycled holder does not keep the previous
            // row's picture. Otherwise the icon is hidden and setImageUrl is loaded into the
            // background view.
            if (setImageUrl.isNullOrEmpty()) {
                itemView.findViewById<AppCompatImageView>(ViewIds.ivComboSetImage).visibility = View.VISIBLE
                itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivComboSetImageBg).setImageDrawable(null)
                ImageLoader.loadImage(
                    itemView.context,
                    collectionComboSet?.iconUrl ?: "",
                    itemView.findViewById<AppCompatImageView>(ViewIds.ivComboSetImage)
                )
            } else {
                itemView.findViewById<AppCompatImageView>(ViewIds.ivComboSetImage).visibility = View.GONE
                ImageLoader.loadImage(
                    itemView.context,
                    collectionComboSet?.setImageUrl ?: "",
                    itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivComboSetImageBg)
                )
            }

            // The unselected layout is used only when both setSelected and setAllSetSelected are
            // false. If either one is true, the selected layout below is used.
            if (!setSelected && !setAllSetSelected) {
                itemView.findViewById<AppCompatImageView>(ViewIds.iv_combo_selected).visibility = View.GONE
                itemView.findViewById<View>(ViewIds.view_vertical_combo_bottom).visibility = View.GONE
                // Both connector lines are painted gray in this state and green in the selected
                // state. Every bind repaints them because holders are reused.
                itemView.findViewById<View>(ViewIds.view_vertical_combo_bottom).background =
                    ResourcesCompat.getDrawable(itemView.resources, R.color.gray80, null)
                itemView.findViewById<View>(ViewIds.view_vertical_combo_top).background =
                    ResourcesCompat.getDrawable(itemView.resources, R.color.gray80, null)
                val titleBuilder = SpannableTextBuilder()
                var localSpan: SpanBuilder
                var italicRun: SpannableTextBuilder = SpannableTextBuilder()
                // Words wrapped in '$' become an italic run. Once a word opens with '$', every
                // following word goes into italicRun until a word ending in '$' appends italicRun
                // to titleBuilder in italics.
                if (setTitle?.contains("$") == true) {
                    // Words wrapped in '$' are collected and appended in italics; other words in a light font
                    setTitle?.trim()?.split(" ", ignoreCase = false, limit = 0)?.forEach {
                        // A non-empty italicRun means a '$' run is still open, so this word belongs
                        // to it even without a '$' of its own.
                        if (it.startsWith("$") || it.endsWith("$") || italicRun.build().isNotEmpty()) {
                            // Example: the title "Pick $Spicy Paneer$ wrap" gives "Pick" in a
                            // light font. "$Spicy" opens a run, and "Paneer$" closes it, so "Spicy
                            // Paneer" goes in as one italic piece, followed by "wrap" in a light
                            // font. A single word such as "$Hot$" opens and closes at once. Words
                            // after a '$' that is never closed stay in italicRun and do not reach
                            // titleBuilder.
                            italicRun.appendSeparated(it.replace("$", ""))
                            if (it.endsWith("$")) {
                                localSpan = SpanBuilder(itemView.context)
                                localSpan.addItalicFont()
                                titleBuilder.appendSeparated(italicRun.build(), localSpan)
                                // A fresh builder is needed because the isNotEmpty check above
                                // relies on italicRun being empty whenever no run is open.
                                italicRun = SpannableTextBuilder()
                            }
                        } else {
                            localSpan = SpanBuilder(itemView.context)
                            localSpan.addLightFont()
                            titleBuilder.appendSeparated(it, localSpan)
                        }
                    }

                } else
                    titleBuilder.appendText(collectionComboSet.setTitle.toString())
                // The trim removes the separator left in front of the first appended piece.
                itemView.findViewById<TextView>(ViewIds.tvComboProductName).text = titleBuilder.build().trim()
                itemView.findViewById<TextView>(ViewIds.btn_combo_edit_parent).visibility = View.GONE
                itemView.findViewById<TextView>(ViewIds.tvComboProductNameSubText).visibility = View.GONE
                itemView.findViewById<AppCompatButton>(ViewIds.btn_combo_add_parent).visibility = View.VISIBLE
                // The veg or non-veg icon that the selected state sets is cleared, so a recycled
                // view does not carry it into this state.
                itemView.findViewById<TextView>(ViewIds.tvComboProductName).setCompoundDrawables(null, null, null, null)
            } else {
                // The name is prefixed with two spaces. The trim at setTestToShow removes them for
                // word splitting, but the setText(sb) call further down keeps them for names of
                // three words or fewer.
                val sb = SpannableStringBuilder(
                    StringBuilder().append("  ")
                        .append(collectionComboSet.name).toString()
                )
                itemView.findViewById<TextView>(ViewIds.btn_combo_edit_parent).visibility = View.VISIBLE
                itemView.findViewById<AppCompatButton>(ViewIds.btn_combo_add_parent).visibility = View.GONE

                // A setProductType of exactly 1 shows the veg icon, and any other value, including
                // null, shows the non-veg icon.
                if (collectionComboSet.setProductType == 1)
                    itemView.findViewById<TextView>(ViewIds.tvComboProductName).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_veg_icon,
                        0,
                        0,
                        0
                    )

                else
                    itemView.findViewById<TextView>(ViewIds.tvComboProductName).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_non_veg_icon,
                        0,
                        0,
                        0
                    )

                val setTestToShow = sb.trim()
                // The split uses single spaces, so double spaces produce empty words that still
                // count toward totalWords.
                val words = setTestToShow.split(" ")
                val wordsCount = 3
                val totalWords = words.size
                // Example: "Paneer Tikka Rice Bowl Large" has 5 words, which is more than 3. The
                // name line shows "Paneer Tikka Rice" and the subtext shows "Bowl Large ", with a
                // trailing space from the loop.
                if (totalWords > wordsCount) {
                    val testOnWOrd = words[0] + " " + words[1] + " " + words[2]
                    itemView.findViewById<TextView>(ViewIds.tvComboProductName).setText(testOnWOrd, TextView.BufferType.SPANNABLE)
                    itemView.findViewById<TextView>(ViewIds.tvComboProductNameSubText).visibility = View.VISIBLE
                    var remainingWords = ""
                    for (i in wordsCount until totalWords) {
                        remainingWords += "${words[i]} "
                    }
                    itemView.findViewById<TextView>(ViewIds.tvComboProductNameSubText).text = remainingWords
                } else {
                    itemView.findViewById<TextView>(ViewIds.tvComboProductNameSubText).visibility = View.GONE
                    // For short names this trimmed text is replaced later by the untrimmed sb when
                    // totalWords is at most wordsCount.
                    itemView.findViewById<TextView>(ViewIds.tvComboProductName).text = sb.trim()
                }
                itemView.findViewById<AppCompatImageView>(ViewIds.iv_combo_selected).visibility = View.VISIBLE
                val animation: Animation =
                    AnimationUtils.loadAnimation(itemView.context, R.anim.anim_fade_in)
                // The tick fades in on every bind in the selected state, not only when the
                // selection changes.
                itemView.findViewById<AppCompatImageView>(ViewIds.iv_combo_selected).startAnimation(animation)


                // The bottom line's visibility set here is overridden at the end of the method by
                // the last-row check.
                itemView.findViewById<View>(ViewIds.view_vertical_combo_bottom).visibility = View.VISIBLE
                itemView.findViewById<View>(ViewIds.view_vertical_combo_bottom).background =
                    ResourcesCompat.getDrawable(itemView.resources, R.color.green, null)
                itemView.findViewById<View>(ViewIds.view_vertical_combo_top).background =
                    ResourcesCompat.getDrawable(itemView.resources, R.color.green, null)

                if (totalWords <= wordsCount)
                    itemView.findViewById<TextView>(ViewIds.tvComboProductName).setText(sb, TextView.BufferType.SPANNABLE)

                if (itemView.findViewById<AppCompatImageView>(ViewIds.iv_combo_selected).visibility != View.VISIBLE) {
                    itemView.findViewById<AppCompatImageView>(ViewIds.iv_combo_selected).visibility = View.VISIBLE
                    val animation1: Animation =
                        AnimationUtils.loadAnimation(itemView.context, R.anim.anim_fade_in)
                    itemView.findViewById<AppCompatImageView>(ViewIds.iv_combo_selected).startAnimation(animation1)
                }
            }

            itemView.findViewById<TextView>(ViewIds.tvComboSelreTia).background = null

            // The position is read at bind time. For a holder that is not attached to an adapter
            // position, it is whatever adapterPosition reports at that moment.
            selectedPositions.add(adapterPosition)
            WaveAnimator.selectedPositions.postValue(selectedPositions)
            // The listeners are replaced on every bind so that they capture this bind's
            // collectionComboSet instead of an earlier row's.
            itemView.findViewById<TextView>(ViewIds.btn_combo_edit_parent).setOnClickListener {
                onEditClicked(listener, this@ComboSetViewHolder, collectionComboSet, it)
            }
            itemView.findViewById<AppCompatButton>(ViewIds.btn_combo_add_parent).setOnClickListener {
                onAddClicked(this@ComboSetViewHolder, listener, collectionComboSet, it)
            }
            // A row is greyed out when it is in the same menu category or switchedOff equals 1.
            // The icon turns grayscale, add is disabled with the btn_disable_clr background and
            // both texts turn brownish grey.
            if (isSameMenuCategoryCombo || collectionComboSet.switchedOff == 1) {
                itemView.findViewById<AppCompatImageView>(ViewIds.ivComboSetImage).setGrayscale()
                itemView.findViewById<AppCompatButton>(ViewIds.btn_combo_add_parent).isEnabled = false
                itemView.findViewById<TextView>(ViewIds.tvComboSelreTia).setTextColor(
                    ContextCompat.getColor(
                        itemView.findViewById<TextView>(ViewIds.tvComboSelreTia).context,
                        R.color.brownish_grey
                    )
                )
                itemView.findViewById<TextView>(ViewIds.tvComboProductName).setTextColor(
                    ContextCompat.getColor(
                        itemView.findViewById<TextView>(ViewIds.tvComboSelreTia).context,
                        R.color.brownish_grey
                    )
                )
                itemView.findViewById<AppCompatButton>(ViewIds.btn_combo_add_parent).setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.findViewById<AppCompatButton>(ViewIds.btn_combo_add_parent).context,
                        R.color.btn_disable_clr
                    )
                )

            } else {
                // The else branch restores every property the disabled branch changes, including
                // clearing any color filter on the icon. Without it, a recycled holder would stay
                // greyed out.
                itemView.findViewById<AppCompatImageView>(ViewIds.ivComboSetImage).clearColorFilter()
                itemView.findViewById<AppCompatButton>(ViewIds.btn_combo_add_parent).isEnabled = true
                itemView.findViewById<AppCompatButton>(ViewIds.btn_combo_add_parent).setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.findViewById<AppCompatButton>(ViewIds.btn_combo_add_parent).context,
                        R.color.primary_blue
                    )
                )
                itemView.findViewById<TextView>(ViewIds.tvComboSelreTia).setTextColor(
                    ContextCompat.getColor(
                        itemView.findViewById<TextView>(ViewIds.tvComboSelreTia).context,
                        R.color.combo_title_text_color
                    )
                )
                itemView.findViewById<TextView>(ViewIds.tvComboProductName).setTextColor(
                    ContextCompat.getColor(
                        itemView.findViewById<TextView>(ViewIds.tvComboSelreTia).context,
                        R.color.combo_title_text_color
                    )
                )
            }


        }
        // The first row hides its top connector and the last row, at size - 1, hides its bottom
        // one. With size 1 both are hidden. These checks come last so they override the visibility
        // set by either state.
        if (adapterPosition == 0)
            itemView.findViewById<View>(ViewIds.view_vertical_combo_top).visibility = View.GONE
        else
            itemView.findViewById<View>(ViewIds.view_vertical_combo_top).visibility = View.VISIBLE
        if (adapterPosition == size - 1)
            itemView.findViewById<View>(ViewIds.view_vertical_combo_bottom).visibility = View.GONE
        else
            itemView.findViewById<View>(ViewIds.view_vertical_combo_bottom).visibility = View.VISIBLE

    }

    /**
     * The click handlers receive the holder explicitly. That way they read its adapterPosition and
     * views at click time, not from values captured during the bind.
     */
    companion object {
        /**
         * Edit calls showProductImage immediately with true. It passes the background image view
         * and iconUrl, or an empty string when the collection is null.
         */
        private fun onEditClicked(
            listener: CustomisationListener,
            holder: ComboSetViewHolder,
            collection: CollectionComboSet,
            it: View?
        ) {
            listener.showProductImage(
                holder.adapterPosition,
                holder.itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivComboSetImageBg),
                collection?.iconUrl ?: "",
                true
            )
        }

        /**
         * Add scales the add button to 0.9 with a duration of 200 and calls showProductImage with
         * false only when the bounce ends. The position is therefore read after the animation, not
         * at the moment of the tap.
         */
        private fun onAddClicked(
            holder: ComboSetViewHolder,
            listener: CustomisationListener,
            collection: CollectionComboSet,
            view: View
        ) {
            val bounceAnimator = BounceAnimator(holder.itemView.findViewById<AppCompatButton>(ViewIds.btn_combo_add_parent))
            bounceAnimator.scaleX = 0.9f
            bounceAnimator.scaleY = 0.9f
            bounceAnimator.duration = 200
            bounceAnimator.endCallback = object : AnimationEndCallback {
                override fun onAnimationEnd() {
                    listener.showProductImage(
                        holder.adapterPosition,
                        holder.itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivComboSetImageBg),
                        collection?.iconUrl ?: "",
                        false
                    )
                }
            }
            bounceAnimator.start()
        }
    }
}
