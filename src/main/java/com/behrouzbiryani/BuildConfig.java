package com.behrouzbiryani;

/**
 * The app's build constants (the library has its own in com.minetra.faasos.library.BuildConfig):
 * this build is the brand app, flavor brandLive, as the library's constants say.
 */
public final class BuildConfig {
  public static final String FLAVOR = "brandLive";
  public static final String APP_FLAVOR = "brand_android";
}
