package dialogs2

/**
 * The host of SpecialPermissionDialog (the Xiaomi background-start permissions): close the dialog,
 * or open the settings page of the other permissions.
 */
interface PermissionListener {
    fun onPermissionDialogDismissed()

    fun openXiaomiPermissionSettings()
}
