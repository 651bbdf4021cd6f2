/*
 * Exposes typed setting reads and writes to the UI by delegating to SportSettingRepository. Reads
 * return the repository's value or the given default straight away on the caller's thread. Writes
 * start a coroutine in viewModelScope and run the repository call on Dispatchers.IO, so each save
 * call returns before the value is written.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yh.dbj.data.repository.SportSettingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SportSettingViewModel(
    private val repository: SportSettingRepository
) : ViewModel() {

    /**
     * Unlike the saves below, this read runs synchronously on the calling thread.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return repository.getBooleanValue(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return repository.getIntValue(key, defaultValue)
    }

    // ---------- String 读取 ----------
    fun getString(key: String, defaultValue: String): String {
        return repository.getStringValue(key, defaultValue)
    }

    // ---------- Boolean 写入 ----------
    fun saveBooleanValue(vararg pairs: Pair<String, Boolean>) {
        // The save runs later in this coroutine, which is tied to the ViewModel's lifetime.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The spread sends all pairs in one repository call, and calling with no pairs
                // forwards an empty array.
                repository.saveBooleanValue(*pairs)
            }
        }
    }

    // ---------- Int 写入 ----------
    fun saveIntValue(vararg pairs: Pair<String, Int>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // This follows the same fire-and-forget path as the Boolean save.
                repository.saveIntValue(*pairs)
            }
        }
    }

    // ---------- String 写入 ----------
    fun saveStringValue(vararg pairs: Pair<String, String>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.saveStringValue(*pairs)
            }
        }
    }
}
