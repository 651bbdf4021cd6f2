/*
 * Rethrows every CorruptionException unchanged, so a corrupted DataStore read fails rather than
 * yielding replacement data.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class ThrowingCorruptionHandler<T> : CorruptionHandler<T> {
    override suspend fun handleCorruption(ex: CorruptionException): T {
        // 如果旧数据损坏，直接抛出异常。
        throw ex
    }
}
