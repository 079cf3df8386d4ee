package dialogs2

/** The host of the Xiaomi permission warning: it opens MIUI's permission page, or closes the warning. */
interface PermissionListener {
    fun requestOtherPermissions()
    fun dismissPermissionDialog()
}
