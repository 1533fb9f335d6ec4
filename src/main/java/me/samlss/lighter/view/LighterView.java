/*
 * Guide overlay. A FrameLayout draws its background, then erases each target's shape from it so
 * the anchor shows through, and places each target's hint view above or below the target's bounds.
 * showTargets swaps in a new group of targets. While the overlay is attached, every global layout
 * of the window runs layoutTargets, which hands each target to AppUtils.layoutHighlight, places
 * its hint view by margins and invalidates so the holes are redrawn. Touches follow the
 * GuideController's intercept and clickTargets flags.
 */
package me.samlss.lighter.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.guide.GuideController;
import app.guide.target.HighlightTarget;
import app.guide.target.Padding;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导遮罩：背景色铺满，镂空每个目标的形状，提示视图放在目标上方（2）或下方（3）
 */
@SuppressLint("ViewConstructor")
public class LighterView extends FrameLayout {

    public static final int POSITION_ABOVE = 2;
    public static final int POSITION_BELOW = 3;

    /** Paints each target's shape out of the mask. */
    public static final PorterDuffXfermode CLEAR = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public final GuideController controller;

    public final List<HighlightTarget> targets = new ArrayList<>();

    /** Targets follow their anchors: each layout of the window places them again. */
    public final ViewTreeObserver.OnGlobalLayoutListener relayout = this::layoutTargets;

    public LighterView(Context context, GuideController controller) {
        super(context);
        this.controller = controller;
        setWillNotDraw(false);
        // setWillNotDraw(false) makes onDraw run for this ViewGroup. The software layer gives
        // CLEAR an offscreen buffer to erase, so the holes come out transparent instead of cutting
        // through the window beneath.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void showTargets(List<HighlightTarget> group) {
        targets.clear();
        targets.addAll(group);
        // Old hint views are dropped here; the layout that follows fires the global layout
        // listener, and layoutTargets then adds the new views.
        removeAllViews();
        requestLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached and removed in onDetachedFromWindow, so a detached
        // overlay leaves no listener on the view tree.
        getViewTreeObserver().addOnGlobalLayoutListener(relayout);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(relayout);
        super.onDetachedFromWindow();
    }

    public void layoutTargets() {
        for (HighlightTarget target : targets) {
            AppUtils.layoutHighlight(this, target);
            if (target.view == null || target.bounds == null) {
                continue;
            }
            // A missing padding is replaced by a fresh Padding, so the margin math below needs no
            // null check.
            Padding padding = target.padding != null ? target.padding : new Padding();
            target.view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Padding shifts the hint view rather than resizing it: left and top push it right and
            // down, right and bottom push it back. For example, bounds.left 100 with padding left
            // 8 and right 0 gives a leftMargin of 108.
            params.leftMargin = (int) target.bounds.left + padding.left - padding.right;
            if (target.position == POSITION_ABOVE) {
                // Above the target, the hint's bottom edge sits on bounds.top, which is why the
                // view is measured first: top 300 and a hint 120 px tall give a topMargin of 180.
                // Any position other than 2 is placed below.
                params.topMargin = (int) target.bounds.top - target.view.getMeasuredHeight()
                        + padding.top - padding.bottom;
            } else {
                params.topMargin = (int) target.bounds.bottom + padding.top - padding.bottom;
            }
            // The view is added the first time. After that, params are replaced only when a margin
            // has moved, because setLayoutParams requests a layout, and the global layout listener
            // would then run this method again.
            if (target.view.getParent() != this) {
                addView(target.view, params);
            } else {
                LayoutParams current = (LayoutParams) target.view.getLayoutParams();
                if (current.leftMargin != params.leftMargin || current.topMargin != params.topMargin) {
                    target.view.setLayoutParams(params);
                }
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (HighlightTarget target : targets) {
            if (target.shape != null && target.bounds != null) {
                // Sets CLEAR on the shape's own paint, then draws its path, which erases the
                // overlay inside the shape.
                target.shape.paint.setXfermode(CLEAR);
                canvas.drawPath(target.shape.path, target.shape.paint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If the controller does not intercept, this overlay leaves every touch unhandled.
        if (!controller.intercept) {
            return false;
        }
        // With clickTargets set, a touch inside any target's bounds is left unhandled, so it does
        // not advance the guide.
        if (controller.clickTargets) {
            for (HighlightTarget target : targets) {
                if (target.bounds != null && target.bounds.contains(event.getX(), event.getY())) {
                    return false;
                }
            }
        }
        // Only ACTION_UP advances the guide, but returning true on ACTION_DOWN is what keeps the
        // rest of the gesture coming to this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            controller.next();
        }
        return true;
    }
}
