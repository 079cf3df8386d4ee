package dialog

/**
 * RuntimePermissionDialog's host under the personalize screen's names: the dialog's primary
 * button opens the app's settings, the secondary one leaves the screen.
 */
interface RuntimePermissionListener : DialogRuntimePermissionListener {
    fun openAppSettings()

    fun onExitRequested()

    /**
     * Defaults, so a screen implements only openAppSettings and onExitRequested.
     */
    override fun onPrimaryAction() = openAppSettings()

    override fun onSecondaryAction() = onExitRequested()
}
