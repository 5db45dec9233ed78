/*
 * Adds nothing to AppCompatTextView. It keeps the code constructor and the (context, attrs) one
 * that layout inflation calls.
 */
package com.drabedor.android.twofa.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The 2FA screens' TextView.
 */
public class DrabedorTextView extends androidx.appcompat.widget.AppCompatTextView {
    public DrabedorTextView(Context context) {
        super(context);
    }

    public DrabedorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
