/*
 * Parses a Preferences proto from a stream. A malformed proto is rethrown as CorruptionException,
 * which a ReplaceFileCorruptionHandler can act on. Other IOExceptions pass through unchanged.
 */
package preferences

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.IOException
import java.io.InputStream
import androidx.datastore.preferences.PreferencesProto.PreferenceMap

internal class PreferencesSerializer {
    companion object {
        @Throws(IOException::class)
        fun readFrom(input: InputStream): PreferenceMap {
            try {
                return PreferenceMap.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", exception)
            }
        }
    }
}
