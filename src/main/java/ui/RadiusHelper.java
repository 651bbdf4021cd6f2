package ui;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

/**
 * Holds the rounded shape of a RadiusCutConstraintLayout: the corner radii (x and y for top-left,
 * top-right, bottom-right, bottom-left), or a circle, turned into the clip path and the touch
 * region inside the view's padding. Stroke colour and width are kept for the view's getters.
 * The view declares no XML attributes, so every value starts at its default (square corners, no
 * clipping) and is changed through the view's setters.
 */
public class RadiusHelper {
    public final float[] radii = new float[8];
    public final Path clipPath = new Path();
    public final Region touchRegion = new Region();
    public final RectF layer = new RectF();
    public boolean roundAsCircle = false;
    public boolean clipBackground = false;
    public int strokeColor = 0;
    public int strokeWidth = 0;

    public void init(Context context, AttributeSet attrs) {
        // Until the first size is known the whole plane counts as inside, so touches are not
        // refused before layout.
        touchRegion.set(-1000000, -1000000, 1000000, 1000000);
    }

    public void updateSize(View view, int w, int h) {
        layer.set(0, 0, w, h);
        refreshRegion(view);
    }

    /** Called on every invalidate, so setter changes reach the path before the next draw. */
    public void prepareDraw(View view) {
        if (layer.width() > 0 && layer.height() > 0) {
            refreshRegion(view);
        }
    }

    private void refreshRegion(View view) {
        int w = (int) layer.width();
        int h = (int) layer.height();
        RectF areas = new RectF(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                w - view.getPaddingRight(),
                h - view.getPaddingBottom());
        clipPath.reset();
        if (roundAsCircle) {
            float d = Math.min(areas.width(), areas.height());
            clipPath.addCircle(areas.centerX(), areas.centerY(), d / 2, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(areas, radii, Path.Direction.CW);
        }
        Region clip = new Region((int) areas.left, (int) areas.top, (int) areas.right, (int) areas.bottom);
        touchRegion.setPath(clipPath, clip);
    }
}
