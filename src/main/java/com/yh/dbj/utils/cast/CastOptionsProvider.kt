/*
 * Supplies the Google Cast framework's configuration: getCastOptions builds CastOptions with a
 * fixed receiver application ID, and getAdditionalSessionProviders returns null, so no extra
 * session providers are added.
 */
package com.yh.dbj.utils.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {
        return CastOptions
            .Builder().setReceiverApplicationId("CC1AD845")
            .build()
    }

    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? {
        return null
    }
}
