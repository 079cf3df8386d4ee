package app.preview

/** The preview screen as its layout's presenter: the preview button's click calls [play]. */
interface PreviewContract {
    /**
     * Takes no arguments, so the layout's click binding can call it directly.
     */
    fun play()
}
