/*
 * Wraps the fragment_bottom_setting layout, whose root is a LinearLayout, and exposes no child
 * views. inflate builds the layout detached, adds it to parent only when asked, and passes it to
 * bind, which casts and stores the root.
 */
package com.jason.poetry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jason.poetry.R;

public final class FragmentBottomSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentBottomSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_bottom_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSettingBinding bind(@NonNull View rootView) {
    return new FragmentBottomSettingBinding((LinearLayout) rootView);
  }
}
