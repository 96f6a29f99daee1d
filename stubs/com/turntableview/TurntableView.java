// Stands in for com.turntableview.TurntableView (served by no registry here): a wheel of equal
// sectors with their labels; startRotate turns it to a randomly chosen sector, the pointer being
// at the top.
package com.turntableview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TurntableView extends View {
    private static final int TURNS = 5;
    private static final long DURATION_MS = 3000;

    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Random random = new Random();
    private int count;
    private List<String> labels = new ArrayList<>();
    /** Clockwise rotation of the wheel in degrees. */
    private float rotation;
    private ValueAnimator animator;

    public TurntableView(Context context) {
        this(context, null);
    }

    public TurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    public void setData(int count, List<String> labels) {
        this.count = count;
        this.labels = labels;
        invalidate();
    }

    public void startRotate(final RotateListener listener) {
        if (count <= 0 || (animator != null && animator.isRunning())) {
            return;
        }
        final int position = random.nextInt(count);
        float sweep = 360f / count;
        // Sector i spans [i * sweep, (i + 1) * sweep) clockwise from the top; turning the wheel by
        // r brings wheel angle -r under the pointer, so the end angle centres the chosen sector.
        final float end = 360f * TURNS + 360f - (position + 0.5f) * sweep;
        animator = ValueAnimator.ofFloat(rotation % 360f, end);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            rotation = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotation = end % 360f;
                invalidate();
                listener.onRotateEnd(position, labels.get(position));
            }
        });
        listener.onRotateStart();
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / count;
        canvas.save();
        canvas.rotate(rotation, cx, cy);
        for (int i = 0; i < count; i++) {
            // One hue per sector, so every sector has its own colour.
            sectorPaint.setColor(Color.HSVToColor(new float[]{i * 360f / count, 0.45f, 1f}));
            float start = -90f + i * sweep;
            canvas.drawArc(oval, start, sweep, true, sectorPaint);
            if (i < labels.size()) {
                double middle = Math.toRadians(start + sweep / 2);
                float x = cx + (float) (radius * 0.65 * Math.cos(middle));
                float y = cy + (float) (radius * 0.65 * Math.sin(middle));
                canvas.save();
                canvas.rotate(start + sweep / 2 + 90f, x, y);
                canvas.drawText(labels.get(i), x, y + textPaint.getTextSize() / 3, textPaint);
                canvas.restore();
            }
        }
        canvas.restore();
    }
}
