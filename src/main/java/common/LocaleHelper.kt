package common

import android.content.Context
import android.content.res.Configuration
import com.yh.dbj.AppBootstrap
import java.util.Locale

/**
 * Gives a context whose resources speak the app's chosen language (AppBootstrap.locale), whatever
 * the device language is.
 */
object LocaleHelper {

    fun wrapContext(context: Context): Context {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale(AppBootstrap.locale.appLang))
        return context.createConfigurationContext(config)
    }
}
