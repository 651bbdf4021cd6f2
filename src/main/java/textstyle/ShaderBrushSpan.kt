package textstyle

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.roundToInt

/**
 * Span that paints text with a shader, rebuilding the shader only when the cached size changes.
 */
class ShaderBrushSpan(val shaderBrush: ShaderBrush, val alpha: Float) :
    CharacterStyle(), UpdateAppearance {
        /**
         * Starts at the Size.Unspecified sentinel, so no shader is applied until setCachedSize is called
         * with a real size.
         */
        private var cachedSize: Size = Size.Unspecified

        fun setCachedSize(size: Size) {
            cachedSize = size
        }

        private var shaderCache: Pair<Size, Shader>? = null

        override fun updateDrawState(textPaint: TextPaint) {
            // The alpha is applied on every call, even when the size is still the sentinel and no
            // shader is set.
            if (!alpha.isNaN()) {
                textPaint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
            }
            if (cachedSize == Size.Unspecified) {
                return
            }

            // A size comparison decides whether the cached shader can be reused or
            // the brush is asked again.
            shaderCache.let { cache ->
                val shader = if (cache != null && cache.first == cachedSize) {
                    // Cached, return shader
                    cache.second
                } else {
                    // Request shader from shader brush
                    val targetShader = shaderBrush.createShader(cachedSize)
                    // Update cached shader pair
                    shaderCache = cachedSize to targetShader
                    targetShader
                }
                textPaint.setShader(shader)
            }
        }
    }
