package app;

import com.behrouzbiryani.R;

/** The attribute arrays of the widgets that read them under this name; each is R's own array. */
public final class Styleables {
    public static final int[] CircularProgressBar = R.styleable.CircularProgressBar;
    public static final int[] ClipView = R.styleable.ClipView;

    private Styleables() {
    }
}
