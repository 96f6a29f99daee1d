package com.bridaro.bearing.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.c;

import com.bridaro.bearing.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  /**
   * Assigns the view with id splash_container under source to mSplashContainer.
   */
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    target.mSplashContainer = c.c(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }
}
