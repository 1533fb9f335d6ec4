/*
 * Gives typed access to the fragment_home_new layout: a LinearLayout root, three text views, a top
 * and a footer frame, a content layout and five WaveView instances. inflate looks the views up
 * itself. There is no bind method, so an already inflated view cannot be wrapped. There is no
 * one-argument inflate either, so callers always pass a parent and an attach flag.
 */
package com.jason.poetry.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.jason.poetry.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jason.core.widget.FontTextView;
import com.king.view.waveview.WaveView;

public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView labelText;

  @NonNull
  public final FontTextView valueText;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final WaveView firstWave;

  @NonNull
  public final WaveView secondWave;

  @NonNull
  public final WaveView thirdWave;

  @NonNull
  public final WaveView fourthWave;

  @NonNull
  public final WaveView fifthWave;

  @NonNull
  public final FrameLayout topContainer;

  /**
   * The twelve arguments are positional. The five WaveViews and the three FontTextViews share
   * types, so only their order decides which field each view lands in.
   */
  public FragmentHomeNewBinding(@NonNull LinearLayout rootLayout, @NonNull FontTextView titleText,
      @NonNull FontTextView labelText, @NonNull FontTextView valueText,
      @NonNull FrameLayout footerContainer, @NonNull LinearLayout contentLayout, @NonNull WaveView firstWave,
      @NonNull WaveView secondWave, @NonNull WaveView thirdWave, @NonNull WaveView fourthWave,
      @NonNull WaveView fifthWave, @NonNull FrameLayout topContainer) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.footerContainer = footerContainer;
    this.contentLayout = contentLayout;
    this.firstWave = firstWave;
    this.secondWave = secondWave;
    this.thirdWave = thirdWave;
    this.fourthWave = fourthWave;
    this.fifthWave = fifthWave;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }


  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root to be a LinearLayout. Each id maps to the field of the
    // same name, for example first_wave to firstWave, and a missing id leaves that field null.
    return new FragmentHomeNewBinding((LinearLayout) root, root.findViewById(R.id.title_text),
        root.findViewById(R.id.label_text), root.findViewById(R.id.value_text),
        root.findViewById(R.id.footer_container), root.findViewById(R.id.content_layout),
        root.findViewById(R.id.first_wave), root.findViewById(R.id.second_wave),
        root.findViewById(R.id.third_wave), root.findViewById(R.id.fourth_wave),
        root.findViewById(R.id.fifth_wave), root.findViewById(R.id.top_container));
  }
}
