package tooltip.popup

import android.content.Context
import android.graphics.drawable.Drawable

import tooltip.style.dpToPx

/**
 * Options used to customize the tooltip arrow drawable, size, tint, and visibility.
 */
class ArrowCustomizer(builder: ArrowCustomizerBuilder) {

    /**
     * Custom drawable used as tooltip arrow.
     */
    @JvmField
    val drawable: Drawable? = builder.drawable

    /**
     * Arrow size in pixels.
     */
    @JvmField
    val size: Int = builder.size

    /**
     * Optional tint applied to the arrow.
     */
    @JvmField
    val color: Int = builder.color

    /**
     * Indicates whether the arrow should be visible.
     */
    @JvmField
    var visible: Boolean = builder.visible

    /**
     * Builder values are read once by ArrowCustomizer's constructor. Only visible can change after
     * build.
     */
    class ArrowCustomizerBuilder(context: Context) {
        /**
         * Backing field for custom arrow drawable.
         */
        var drawable: Drawable? = null

        /**
         * Backing field for arrow size.
         */
        var size: Int = 0

        /**
         * Backing field for arrow tint.
         */
        var color = 0

        /**
         * Backing field for arrow visibility.
         */
        var visible = true

        /**
         * Sets the arrow size from a dp value.
         */
        fun withSize(size: Int): ArrowCustomizerBuilder {
            // The argument is in dp. Assigning size directly expects pixels.
            this.size = size.dpToPx()
            return this
        }

        /**
         * Sets the arrow tint color.
         */
        fun withColor(color: Int): ArrowCustomizerBuilder {
            this.color = color
            return this
        }

        /**
         * Builds the [ArrowCustomizer] instance.
         */
        fun build(): ArrowCustomizer {
            // The drawable reference is shared with the builder.
            return ArrowCustomizer(this)
        }
    }
}
