package com.jason.poetry.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a LinearLayout with no child views bound; the caller supplies it.
 */
public final class LayerRefreshBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayerRefreshBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
