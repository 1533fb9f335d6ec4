package com.jason.poetry.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jason.core.widget.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the search screen's views. getRoot returns the LinearLayout passed first.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final FontTextView emptyText;

  /**
   * Types interleave and the three RadioButton parameters share one type. Reordering those
   * compiles but binds the wrong buttons, so keep the caller's order.
   */
  public ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioButton firstButton,
      @NonNull ImageView searchIcon, @NonNull RadioButton secondButton,
      @NonNull EditText searchInput, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull RadioGroup filterGroup, @NonNull RecyclerView resultList,
      @NonNull FontTextView emptyText, @NonNull RadioButton thirdButton) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.progressIndicator = progressIndicator;
    this.filterGroup = filterGroup;
    this.resultList = resultList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
