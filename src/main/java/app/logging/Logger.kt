package app.logging

/**
 * Minimal logger that forwards messages at or above its [level] to [write].
 */
abstract class Logger(val level: LogLevel) {

    /**
     * Logs a [message] at the given [level] if the logger's level allows it.
     */
    fun log(level: LogLevel, message: String) {
        // Levels are compared by order, so a message passes when its level is at or above the
        // logger's threshold.
        if (this.level <= level) write(level, message)
    }

    /** Logs at [LogLevel.DEBUG]. */
    fun debug(message: String) = log(LogLevel.DEBUG, message)

    /** Logs at [LogLevel.INFO]. */
    fun info(message: String) = log(LogLevel.INFO, message)

    /** Returns true if the logger would emit at [level]. */
    fun isLoggable(level: LogLevel): Boolean = this.level <= level

    /**
     * Logs a [LogLevel.DEBUG] message built by [message].
     *
     * The lambda is only invoked when the logger level allows DEBUG.
     */
    inline fun debugLazy(message: () -> String) {
        // Checking first keeps the lambda from building a string that would only be discarded.
        if (isLoggable(LogLevel.DEBUG)) debug(message())
    }

    /**
     * Called only for messages that already passed the level check.
     */
    abstract fun write(level: LogLevel, message: String)
}
