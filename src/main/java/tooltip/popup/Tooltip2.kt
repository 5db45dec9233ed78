package tooltip.popup

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.behrouzbiryani.R.id as ViewIds

import com.behrouzbiryani.R
import com.minetra.faasos.widget.elitetooltip.widget.SelectableWordTextView
import com.minetra.faasos.widget.elitetooltip.widget.TouchView

import tooltip.listener.TooltipActionListener
import tooltip.style.ScreenMetrics
import tooltip.style.TooltipStyler
import tooltip.style.hide
import tooltip.style.isSet

/**
 * Tooltip controller that builds the popup and shows it over an anchor view.
 */
class Tooltip2(context: Context, builder: TooltipBuilder) {

    private val context: Context
    private lateinit var contentView: View
    private val popupWindow: PopupWindow
    private val builder: TooltipBuilder
    /**
     * Set only in showAt, so resolveParent must not run before a show.
     */
    private lateinit var parent: Any

    init {
        popupWindow = PopupWindow(context)
        this.context = context
        this.builder = builder
        // Must run first, because it inflates contentView, which every later step reads.
        initPopup()
        setupListeners()
        configureArrow()
        // The timer starts at construction, not at showAt. If it fires before the tooltip is
        // shown, hide does nothing.
        scheduleDismiss()

        // With a custom layout, builder title, text styles and background are never applied.
        if (builder.contentLayout.isSet()) inflateCustomContent()
        else {
            bindText()
            bindTextViews()
            applyBackground()
        }
    }

    /**
     * Builder used to configure tooltip content, callbacks, and styling.
     */
    class TooltipBuilder(
        @JvmField val context: Context,
    ) {

        /** Title text rendered in the default tooltip layout. */
        @JvmField
        var title = ""

        /** Body text rendered in the default tooltip layout. */
        @JvmField
        var description = "Set your description"

        /** Popup width as a ratio of the current screen width. */
        @JvmField
        var widthRatio = 0.8

        /** Indicates whether touches outside the popup dismiss it. */
        @JvmField
        var isOutsideTouchable = true

        /** Title color override. */
        @JvmField
        var titleColor = 0

        /** Body color override. */
        @JvmField
        var descriptionColor = 0

        /** Title text size in scaled pixels. */
        @JvmField
        var titleSize = 0f

        /** Body text size in scaled pixels. */
        @JvmField
        var descriptionSize = 0f

        /** Typeface style override for the title. */
        @JvmField
        var titleStyle = 0

        /** Typeface style override for the body text. */
        @JvmField
        var descriptionStyle = 0

        /** Background color tint override. */
        @JvmField
        var backgroundColor = 0

        /** Optional callback notified about close and dismiss events. */
        @JvmField
        var listener: TooltipActionListener? = null

        /** Optional custom drawable used as the popup background. */
        @JvmField
        var background: Drawable? = null

        /** Optional layout resource used instead of the default tooltip content. */
        @JvmField
        var contentLayout = 0

        /** Auto-dismiss delay in milliseconds. */
        @JvmField
        var autoDismissDelay = 0L

        /** Optional arrow customization options applied to the tooltip pointer. */
        @JvmField
        var arrowCustomizer: ArrowCustomizer? = null

        /**
         * Sets the popup width as a fraction of the current screen width.
         */
        fun withWidthRatio(widthRatio: Double): TooltipBuilder {
            this.widthRatio = widthRatio
            return this
        }

        /**
         * Sets whether the popup should dismiss on outside touches.
         */
        fun withOutsideTouchable(outsideTouchable: Boolean): TooltipBuilder {
            isOutsideTouchable = outsideTouchable
            return this
        }

        /**
         * Sets a custom content layout resource for the tooltip popup.
         */
        fun withContentLayout(contentLayout: Int): TooltipBuilder {
            this.contentLayout = contentLayout
            return this
        }

        /**
         * Sets arrow customization options for the tooltip pointer.
         */
        fun withArrowCustomizer(value: ArrowCustomizer): TooltipBuilder {
            this.arrowCustomizer = value
            return this
        }

        /**
         * Builds a [Tooltip2] instance from this builder.
         */
        fun build(): Tooltip2 {
            return Tooltip2(context, this)
        }
    }

    private fun inflateCustomContent() {
        val defaultLayout: View = contentView.findViewById(ViewIds.defaultLayout)
        defaultLayout.hide()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val customLayout: View =
            inflater.inflate(builder.contentLayout, null).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
        val tooltipContent: LinearLayout =
            contentView.findViewById(ViewIds.tooltipContent)
        tooltipContent.addView(customLayout)
    }

    private fun setupListeners() {
        contentView.findViewById<ImageView>(ViewIds.close)
            .setOnClickListener { view: View ->
                builder.listener?.onClose()
                // onClose runs before hide, and hide's dismiss then triggers onDismiss.
                hide()
            }

        popupWindow.setOnDismissListener {
            builder.listener?.onDismiss()
            // Also runs for outside touches and auto-dismiss. After hide, clearSelection runs
            // twice.
            resolveParent()
        }
    }

