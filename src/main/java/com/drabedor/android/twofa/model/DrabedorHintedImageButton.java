/*
 * Adds nothing to AppCompatImageButton. It keeps the code constructor and the (context, attrs)
 * form that layouts inflate through.
 */
package com.drabedor.android.twofa.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The 2FA screens' image button.
 */
public class DrabedorHintedImageButton extends androidx.appcompat.widget.AppCompatImageButton {
    public DrabedorHintedImageButton(Context context) {
        super(context);
    }

    public DrabedorHintedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
