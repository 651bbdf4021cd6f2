package app.odds

import java.io.Serializable

/**
 * Serializable under a project-specific name, for the selection types that mark themselves with
 * it; each carries its wire id.
 */
interface SerializableMarker : Serializable {
    val id: String
}
