/*
 * A ConstraintLayout whose corners are rounded through a shared RadiusHelper. The helper is set up
 * from XML attributes, told the new size on each size change and asked to prepare on every
 * invalidate, and draw clips to the helper's path when clipping is on. Touches that start outside
 * the helper's touch region are refused, and the setters write into the helper's fields and then
 * invalidate so the change is redrawn.
 */
package com.yh.dbj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;

import ui.RadiusHelper;

public class RadiusCutConstraintLayout extends ConstraintLayout {
    public final RadiusHelper radiusHelper = new RadiusHelper();

    public RadiusCutConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusCutConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        radiusHelper.init(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Returning false for a down event outside the region means this layout and its children
        // do not take that gesture.
        if (action == MotionEvent.ACTION_DOWN && !radiusHelper.touchRegion.contains((int)event.getX(), (int)event.getY())) {
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                // Down and up refresh the drawable state so pressed-state visuals follow the
                // touch; cancel also clears the pressed flag first.
                refreshDrawableState();
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                refreshDrawableState();
                break;
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void draw(Canvas canvas) {
        if (radiusHelper.clipBackground) {
            // Save and restore confine the clip to this view's own drawing, so it does not leak
            // into later canvas operations.
            canvas.save();
            canvas.clipPath(radiusHelper.clipPath);
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    // region Override methods
    @Override
    public void invalidate() {
        // The null check is needed because the superclass constructor may call invalidate before
        // this class's field initializers have run.
        if (radiusHelper != null) {
            radiusHelper.prepareDraw(this);
        }

        super.invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        radiusHelper.updateSize(this, w, h);
    }
    // endregion

    // region Simple getters & setters
    public void setRadius(int radius) {
        // The radii array holds an x and a y value per corner: indices 0-1 are top-left, 2-3
        // top-right, 4-5 bottom-right and 6-7 bottom-left, as the setters below write them.
        float[] radii = radiusHelper.radii;
        Arrays.fill(radii, radius);
        invalidate();
    }

    public float getTopLeftRadius() {
        // Each corner getter returns the x value of its pair.
        return radiusHelper.radii[0];
    }

    public void setTopLeftRadius(int radius) {
        float[] radii = radiusHelper.radii;
        radii[0] = radius;
        radii[1] = radius;
        invalidate();
    }

    public float getTopRightRadius() {
        return radiusHelper.radii[2];
    }

    public void setTopRightRadius(int radius) {
        float[] radii = radiusHelper.radii;
        radii[2] = radius;
        radii[3] = radius;
        invalidate();
    }

    public float getBottomLeftRadius() {
        return radiusHelper.radii[6];
    }

    public void setBottomLeftRadius(int radius) {
        float[] radii = radiusHelper.radii;
        radii[6] = radius;
        radii[7] = radius;
        invalidate();
    }

    public float getBottomRightRadius() {
        return radiusHelper.radii[4];
    }

    public void setBottomRightRadius(int radius) {
        float[] radii = radiusHelper.radii;
        radii[4] = radius;
        radii[5] = radius;
        invalidate();
    }

    public int getStrokeColor() {
        return radiusHelper.strokeColor;
    }

    public void setStrokeColor(int color) {
        radiusHelper.strokeColor = color;
        invalidate();
    }

    public int getStrokeWidth() {
        return radiusHelper.strokeWidth;
    }

    public void setStrokeWidth(int width) {
        radiusHelper.strokeWidth = width;
        invalidate();
    }

    public void setClipBackground(boolean clipBackground) {
        radiusHelper.clipBackground = clipBackground;
        invalidate();
    }

    public void setRoundAsCircle(boolean roundAsCircle) {
        radiusHelper.roundAsCircle = roundAsCircle;
        invalidate();
    }
    // endregion
}
