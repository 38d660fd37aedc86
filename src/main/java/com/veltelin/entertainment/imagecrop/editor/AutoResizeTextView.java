package com.veltelin.entertainment.imagecrop.editor;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView whose text shrinks until one line of it fits the view's width and height; the size
 * given with setTextSize is the largest it uses. It fits again when its text or its size changes.
 */
public class AutoResizeTextView extends TextView {
    private float maxTextSize;

    public AutoResizeTextView(Context context) {
        super(context);
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        maxTextSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        super.setTextSize(unit, size);
        fitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fitText();
    }

    /**
     * Sets the largest text size, up to maxTextSize, at which the text fits; nothing before layout.
     */
    private void fitText() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        TextPaint paint = new TextPaint(getPaint());
        String text = getText().toString();
        float low = 1;
        float high = maxTextSize;
        if (fits(paint, text, high, width, height)) {
            low = high;
        }
        while (high - low > 0.5f) {
            float mid = (low + high) / 2;
            if (fits(paint, text, mid, width, height)) {
                low = mid;
            } else {
                high = mid;
            }
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, low);
    }

    private static boolean fits(TextPaint paint, String text, float size, int width, int height) {
        paint.setTextSize(size);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return paint.measureText(text) <= width && metrics.bottom - metrics.top <= height;
    }
}
