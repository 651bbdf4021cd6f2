package textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import v0.o4_2
import v0.p4_2
import v0.r0_2
import x0.g_2
import x0.k_2
import x0.l_2

/**
 * Character span that switches the text paint between fill and stroke drawing, depending on the
 * draw style it holds.
 */
class DrawStyleSpan(val drawStyle: g_2) : CharacterStyle(), UpdateAppearance {

    /**
     * Any value not matched below falls back to BUTT, so an unknown cap never throws.
     */
    fun Int.toCap(): Paint.Cap = when (this) {
        o4_2.b.a() -> Paint.Cap.BUTT
        o4_2.b.b() -> Paint.Cap.ROUND
        o4_2.b.c() -> Paint.Cap.SQUARE
        else -> Paint.Cap.BUTT
    }

    /**
     * Any value not matched below falls back to MITER, the same fallback as the cap mapping.
     */
    fun Int.toJoin(): Paint.Join = when (this) {
        p4_2.b.b() -> Paint.Join.MITER
        p4_2.b.c() -> Paint.Join.ROUND
        p4_2.b.a() -> Paint.Join.BEVEL
        else -> Paint.Join.MITER
    }

    /**
     * A null paint is ignored; a style that is neither k_2.a nor l_2 leaves the paint untouched.
     */
    override fun updateDrawState(paint: TextPaint?) {
        if (paint != null) {
            val fill = drawStyle
            when (fill) {
                k_2.a -> {
                    paint.style = Paint.Style.FILL
                }

                is l_2 -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = fill.e()
                    paint.strokeMiter = fill.c()
                    paint.strokeJoin = fill.b().toJoin()
                    paint.strokeCap = fill.a().toCap()
                    // A null path effect is written as null, which clears any effect left on the
                    // paint by an earlier span.
                    paint.pathEffect = fill.d()?.let { r0_2.a(it) }
                }
            }
        }
    }
}
