// Stand-in for the card-stack library's layout manager: shows the top card only; a horizontal drag past the
// swipe threshold moves on to the next card, advancing d.f and reporting g(direction), a shorter one springs back.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.p.a.a.a_2;
import c.p.a.a.b_2;
import c.p.a.a.h.c_2;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    public final a_2 listener;
    public final c.p.a.a.h.b_2 c_4 = new c.p.a.a.h.b_2();
    public final c_2 d = new c_2();
    private int offset;

    public CardStackLayoutManager(Context context, a_2 listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (d.f >= state.getItemCount()) {
            return;
        }
        // Only the top card is laid out; the library stacks several cards beneath it with scale
        // and rotation.
        View top = recycler.getViewForPosition(d.f);
        addView(top);
        measureChildWithMargins(top, 0, 0);
        layoutDecoratedWithMargins(top, 0, 0, getWidth(), getHeight());
        top.setTranslationX(-offset);
    }

    @Override
    public boolean canScrollHorizontally() {
        return c_4.f;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        View top = getChildAt(0);
        if (top == null) {
            return 0;
        }
        int consumed = Math.max(-getWidth() - offset, Math.min(getWidth() - offset, dx));
        offset += consumed;
        top.setTranslationX(-offset);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || offset == 0) {
            return;
        }
        b_2 direction = offset > 0 ? b_2.Left : b_2.Right;
        boolean swiped = Math.abs(offset) >= getWidth() * c_4.c_4;
        offset = 0;
        if (swiped) {
            d.f++;
        }
        requestLayout();
        if (swiped) {
            // g is the only listener call here; the library also reports dragging, appearing,
            // disappearing and canceled swipes.
            listener.g(direction);
        }
    }
}
