package app.logging

/**
 * A [Logger] that discards everything.
 */
class NoOpLogger : Logger(level = LogLevel.NONE) {
    /**
     * With level NONE, log should rarely reach here, and anything that does is dropped.
     */
    override fun write(level: LogLevel, message: String) = Unit
}
