// Stand-in for the wave view library's WaveView: fills a sine wave in the wave colour; c() starts or
// resumes its motion, d() pauses it.
package com.king.view.waveview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class WaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;

    public WaveView(Context context, AttributeSet attrs) {
        // Only View's own attributes are read; wave attributes set in layout XML are ignored here,
        // unlike the library, which reads them.
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void setWaveColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Starts or resumes the motion. */
    public void c() {
        if (!animator.isStarted()) {
            animator.start();
        } else if (animator.isPaused()) {
            animator.resume();
        }
    }

    /** Pauses the motion. */
    public void d() {
        animator.pause();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float amplitude = height / 4f;
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            double angle = 2 * Math.PI * (x / (float) Math.max(width, 1) + phase);
            path.lineTo(x, (float) (height / 2f + amplitude * Math.sin(angle)));
        }
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
