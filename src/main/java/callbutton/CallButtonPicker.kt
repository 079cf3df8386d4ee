package callbutton

/**
 * The call-button picker screen as its layout's clicks see it (CallListBinding): the back icon,
 * the retry text and the apply text.
 */
interface CallButtonPicker {
    /**
     * Binding names: the icon is back, the title is retry and the subtitle is apply.
     */
    fun onIconClick()
    fun onTitleClick()
    fun onSubtitleClick()
}
