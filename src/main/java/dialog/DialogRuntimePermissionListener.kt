package dialog

/** The host of RuntimePermissionDialog: its two buttons (dialog_runtime_permission, MessageItemBinding). */
interface DialogRuntimePermissionListener {
    /**
     * The dialog does not dismiss itself here; its hosts dismiss it in their overrides.
     */
    fun onPrimaryAction()

    fun onSecondaryAction()
}
