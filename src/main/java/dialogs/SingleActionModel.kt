package dialogs

/** The click handler of a LogoMessageBinding dialog: its icon, title and message rows. */
interface SingleActionModel {
    /**
     * Icon, title and message rows in turn; each dialog gives them its own meaning.
     */
    fun onPrimaryClick()

    fun onSecondaryClick()

    fun onTertiaryClick()
}
