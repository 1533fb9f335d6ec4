package com.jason.poetry.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jason.core.widget.FontTextView;

/**
 * Holds the widget settings screen's views. getRoot returns the ConstraintLayout root.
 */
public final class ActivityWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Switch firstSwitch;

  @NonNull
  public final Switch secondSwitch;

  @NonNull
  public final Switch thirdSwitch;

  @NonNull
  public final RelativeLayout firstPanel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final RelativeLayout secondPanel;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final RelativeLayout thirdPanel;

  @NonNull
  public final CardView card;

  /**
   * Arguments are positional. The three Switches, three RelativeLayout panels, four Buttons and
   * two FontTextViews each share a type, so swapping any pair compiles but binds the wrong view.
   */
  public ActivityWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull Switch firstSwitch,
      @NonNull Switch secondSwitch, @NonNull Switch thirdSwitch,
      @NonNull RelativeLayout firstPanel, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull Button fourthButton,
      @NonNull Toolbar toolbar, @NonNull FontTextView subtitleText,
      @NonNull RelativeLayout secondPanel, @NonNull FontTextView titleText,
      @NonNull RelativeLayout thirdPanel, @NonNull CardView card) {
    this.rootView = rootView;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.firstPanel = firstPanel;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.secondPanel = secondPanel;
    this.titleText = titleText;
    this.thirdPanel = thirdPanel;
    this.card = card;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
