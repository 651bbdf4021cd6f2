package app.common

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Window set-up shared by the full-page web screens, called once their layout is set: as the
 * splash and maintenance screens, the page draws under a transparent status bar and shows no
 * action bar.
 */
object ActivityInitializer {

    @JvmStatic
    fun setup(activity: Activity) {
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity.window.statusBarColor = Color.TRANSPARENT
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }
}
