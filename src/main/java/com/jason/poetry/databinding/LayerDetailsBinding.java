package com.jason.poetry.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose whole layout is one TextView; getRoot returns that same view.
 */
public final class LayerDetailsBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayerDetailsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
