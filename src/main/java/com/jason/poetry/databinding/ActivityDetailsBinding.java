/*
 * Holds typed references to a details screen's views: a RelativeLayout root, title, subtitle,
 * content and footer text, a scrolling content container, a toolbar, a bottom app bar and a
 * floating button. The constructor only stores what it is given. There is no inflate or bind
 * method, so the caller must find each view and pass it in the declared order.
 */
package com.jason.poetry.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jason.core.widget.FontTextView;

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FontTextView contentText;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FontTextView subtitleText;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontTextView footerText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * The last parameter, textView, is stored in tvTitle. The five FontTextView arguments share a
   * type, so a swapped pair compiles but binds the wrong view.
   */
  public ActivityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView contentText, @NonNull BottomAppBar bottomAppBar,
      @NonNull FontTextView subtitleText, @NonNull FloatingActionButton floatingButton,
      @NonNull FontTextView titleText, @NonNull LinearLayout contentContainer,
      @NonNull NestedScrollView scrollView, @NonNull FontTextView footerText,
      @NonNull Toolbar toolbar, @NonNull FontTextView textView) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.bottomAppBar = bottomAppBar;
    this.subtitleText = subtitleText;
    this.floatingButton = floatingButton;
    this.titleText = titleText;
    this.contentContainer = contentContainer;
    this.scrollView = scrollView;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.tvTitle = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
