/*
 * Implements ViewBinding with just a getRoot override, and declares no views or inflate methods.
 */
package com.jason.poetry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeToolbarBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
