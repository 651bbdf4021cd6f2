/*
 * Sends Firebase Analytics events built from maps the caller supplies. Each logging method gets
 * the FirebaseAnalytics instance for the given context, copies the map entries into a Bundle, adds
 * the sport platform's enum name under GAConstants.SPORT_PLATFORM when a platform is given, and
 * logs the event. logEventBet always logs the standard PURCHASE event, logEventParameter logs an
 * event named by the caller, and logEventSimple logs a named event with no parameters at all.
 */
package com.yh.dbj.api.manager.ga

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.yh.dbj.constant.SportPlatform

object GoogleAnalyzeHelper {
    fun logEventBet(
        context: Context,
        platform: SportPlatform?,
        bundleMapStr: Map<String, String>,
        bundleMapDouble: Map<String, Double?>
    ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        for (key in bundleMapStr.keys) {
            bundle.putString(key, bundleMapStr[key])
        }
        for (key in bundleMapDouble.keys) {
            // Null amounts are skipped rather than stored, so a missing value leaves no key in the
            // bundle.
            bundleMapDouble[key]?.let {
                bundle.putDouble(key, it)
            }
        }
        if (platform != null) {
            // The when is exhaustive over SportPlatform, so adding a platform needs a new branch
            // here and in logEventParameter; e.g. PANDA stores "PANDA".
            bundle.putString(GAConstants.SPORT_PLATFORM, when (platform) {
                SportPlatform.FB -> SportPlatform.FB.name
                SportPlatform.PANDA -> SportPlatform.PANDA.name
                SportPlatform.GO -> SportPlatform.GO.name
            }
            )
        }
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.PURCHASE,
            bundle
        )
    }

    fun logEventParameter(
        context: Context,
        platform: SportPlatform?,
        bundleMap: Map<String, String>,
        eventType: String
    ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        for (key in bundleMap.keys) {
            bundle.putString(key, bundleMap[key])
        }
        if (platform != null) {
            bundle.putString(
                GAConstants.SPORT_PLATFORM, when (platform) {
                    SportPlatform.FB -> SportPlatform.FB.name
                    SportPlatform.PANDA -> SportPlatform.PANDA.name
                    SportPlatform.GO -> SportPlatform.GO.name
                }
            )
        }

        firebaseAnalytics.logEvent(
            eventType,
            bundle
        )
    }


    fun logEventSimple(
        context: Context,
        eventType: String
    ) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Passing null params logs the event bare, without even the platform key.
        firebaseAnalytics.logEvent(
            eventType,
            null
        )
    }
}
