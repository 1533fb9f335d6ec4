/*
 * Wraps the layer_details layout, whose root view is a TextView, in a binding that exposes that
 * root. inflate always builds the view detached and then casts it, so a layout whose root is not a
 * TextView throws ClassCastException.
 */
package com.jason.poetry.databinding;

import android.view.View;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.jason.poetry.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public static LayerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_details, parent, false);
    // The view is added to the parent here only when asked, so in that case parent must not be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return new LayerDetailsBinding((TextView) root);
  }
}
