package app.model

/**
 * flashType is the value passed to FlashController.startFlash.
 */
data class Flash(
    var name: String = "",
    var flashType: Int = 0,
    var selected: Boolean = false,
)
