/*
 * Ringtone entry: display name, file path and a mutable selection flag.
 */
package app.model

data class Ringtone(
    var name: String = "",
    var path: String = "",
    var selected: Boolean = false
)
