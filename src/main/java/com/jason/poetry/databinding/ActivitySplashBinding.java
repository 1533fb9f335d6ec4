package com.jason.poetry.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the splash layout: a ConstraintLayout root and one TextView.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView splashText;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView splashText) {
    this.rootView = rootView;
    this.splashText = splashText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
