package specialpermission

import dialogs2.PermissionListener

/**
 * Main's presenter of the special-permission dialog: the highlighted button opens MIUI's permission
 * screen, the other one closes the dialog.
 */
interface SpecialPermissionDialogListener : PermissionListener {
    fun dismissPurchaseDialog()
    fun openXiaomiPermission()

    /**
     * The dialog's callback names differ from their actions: highlight opens MIUI's page, and
     * learn closes the dialog.
     */
    override fun onHighlightsClick() = openXiaomiPermission()
    override fun onLearnClick() = dismissPurchaseDialog()
}
