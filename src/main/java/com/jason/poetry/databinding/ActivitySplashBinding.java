/*
 * Wraps the splash screen's ConstraintLayout root and its splash text view. inflate loads
 * activity_splash with no parent, casts the root and looks up splash_text by id; getRoot returns
 * that root.
 */
package com.jason.poetry.databinding;

import android.view.View;
import android.widget.TextView;

import android.view.LayoutInflater;
import com.jason.poetry.R;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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


  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the root element are not applied during
    // inflation.
    View root = inflater.inflate(R.layout.activity_splash, null, false);
    return new ActivitySplashBinding((ConstraintLayout) root, root.findViewById(R.id.splash_text));
  }
}
