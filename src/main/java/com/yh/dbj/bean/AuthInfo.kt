/*
 * Reports a login when the private pref_dbj preferences hold a non-empty key_token. A missing or
 * empty token means logged out.
 */
package com.yh.dbj.bean

import android.content.Context
import app.common.SharedPreferencesManager

object AuthInfo   {

    fun hasLogin(context: Context): Boolean {
        return SharedPreferencesManager(context.getSharedPreferences("pref_dbj", Context.MODE_PRIVATE)).getStringOrDefault("key_token", "").isNullOrEmpty().not()
    }
}