    private fun resolveParent(): Any {
        // Used for its side effect. A parent that is neither type makes the ViewGroup cast throw
        // ClassCastException.
        return if (parent is SelectableWordTextView) (parent as SelectableWordTextView).clearSelection()
        else parent as ViewGroup
    }

    private fun scheduleDismiss() {
        if (builder.autoDismissDelay.isSet()) {
            // Handler() binds to the calling thread's Looper, so the tooltip must be built on a
            // looper thread. The posted callback keeps the tooltip referenced until the delay
            // ends.
            val handler = Handler()
            handler.postDelayed({
                hide()
            }, builder.autoDismissDelay)
        }
    }

    private fun bindTextViews() {
        val title: TextView = contentView.findViewById(ViewIds.title)
        TooltipStyler.applyTitleStyle(title, builder)

        val description: TextView = contentView.findViewById(ViewIds.description)
        TooltipStyler.applyDescriptionStyle(description, builder)
    }

    private fun initPopup() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = inflater.inflate(R.layout.dialog_tooltip, null)

        popupWindow.apply {
            // For example, a 1080 px screen with ratio 0.8 gives a popup 864 px wide.
            width =
                (ScreenMetrics.getScreenSize(context).x * builder.widthRatio).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = builder.isOutsideTouchable
            isTouchable = true
            // Focus follows outside-touchability, so a non-dismissable popup does not take focus.
            isFocusable = builder.isOutsideTouchable
            // A non-null background is what lets PopupWindow dismiss on outside touches on older
            // platform versions.
            setBackgroundDrawable(BitmapDrawable())

            // windowLayoutType exists only from API 23.
            if (Build.VERSION.SDK_INT >= 23)
                windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
            // Qualified because inside apply, contentView refers to PopupWindow's own property.
            contentView = this@Tooltip2.contentView
        }
    }

    private fun applyBackground() {
        val defaultLayout: View = contentView.findViewById(ViewIds.defaultLayout)
        val container: ViewGroup = defaultLayout.findViewById(ViewIds.container)

        // The color is applied only when set.
        if (builder.backgroundColor.isSet()) {
            val background = androidx.core.graphics.drawable.DrawableCompat.wrap(container.background)
            androidx.core.graphics.drawable.DrawableCompat.setTint(background, builder.backgroundColor)
            container.background = background
        }

        // A custom drawable replaces the tinted background, so it wins over backgroundColor.
        if (builder.background != null) container.background = builder.background
    }

    private fun configureArrow() {
        val arrow: AppCompatImageView =
            contentView.findViewById(ViewIds.arrowAnchor)
        builder.arrowCustomizer?.let { customizer ->
            TooltipStyler.applyArrowStyle(arrow, customizer)
        }
    }

    private fun bindText() {
        val title: TextView = contentView.findViewById(ViewIds.title)
        // An empty title keeps the layout's text.
        if (builder.title.isNotEmpty()) title.text = builder.title

        val description: TextView = contentView.findViewById(ViewIds.description)
        description.text = builder.description
    }

    val contentLayout: View?
        get() {
            // Non-null only when a custom content layout is used.
            if (builder.contentLayout != 0) {
                return contentView.findViewById(ViewIds.tooltipContent)
            }
            return null
        }

    fun getContentView() = contentLayout

    fun hide() {
        if (popupWindow.isShowing) {
            // clearSelection runs here and again from the dismiss listener.
            resolveParent()
            popupWindow.dismiss()
        }
    }

    /**
     * Displays the tooltip over [anchorView], which must be a [TouchView], at the provided offsets.
     */
    fun showAt(anchorView: View, x: Int, alignment: Int, y: Int) {
        // Throws ClassCastException for an anchor that is not a TouchView.
        parent = anchorView as TouchView
        val anchorPoint = ScreenMetrics.getAnchorPosition(anchorView, context)
        val rectangle = Rect(anchorPoint.x, anchorPoint.y, anchorPoint.x + anchorView.width,
            anchorPoint.y + anchorView.height)
        // This is the anchor's bottom edge in screen coordinates. An anchor at 300 with height 48
        // gives 348, and y is then subtracted from it.
        val yOffset: Int = rectangle.top + anchorView.height
        val arrowAnchor = contentView.findViewById<AppCompatImageView>(ViewIds.arrowAnchor)

        // position the arrow relative to the anchor inside the centered popup
        val arrowParams = arrowAnchor.layoutParams as LinearLayout.LayoutParams
        // This assumes the popup is horizontally centered. With 1080 and 864 the inset is 108, so
        // an anchor at left 200 with x 10 gets a margin of 102.
        val popupInset = (ScreenMetrics.getScreenSize(context).x - popupWindow.width) / 2
        arrowParams.leftMargin = rectangle.left + x - popupInset
        // The popup's horizontal offset is fixed at 4. The x parameter only moves the arrow.
        popupWindow.showAtLocation(anchorView, alignment or Gravity.TOP, 4, yOffset - y)
        // Reassigning the params requests a layout, so the new margin takes effect after showing.
        arrowAnchor.layoutParams = arrowParams
    }
}
