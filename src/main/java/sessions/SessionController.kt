/*
 * Defines the contract for components notified of session changes: each reports whether it is
 * enabled, receives the new session's details and can flush. SessionDetails compares and hashes by
 * sessionId alone, so two details with the same id are equal.
 */
package sessions

interface SessionController {

    enum class SubscriberType {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI,
    }

    class SessionDetails(
        val sessionId: String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SessionDetails) return false

            if (sessionId != other.sessionId) return false

            return true
        }

        override fun hashCode(): Int {
            return sessionId.hashCode()
        }

        override fun toString(): String {
            return "SessionDetails(sessionId=$sessionId)"
        }
    }


    fun isEnabled(): Boolean

    fun onSessionChanged(sessionDetails: SessionDetails)

    fun flush()
}
