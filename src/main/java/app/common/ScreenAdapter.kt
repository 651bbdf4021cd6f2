/*
 * Rescales display metrics so that the screen width always spans 375 density units, and writes the
 * same values into the application's and the activity's metrics. The first call records the system
 * density and scaledDensity as the baseline and registers a callback that updates scaledDensity
 * when the font scale changes. Their ratio carries the user's font scale over into the new
 * scaledDensity.
 */
package app.common

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.util.DisplayMetrics

object ScreenAdapter {

    @JvmField
    var density: Float = 0F
    @JvmField
    var scaledDensity: Float = 0F

    @JvmStatic
    fun setScaledDensity(tempScaledDensity: Float) {
        scaledDensity = tempScaledDensity
    }

    /**
     * 按照宽度进行适配
     */
    fun adaptToWidth(activity: Activity, application: Application) {
        val appDisplayMetrics: DisplayMetrics = application.resources.displayMetrics

        //保存系统选中的density和scaledDensity
        if (density == 0f) {
            // Zero marks that no baseline has been taken yet. The baseline is captured only once,
            // so later calls never read values this method has already overwritten.
            density = appDisplayMetrics.density
            scaledDensity = appDisplayMetrics.scaledDensity

            //监听字体大小改变
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    //字体变化了
                    if (newConfig.fontScale > 0) {
                        // The new value is used from the next adaptToWidth call on.
                        setScaledDensity(application.resources.displayMetrics.scaledDensity)
                    }
                }

                override fun onLowMemory() {}
            })
        }

        // Compute the ratio of screenWidth / 375dp
        val targetDensity: Float = appDisplayMetrics.widthPixels / 375f
        // Calculate the new ratio of scaledDensity
        val targetScaledDensity: Float = targetDensity * (scaledDensity / density)
        // Calculate the new value of densityDpi
        val targetDensityDpi = (160 * targetDensity).toInt()

        // For example, 1080 px wide gives density 2.88. With a system density of 3.0 and a
        // scaledDensity of 3.3, scaledDensity becomes 2.88 × 1.1 = 3.168, and densityDpi is 460.8
        // truncated to 460.
        appDisplayMetrics.density = targetDensity
        appDisplayMetrics.scaledDensity = targetScaledDensity
        appDisplayMetrics.densityDpi = targetDensityDpi

        // The activity's metrics are set too, so layouts in this activity get the same scaling as
        // the application resources.
        val actDisplayMetrics: DisplayMetrics = activity.resources.displayMetrics
        actDisplayMetrics.density = targetDensity
        actDisplayMetrics.scaledDensity = targetScaledDensity
        actDisplayMetrics.densityDpi = targetDensityDpi
    }

}
