/*
 * Gives typed access to the search screen's views: the root LinearLayout, a refresh layout, the
 * search icon and input, a progress indicator, a filter radio group, a result list and an
 * empty-state text. inflate builds the activity_search layout and hands its root to bind. bind
 * looks each view up by id and passes it to the constructor. The one-argument inflate delegates
 * with no parent, so nothing is attached.
 */
package com.jason.poetry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jason.poetry.R;
import com.jason.core.widget.FontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, passing false, and is added by hand only when
    // attachToParent is true. parent must then be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a LinearLayout. Lookups are positional: each
    // findViewById result must land in the slot of matching type, so the second argument must be
    // the SmartRefreshLayout. An id absent from this layout gives null, and the constructor stores
    // it as is.
    return new ActivitySearchBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.refreshLayout), rootView.findViewById(R.id.author_type_radio_btn),
        rootView.findViewById(R.id.searchIcon), rootView.findViewById(R.id.content_type_radio_btn),
        rootView.findViewById(R.id.searchInput), rootView.findViewById(R.id.progressIndicator),
        rootView.findViewById(R.id.filterGroup), rootView.findViewById(R.id.resultList),
        rootView.findViewById(R.id.emptyText), rootView.findViewById(R.id.title_type_radio_btn));
  }

}
