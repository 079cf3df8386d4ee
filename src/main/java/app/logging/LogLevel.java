/*
 * Four levels, declared as DEBUG, INFO, ERROR, NONE, with ordinals 0 to 3.
 */
package app.logging;

public enum LogLevel {
    DEBUG,
    INFO,
    ERROR,
    NONE
}
