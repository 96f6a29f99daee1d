package com.bridaro.bearing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text is drawn with an outline: the layout is first stroked in the outline
 * color, then the normal fill pass draws the text on top.
 */
public class StrokeTextView extends AppCompatTextView {

    private final int strokeColor = Color.BLACK;
    private final float strokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 2 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            TextPaint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            // Same vertical placement as the fill pass: the layout sits in the padded box
            // according to the vertical gravity.
            int top = getExtendedPaddingTop();
            int box = getHeight() - top - getExtendedPaddingBottom();
            int offset = 0;
            int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            if (layout.getHeight() < box) {
                if (gravity == Gravity.BOTTOM) {
                    offset = box - layout.getHeight();
                } else if (gravity == Gravity.CENTER_VERTICAL) {
                    offset = (box - layout.getHeight()) / 2;
                }
            }
            canvas.save();
            canvas.translate(getCompoundPaddingLeft(), top + offset);
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
        }
        super.onDraw(canvas);
    }
}
