/*
 * Reject and accept button paths plus a mutable selection flag, which also counts in equals.
 */
package app.model

data class ButtonStyle(
    val buttonRejectPath: String,
    val buttonAcceptPath: String,
    var selected: Boolean
)
