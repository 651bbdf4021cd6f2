/*
 * Reads and writes typed String, Int and Boolean values in one injected SharedPreferences. Every
 * save method goes through save, which batches all given pairs into one editor.
 */
package com.yh.dbj.data.repository

import android.content.SharedPreferences

class SportSettingRepository(private val sportSettingSharedPreferences: SharedPreferences) {

    /**
     * The puts run on a single editor, and Editor.apply then writes to disk in the background. A
     * read straight after sees the new value in memory.
     */
    private fun save(block: SharedPreferences.Editor.() -> Unit) {
        sportSettingSharedPreferences.edit().apply(block).apply()
    }

    fun getStringValue(key: String, defaultValue: String): String {
        // getString is declared nullable, so the elvis keeps the return type non-null.
        return sportSettingSharedPreferences.getString(key, defaultValue) ?: defaultValue
    }

    /**
     * If a key repeats, the later pair wins. With no pairs, an empty edit is applied.
     */
    fun saveStringValue(vararg pairs: Pair<String, String>) {
        save {
            pairs.forEach {
                putString(it.first, it.second)
            }
        }
    }

    fun getIntValue(key: String, defaultValue: Int): Int {
        // getInt throws ClassCastException if the key holds a non-int value.
        return sportSettingSharedPreferences.getInt(key, defaultValue)
    }

    fun saveIntValue(vararg pairs: Pair<String, Int>) {
        save {
            pairs.forEach {
                putInt(it.first, it.second)
            }
        }
    }

    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean {
        return sportSettingSharedPreferences.getBoolean(key, defaultValue)
    }

    fun saveBooleanValue(vararg pairs: Pair<String, Boolean>) {
        save {
            pairs.forEach {
                putBoolean(it.first, it.second)
            }
        }
    }
}
