package deletetheme

/** The delete-theme dialog's three click targets: close icon, cancel and delete. */
interface DeleteThemeViewModel {
    /**
     * The logo is the close icon, the title is cancel, and the message is delete.
     */
    fun onLogoClick()
    fun onTitleClick()
    fun onMessageClick()
}
