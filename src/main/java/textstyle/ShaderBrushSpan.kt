package textstyle

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import u0.l_2
import v0.k4_2
import z1.h_2

/**
 * Span that paints text with a shader, rebuilding the shader only when the cached size changes.
 */
class ShaderBrushSpan(val shaderBrush: k4_2, val alpha: Float) :
    CharacterStyle(), UpdateAppearance {
        /**
         * Starts at the l_2.b.a() sentinel, so no shader is applied until setCachedSize is called
         * with a real size.
         */
        private var cachedSize: Long = l_2.b.a()

        fun setCachedSize(size: Long) {
            cachedSize = size
        }

        private var shaderCache: Pair<l_2, Shader>? = null

        override fun updateDrawState(textPaint: TextPaint) {
            // The alpha is applied on every call, even when the size is still the sentinel and no
            // shader is set.
            h_2.a(textPaint, alpha)
            if (cachedSize == l_2.b.a()) {
                return
            }

            // A size comparison through l_2.f decides whether the cached shader can be reused or
            // the brush is asked again.
            shaderCache.let { cache ->
                val shader = if (cache != null && l_2.f(cache.first.m(), cachedSize)) {
                    // Cached, return shader
                    cache.second
                } else {
                    // Request shader from shader brush
                    val targetShader = shaderBrush.b(cachedSize)
                    // Update cached shader pair
                    shaderCache = l_2.c(cachedSize) to targetShader
                    targetShader
                }
                textPaint.setShader(shader)
            }
        }
    }
