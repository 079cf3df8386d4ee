package app.picker.effect

/** What the effect picker's layout (IntroBinding) calls on its screen: back, and the two ways to customise. */
interface EffectPresenter {
    fun onBackClick()
    /**
     * Customising starts from the call theme here, and from the dialer below.
     */
    fun openCustomizeForTheme()
    fun openCustomizeForDialer()
}
