package dialog

/** The call detail card's actions and ad/permission callbacks, as CallDetailActivity implements them. */
interface CallActionListener {
    /**
     * No action takes arguments; the implementing activity supplies the number and state each
     * needs.
     */
    fun navigateToStart()
    fun openAppSettings()
    fun onRetry()
    fun closeScreen()
    fun onRetryAlt()
    fun makeCall()
    fun dialIfPresent()
    fun dismissDialog()
    fun sendMessage()
}
