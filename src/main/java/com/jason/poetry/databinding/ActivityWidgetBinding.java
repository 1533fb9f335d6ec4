/*
 * Gives typed access to the views of the activity_widget layout: three switches, two buttons, a
 * toolbar and a card under a ConstraintLayout root. inflate loads the layout, attaches it to a
 * parent only on request, and passes the root to bind. bind finds each view by id and hands them
 * to the constructor. The one-argument inflate uses no parent.
 */
package com.jason.poetry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jason.poetry.R;

public final class ActivityWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Switch switchHide;

  @NonNull
  public final Switch switchNotice;

  @NonNull
  public final Switch switchBattery;

  @NonNull
  public final Button btnRefreshInterval;

  @NonNull
  public final Button btnBackground;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView cardTextColor;

  /**
   * Arguments are positional. The three Switches and the two Buttons each share a type, so
   * swapping any pair compiles but binds the wrong view.
   */
  public ActivityWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull Switch switchHide,
      @NonNull Switch switchNotice, @NonNull Switch switchBattery,
      @NonNull Button btnRefreshInterval, @NonNull Button btnBackground,
      @NonNull Toolbar toolbar, @NonNull CardView cardTextColor) {
    this.rootView = rootView;
    this.switchHide = switchHide;
    this.switchNotice = switchNotice;
    this.switchBattery = switchBattery;
    this.btnRefreshInterval = btnRefreshInterval;
    this.btnBackground = btnBackground;
    this.toolbar = toolbar;
    this.cardTextColor = cardTextColor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added with addView only when asked. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout for the cast to succeed. The ids are listed in
    // constructor order, and an id missing from the layout leaves its field null.
    return new ActivityWidgetBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.switch_hide), rootView.findViewById(R.id.switch_notice),
        rootView.findViewById(R.id.switch_battery), rootView.findViewById(R.id.btn_refresh_interval),
        rootView.findViewById(R.id.btn_background), rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.card_text_color));
  }
}
