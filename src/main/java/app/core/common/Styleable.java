package app.core.common;

import com.behrouzbiryani.R;

/** The attribute arrays of the onboarding widgets that read them under this name; each is R's own array. */
public final class Styleable {
    public static final int[] OnBoardingOptionView = R.styleable.OnBoardingOptionView;
    public static final int[] OnBoardingOptionGroup = R.styleable.OnBoardingOptionGroup;
    public static final int[] OnBoardingRadioButton = R.styleable.OnBoardingRadioButton;

    private Styleable() {
    }
}
