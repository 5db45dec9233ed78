/*
 * Adds nothing to AppCompatButton. It keeps the code constructor and the (context, attrs) one that
 * layout inflation calls.
 */
package com.drabedor.android.twofa.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The 2FA screens' Button.
 */
public class DrabedorButton extends androidx.appcompat.widget.AppCompatButton {
    public DrabedorButton(Context context) {
        super(context);
    }

    public DrabedorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
