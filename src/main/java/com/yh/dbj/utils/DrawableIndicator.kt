/*
 * Draws a page indicator from two images, one for the current page and one for the others, laid
 * out left to right and centered vertically. setBitmaps loads both images and caches their sizes,
 * which onMeasure and onDraw use to size the view and place each image. setPadding sets the
 * horizontal gap between images. Nothing is drawn until both images are loaded and
 * BaseIndicatorView reports at least two pages.
 */
package com.yh.dbj.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zhpan.indicator.base.BaseIndicatorView

class DrawableIndicator : BaseIndicatorView {
    private var normalBitmap: Bitmap? = null
    private var checkedBitmap: Bitmap? = null
    private var padding: Int = 0
    private var checkedWidth: Int = 0
    private var checkedHeight: Int = 0
    private var normalWidth: Int = 0
    private var normalHeight: Int = 0
    private var normalDecoded: Boolean = true
    private var checkedDecoded: Boolean = true

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context!!, attrs, defStyle) {}

    private fun drawBitmapAt(canvas: Canvas, x: Int, y: Int, bitmap: Bitmap?) {
        if (bitmap == null) return
        canvas.drawBitmap(bitmap, x.toFloat(), y.toFloat(), null)
    }

    /**
     * Fallback for resources BitmapFactory cannot decode: renders the drawable into a new
     * ARGB_8888 bitmap at its intrinsic size.
     */
    private fun loadBitmap(context: Context, resId: Int): Bitmap? {
        val drawable: Drawable? = ContextCompat.getDrawable(context, resId)
        if (drawable != null) {
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, bitmap.width, bitmap.height)
            drawable.draw(android.graphics.Canvas(bitmap))
            return bitmap
        }
        return null
    }

    /**
     * A null bitmap keeps its previous width and height.
     */
    private fun updateBitmapSizes() {

        if (checkedBitmap != null) {
            checkedWidth = checkedBitmap!!.width
            checkedHeight = checkedBitmap!!.height
        }

        if (normalBitmap != null) {
            normalWidth = normalBitmap!!.width
            normalHeight = normalBitmap!!.height
        }
    }

    /**
     * Returns this for chaining, and postInvalidate lets it be called off the UI thread.
     */
    fun setBitmaps(normalResId: Int, checkedResId: Int): DrawableIndicator {
        normalBitmap = BitmapFactory.decodeResource(resources, normalResId)
        checkedBitmap = BitmapFactory
                .decodeResource(resources, checkedResId)

        if (normalBitmap == null) {
            normalBitmap = loadBitmap(context, normalResId)
            normalDecoded = false
        }

        if (checkedBitmap == null) {
            checkedBitmap = loadBitmap(context, checkedResId)
            checkedDecoded = false
        }

        updateBitmapSizes()
        postInvalidate()

        return this
    }

    /**
     * The argument is used directly as the pixel gap between images; negative values are ignored
     * and keep the previous gap.
     */
    fun setPadding(resId: Int): DrawableIndicator {

        var padding = resId

        if (padding < 0) return this

        this.padding = padding
        postInvalidate()

        return this
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (getPageSize() <= 1 || checkedBitmap == null || normalBitmap == null) return

        var bitmap: Bitmap? = null
        var x = 0
        var y = 0

        for (i in 0 until getPageSize()) {
            bitmap = normalBitmap
            // Before the current page each slot is one normal width plus the gap, so the current
            // image also starts at i times that step.
            if (i < getCurrentPosition()) {
                x = i * (normalWidth + padding)
                y = getMeasuredHeight()/2 - normalHeight/2
            } else if (i == getCurrentPosition()) {
                x = i * (normalWidth + padding)
                y = getMeasuredHeight()/2 - checkedHeight/2
                bitmap = checkedBitmap
            } else {
                // After the current page, one normal slot is replaced by the checked width; with
                // normal 10, checked 20, gap 5 and current page 1, page 2 starts at 15 + 20 + 5 =
                // 40.
                x = (normalWidth + padding) * (i - 1) + checkedWidth + padding
                y = getMeasuredHeight()/2 - normalHeight/2
            }

            drawBitmapAt(canvas, x, y, bitmap)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Size ignores the incoming specs: one checked image plus a normal image and gap for each
        // other page, so three pages in the example above give 20 + 2 x 15 = 50, where the last
        // image ends.
        val width = checkedWidth + (getPageSize() - 1) * (normalWidth + padding)
        val height = checkedHeight.coerceAtLeast(normalHeight)

        val widthMeasureSize = width
        val heightMeasureSize = height
        setMeasuredDimension(widthMeasureSize, heightMeasureSize)
    }
}
