/*
 * Vibration entry: display name, integer vibrateType and a mutable selection flag.
 */
package app.model

data class Vibrate(
    var name: String = "",
    var vibrateType: Int = 0,
    var selected: Boolean = false
)
