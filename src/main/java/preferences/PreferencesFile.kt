package preferences

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

/**
 * Gets a File for a Preferences DataStore with the given name.
 *
 * @param name The name of the Preferences DataStore.
 */
internal fun Context.preferencesDataStoreFile(name: String): File =
    this.dataStoreFile("${name}.preferences_pb")
