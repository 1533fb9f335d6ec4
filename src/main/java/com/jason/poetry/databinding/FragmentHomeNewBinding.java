package com.jason.poetry.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jason.core.widget.FontTextView;
import com.king.view.waveview.WaveView;

/**
 * Holds the home screen's text and wave views. getRoot returns the LinearLayout root.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView typeText;

  @NonNull
  public final FontTextView valueText;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final WaveView leftFirst;

  @NonNull
  public final WaveView leftSecond;

  @NonNull
  public final WaveView middleWave;

  @NonNull
  public final WaveView rightFirst;

  @NonNull
  public final WaveView rightSecond;

  @NonNull
  public final FrameLayout top;

  /**
   * Arguments are positional. The five WaveViews, three FontTextViews and two FrameLayouts each
   * share a type, so swapping any of them compiles but binds the wrong view.
   */
  public FragmentHomeNewBinding(@NonNull LinearLayout rootView, @NonNull FontTextView titleText,
      @NonNull FontTextView typeText, @NonNull FontTextView valueText,
      @NonNull FrameLayout bottom, @NonNull LinearLayout center, @NonNull WaveView leftFirst,
      @NonNull WaveView leftSecond, @NonNull WaveView middleWave, @NonNull WaveView rightFirst,
      @NonNull WaveView rightSecond, @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.typeText = typeText;
    this.valueText = valueText;
    this.bottom = bottom;
    this.center = center;
    this.leftFirst = leftFirst;
    this.leftSecond = leftSecond;
    this.middleWave = middleWave;
    this.rightFirst = rightFirst;
    this.rightSecond = rightSecond;
    this.top = top;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
