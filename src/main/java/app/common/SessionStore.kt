/*
 * Holds one process-wide token string, created lazily in getInstance with a double null check
 * around a class lock so that concurrent first callers share one SessionStore.
 */
package app.common

class SessionStore private constructor() {

    var token: String? = null

    companion object {
        private var instance: SessionStore? = null

        fun getInstance(): SessionStore {
            if (instance == null) {
                synchronized(SessionStore::class.java) {
                    if (instance == null) {
                        instance = SessionStore()
                    }
                }
            }
            return instance!!
        }
    }
}
