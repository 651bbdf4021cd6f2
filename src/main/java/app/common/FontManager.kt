package app.common

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import app.res.R

object FontManager {

    /**
     * Setters are private so only loadFonts assigns these.
     */
    var fontRegular: Typeface? = null
        private set
    var fontLight: Typeface? = null
        private set
    var fontMedium: Typeface? = null
        private set
    var fontBold: Typeface? = null
        private set

    /**
     * Must run before the fonts are read; until then each property is null.
     */
    fun loadFonts(context: Context) {
        fontRegular = ResourcesCompat.getFont(context, R.font.regular2)
        fontMedium = ResourcesCompat.getFont(context, R.font.medium2)
        fontBold = ResourcesCompat.getFont(context, R.font.bold2)
        fontLight = ResourcesCompat.getFont(context, R.font.light2)
    }

}
