/*
 * Immutable theme: asset path plus accept and reject button paths.
 */
package app.model

data class Theme(
    val assetPath: String,
    val buttonAcceptPath: String,
    val buttonRejectPath: String
)
