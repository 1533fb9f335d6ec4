/*
 * Holds typed references to four views of the main screen: the root RelativeLayout, the bottom app
 * bar, the floating button and the toolbar. Nothing here inflates the layout or looks views up.
 * The caller builds the views and passes them to the constructor in order, and getRoot hands back
 * the stored root.
 */
package com.jason.poetry.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final Toolbar toolbar;

  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull FrameLayout frame,
      @NonNull CoordinatorLayout main, @NonNull FloatingActionButton floatingButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.floatingButton = floatingButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
