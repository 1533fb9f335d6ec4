package com.jason.poetry.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jason.core.widget.FontTextView;

/**
 * Its only field is the root LinearLayout, which getRoot returns.
 */
public final class FragmentBottomSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Arguments are positional. Three LinearLayout parameters share one type, so order must match
   * the caller.
   */
  public FragmentBottomSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authorParent, @NonNull ImageView authorView,
      @NonNull LinearLayout libraryParent, @NonNull FontTextView libraryView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
