/*
 * Color entry as a hex string, with a mutable selection flag.
 */
package app.model

data class ColorItem(
    val hex: String = "#00FFFFFF",
    var selected: Boolean = false,
)
