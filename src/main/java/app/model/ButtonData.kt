/*
 * Holds one URL string; @JvmField exposes it to Java as a plain field.
 */
package app.model

data class ButtonData(
    @JvmField
    val dataUrl: String
)
