package accountpolicy

/**
 * The account policy page as its binding sees it: the close icon and the sign-in row.
 */
interface PolicyModel {
    fun onStartNoop()

    fun onSignInWithGoogleClicked()
}
