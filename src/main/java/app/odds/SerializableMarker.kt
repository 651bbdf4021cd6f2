package app.odds

import java.io.Serializable

/**
 * Serializable under a project-specific name, for types that mark themselves with it.
 */
interface SerializableMarker : Serializable
