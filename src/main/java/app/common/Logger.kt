/*
 * Forwards every log call to Timber, so nothing is written until a tree is planted through plant.
 * printLong instead writes straight to standard output, only in debug builds, and splits long text
 * into 4000-character chunks between start and end markers.
 */
package app.common

import com.yh.dbj.BuildConfig
import timber.log.Timber

object Logger {
    /** Writes to the Android log; planted by AppBootstrap outside release builds. */
    open class DebugTree : Timber.DebugTree()

    fun plant(tree: Timber.Tree) = Timber.plant(tree)

    /** args fill the format specifiers of message, as Timber formats it. */
    fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)

    fun debug(message: String?) = Timber.d(message)

    fun logInfo(message: String?) = Timber.i(message)

    fun logError(message: String?) = Timber.e(message)

    fun error(message: String?) = Timber.e(message)

    fun logException(t: Throwable) = Timber.e(t)

    fun printLong(s: String) {
        if (BuildConfig.DEBUG) {
            System.out.println("!! start---------------------------------------------------------------------------------------")

            // For a 9000-character string, i runs from 0 to 2 and prints characters 0–3999,
            // 4000–7999 and 8000–8999.
            if (s.length > 4000) {
                for (i in 0..(s.length / 4000)) {
                    val max = if (i * 4000 + 4000 > s.length)
                        s.substring(i * 4000)
                    else
                        s.substring(i * 4000, i * 4000 + 4000)
                    System.out.println("!! $max")
                }
            } else {
                System.out.println("!! $s")
            }

            System.out.println("!! end-----------------------------------------------------------------------------------------")
        }
    }
}
