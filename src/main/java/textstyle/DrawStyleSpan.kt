/*
 * A text span that applies a Compose DrawStyle to the Android TextPaint that draws its characters.
 * Fill switches the paint to filled glyphs. A Stroke switches it to outlined glyphs and copies
 * width, miter, join, cap and path effect, converting the Compose join and cap through the two
 * extension mappers.
 */
package textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class DrawStyleSpan(val drawStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {

    /**
     * Any cap value outside the three listed falls back to BUTT.
     */
    fun StrokeCap.toCap(): Paint.Cap = when (this) {
        StrokeCap.Butt -> Paint.Cap.BUTT
        StrokeCap.Round -> Paint.Cap.ROUND
        StrokeCap.Square -> Paint.Cap.SQUARE
        else -> Paint.Cap.BUTT
    }

    /**
     * Any join value outside the three listed falls back to MITER.
     */
    fun StrokeJoin.toJoin(): Paint.Join = when (this) {
        StrokeJoin.Miter -> Paint.Join.MITER
        StrokeJoin.Round -> Paint.Join.ROUND
        StrokeJoin.Bevel -> Paint.Join.BEVEL
        else -> Paint.Join.MITER
    }

    /**
     * A null paint is ignored; a style that is neither Fill nor Stroke leaves the paint untouched.
     */
    override fun updateDrawState(paint: TextPaint?) {
        if (paint != null) {
            val fill = drawStyle
            // Fill is an object and is matched by equality, while Stroke is a class and needs an
            // is check to reach its fields.
            when (fill) {
                Fill -> {
                    paint.style = Paint.Style.FILL
                }

                is Stroke -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = fill.width
                    paint.strokeMiter = fill.miter
                    paint.strokeJoin = fill.join.toJoin()
                    paint.strokeCap = fill.cap.toCap()
                    // A null path effect clears any effect the paint carried from earlier styling.
                    paint.pathEffect = fill.pathEffect?.asAndroidPathEffect()
                }
            }
        }
    }
}
