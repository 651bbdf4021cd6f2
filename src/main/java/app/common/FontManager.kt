package app.common

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.yh.dbj.R

object FontManager {

    /**
     * Setters are private so only loadFonts assigns these.
     */
    var fontRegular: Typeface = Typeface.DEFAULT
        private set
    var fontLight: Typeface = Typeface.DEFAULT
        private set
    var fontMedium: Typeface = Typeface.DEFAULT
        private set
    var fontBold: Typeface = Typeface.DEFAULT_BOLD
        private set

    /**
     * Runs at start (AppBootstrap.init); until then each font is the system default. A font
     * that cannot be loaded keeps the default.
     */
    fun loadFonts(context: Context) {
        ResourcesCompat.getFont(context, R.font.regular2)?.let { fontRegular = it }
        ResourcesCompat.getFont(context, R.font.medium2)?.let { fontMedium = it }
        ResourcesCompat.getFont(context, R.font.bold2)?.let { fontBold = it }
        ResourcesCompat.getFont(context, R.font.light2)?.let { fontLight = it }
    }

}
