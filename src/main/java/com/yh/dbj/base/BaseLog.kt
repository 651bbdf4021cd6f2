/*
 * Wraps Timber with a per-instance tag and a global switch: every logging method first checks
 * DecimalRounder.isLogDisabled() and returns without logging when it is true. Instance methods w,
 * e and v log under the stored tag, while d and i log without setting it. Companion methods build
 * a fresh instance for each call for one-off tagged logging. debugLog prints a message with an
 * optional label followed by a separator line, and debugLog1 passes the message through Gson
 * before handing it to debugLog.
 */
package com.yh.dbj.base

import com.google.gson.GsonBuilder
import timber.log.Timber
import util.DecimalRounder

class BaseLog(tag: String) {
    private val tag: String

    init {
        // e.g. tag "Net" becomes "!! BaseLog:Net".
        this.tag = "!! " + BaseLog::class.java.simpleName + ":" + tag
    }

    fun d(message: String?) {
        if (DecimalRounder.isLogDisabled()) {
            return
        }
        // No Timber.tag call here, so the instance tag is not applied to d or i.
        Timber.d("%s", message)
    }

    fun w(message: String?) {
        if (DecimalRounder.isLogDisabled()) {
            return
        }
        Timber.tag(tag).w("%s", message)
    }

    fun e(message: String?) {
        if (DecimalRounder.isLogDisabled()) {
            return
        }
        Timber.tag(tag).e("%s", message)
    }

    fun i(message: String?) {
        if (DecimalRounder.isLogDisabled()) {
            return
        }
        Timber.i("%s", message)
    }

    fun v(message: String?) {
        if (DecimalRounder.isLogDisabled()) {
            return
        }
        Timber.tag(tag).v("%s", message)
    }

    companion object {
        /*********************************************************************
         * Static
         *********************************************************************/
        fun get(tag: String): BaseLog {
            // Builds a new instance on every call; nothing is cached.
            return BaseLog(tag)
        }

        fun get(): BaseLog {
            return BaseLog("fast log")
        }

        fun d(tag: String, message: String?) {
            if (DecimalRounder.isLogDisabled()) {
                return
            }
            get(tag).d(message)
        }

        fun w(tag: String, message: String?) {
            if (DecimalRounder.isLogDisabled()) {
                return
            }
            get(tag).w(message)
        }

        fun e(tag: String, message: String?) {
            if (DecimalRounder.isLogDisabled()) {
                return
            }
            get(tag).e(message)
        }

        fun i(tag: String, message: String?) {
            if (DecimalRounder.isLogDisabled()) {
                return
            }
            get(tag).i(message)
        }

        fun v(tag: String, message: String?) {
            if (DecimalRounder.isLogDisabled()) {
                return
            }
            get(tag).v(message)
        }
    }

    @JvmOverloads
    fun debugLog(obj: String?, dec: String? = null) {
        try {
            if (DecimalRounder.isLogDisabled()) return
            // A null message is printed as the word null.
            val o = obj ?: "null"
            if (dec != null) {
                Timber.d(tag + "  " + dec + ":\n" + o)
            } else {
                Timber.d(tag + "  " + o)
            }
            // The separator is logged as its own Timber call after the message.
            Timber.d("\n" + "--------------------------------------------" + "\n")
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("debugLog error: %s", e)
        }
    }
    fun debugLog1(o: String, dec: String? = null) = try {
        // When logging is disabled, the expression yields Unit and nothing is logged.
        if (DecimalRounder.isLogDisabled()) Unit
        else try {
            val gson = GsonBuilder().setPrettyPrinting().create()
            // Gson serializes the String as a JSON string literal, adding quotes and escapes; e.g.
            // o = ab logs ab:"ab".
            val json = gson.toJson(o)
            if (dec != null) debugLog(o + ":" + json, dec)
            else debugLog(o + ":" + json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Timber.d("debugLog error: %s", e)
    }
}
