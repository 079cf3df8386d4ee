package deletetheme

/** The host of the delete-theme dialog (the theme editor). */
interface DeleteThemeDialogListener : DeleteThemeViewModel {
    fun deleteTheme()
    fun onDeleteThemeDialogDismiss()
    fun onPremiumDialogDismissed()

    /**
     * Close icon and cancel both only dismiss; the delete action lives in onMessageClick alone.
     */
    override fun onLogoClick() = onDeleteThemeDialogDismiss()
    override fun onTitleClick() = onPremiumDialogDismissed()
    override fun onMessageClick() {
        // The dialog is dismissed before the delete runs.
        onDeleteThemeDialogDismiss()
        deleteTheme()
    }
}
