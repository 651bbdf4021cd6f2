package app.common

import config.AppEnvironment

object Logger {
    fun printLong(s: String) {
        if (!AppEnvironment.isRelease()) {
            System.out.println("!! start---------------------------------------------------------------------------------------")

            // Prints in 4000-char chunks so the console does not cut long output; when the length
            // is an exact multiple of 4000 the last chunk is empty.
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
