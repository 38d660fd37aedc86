package com.veltelin.entertainment.imagecrop.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A sticker over the photo: it shows the view that getMainView builds, with a flip control in
 * its corner. A drag moves it; a pinch scales it and calls onScaling.
 */
public abstract class StickerView extends FrameLayout {
    private ImageView iv_flip;
    private float downX, downY, lastSpan;

    public StickerView(Context context) {
        super(context);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(Math.round(200 * density), Math.round(80 * density)));
        // Made before the main view, so getMainView may already hide it.
        iv_flip = new ImageView(context);
        iv_flip.setImageResource(R.drawable.flip);
        final View mainView = getMainView();
        addView(mainView);
        iv_flip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainView.setScaleX(-mainView.getScaleX());
            }
        });
        int flipSize = Math.round(24 * density);
        addView(iv_flip, new FrameLayout.LayoutParams(flipSize, flipSize, Gravity.TOP | Gravity.END));
    }

    protected abstract View getMainView();

    protected ImageView getImageViewFlip() {
        return iv_flip;
    }

    /**
     * Called while a pinch scales the sticker; scaleUp is true while it grows.
     */
    protected void onScaling(boolean scaleUp) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The drag goes on with a finger that stays down.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                downX = event.getX(keep);
                downY = event.getY(keep);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float span = span(event);
                    if (lastSpan > 0 && span != lastSpan) {
                        ViewGroup.LayoutParams params = getLayoutParams();
                        params.width = Math.round(params.width * span / lastSpan);
                        params.height = Math.round(params.height * span / lastSpan);
                        setLayoutParams(params);
                        onScaling(span > lastSpan);
                    }
                    lastSpan = span;
                } else {
                    // The view moves under the finger, so the finger stays at downX, downY in it.
                    setX(getX() + event.getX() - downX);
                    setY(getY() + event.getY() - downY);
                }
                break;
        }
        return true;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
