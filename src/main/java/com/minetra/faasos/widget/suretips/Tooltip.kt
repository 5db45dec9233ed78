package com.minetra.faasos.widget.suretips

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * A text bubble shown in a popup above or below an anchor view. It hides itself after the
 * duration set on the builder (0 keeps it up), and on an outside touch when cancelable.
 */
class Tooltip private constructor(private val builder: Builder) {

    enum class Gravity { TOP, BOTTOM }

    private val popupWindow: PopupWindow
    private val handler = Handler(Looper.getMainLooper())

    init {
        val context = builder.context
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        val content = TextView(context).apply {
            if (builder.styleId != 0) TextViewCompat.setTextAppearance(this, builder.styleId)
            text = builder.text
            setTextColor(builder.theme.textColor)
            setPadding(2 * padding, padding, 2 * padding, padding)
            background = GradientDrawable().apply {
                setColor(builder.theme.backgroundColor)
                cornerRadius = padding.toFloat()
            }
        }
        popupWindow = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
            isOutsideTouchable = builder.cancelable
            if (!builder.arrow) elevation = 0f
        }
    }

    fun show(anchor: View, gravity: Gravity, animate: Boolean) {
        if (animate) popupWindow.animationStyle = android.R.style.Animation_Dialog
        val content = popupWindow.contentView
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val x = builder.offsetX + (anchor.width - content.measuredWidth) / 2
        val y = if (gravity == Gravity.TOP) -(anchor.height + content.measuredHeight) - builder.offsetY
        else builder.offsetY
        popupWindow.showAsDropDown(anchor, x, y)
        if (builder.duration > 0) handler.postDelayed({ hide() }, builder.duration)
    }

    fun hide() {
        handler.removeCallbacksAndMessages(null)
        if (popupWindow.isShowing) popupWindow.dismiss()
    }

    fun isShowing() = popupWindow.isShowing

    class Builder(val context: Context) {
        internal var anchor: View? = null
        internal var offsetX = 0
        internal var offsetY = 0
        internal var theme = TooltipTheme.defaultTheme()
        internal var duration = 0L
        internal var text: CharSequence = ""
        internal var styleId = 0
        internal var cancelable = true
        internal var arrow = true

        fun anchor(view: View, x: Int, y: Int, autoAdjust: Boolean) = apply {
            anchor = view
            offsetX = x
            offsetY = y
        }

        fun theme(value: TooltipTheme) = apply { theme = value }
        fun setTheme(value: TooltipTheme) = theme(value)
        fun showDuration(value: Long) = apply { duration = value }
        fun setDuration(value: Long) = showDuration(value)
        fun text(value: CharSequence) = apply { text = value }
        fun setText(value: CharSequence) = text(value)
        fun styleId(value: Int) = apply { styleId = value }
        fun setStyle(value: Int) = styleId(value)
        fun setCancelable(value: Boolean) = apply { cancelable = value }
        fun arrow(value: Boolean) = apply { arrow = value }
        fun create() = Tooltip(this)
        fun build() = create()
    }
}
