package com.jason.poetry.utils;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll listener of a NestedScrollView: onScrolled on every scroll, onHide when the content
 * scrolls down and onShow when it scrolls up.
 */
public abstract class HideShowScrollListener implements NestedScrollView.OnScrollChangeListener {

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        onScrolled();
        if (scrollY > oldScrollY) {
            onHide();
        } else if (scrollY < oldScrollY) {
            onShow();
        }
    }

    public abstract void onScrolled();

    public abstract void onHide();

    public abstract void onShow();
}
