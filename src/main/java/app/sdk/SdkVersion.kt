/*
 * Returns the SDK extension version on Android 11 and above, and 0 on older releases.
 */
package app.sdk

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

object SdkVersion {

    /**
     * Kept separate so that SdkExtensions is reached only after the version check in
     * getExtensionVersion.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    object ExtensionVersion {
        fun getExtensionVersion(): Int = SdkExtensions.getExtensionVersion(1000000)
    }

    fun getExtensionVersion(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ExtensionVersion.getExtensionVersion() else 0
}
