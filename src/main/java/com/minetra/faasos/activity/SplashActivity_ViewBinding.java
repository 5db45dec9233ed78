/*
 * ButterKnife binding that finds the exoplayer view inside the source view and assigns it to the
 * splash screen's simpleExoPlayerView field; unbind releases nothing.
 */
package com.minetra.faasos.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.exoplayer, "field 'simpleExoPlayerView'", PlayerView.class);
  }

  @Override
  public void unbind() {
  }
}
