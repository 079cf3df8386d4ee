package accountpolicy

/**
 * The account policy page as its binding sees it: the policy check box and the sign-in row.
 */
interface PolicyModel {
    fun onStartNoop()

    /** The policy icon: ticks or clears the acceptance box. */
    fun toggleCheckbox()

    /**
     * The sign-in row's tap. The binding passes no box state, so the implementer reads the box
     * itself.
     */
    fun onSignInWithGoogleClicked()
}
