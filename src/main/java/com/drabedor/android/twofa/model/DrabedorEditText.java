/*
 * Adds nothing to AppCompatEditText. It keeps the code constructor and the (context, attrs) one
 * that XML inflation needs.
 */
package com.drabedor.android.twofa.model;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The 2FA screens' EditText.
 */
public class DrabedorEditText extends androidx.appcompat.widget.AppCompatEditText {
    public DrabedorEditText(Context context) {
        super(context);
    }

    public DrabedorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
