package app.model

/**
 * flashType is the value passed to CoroutineHolder.startFlash.
 */
data class Flash(
    var name: String = "",
    var flashType: Int = 0,
    var selected: Boolean = false,
)
