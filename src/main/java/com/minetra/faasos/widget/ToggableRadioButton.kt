/*
 * Lets a radio button be unchecked by tapping it again while checked, by clearing its RadioGroup;
 * an unchecked button checks as usual.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton

class ToggableRadioButton : AppCompatRadioButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun toggle() {
        if (isChecked) {
            val parent = parent
            // Outside a RadioGroup, toggling an already checked button leaves it checked.
            if (parent != null && parent is RadioGroup) {
                parent.clearCheck()
            }
        } else {
            isChecked = true
        }
    }
}
