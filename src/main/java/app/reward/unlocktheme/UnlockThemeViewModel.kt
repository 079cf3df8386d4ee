package app.reward.unlocktheme

/** The unlock-theme reward dialog's button, as CoinCallBindingImpl's click calls it. Written from that call. */
interface UnlockThemeViewModel {
    /**
     * This is the only member, called with no argument when the button is clicked.
     */
    fun unlockTheme()
}

/** The dialog's host as the dialog casts it. */
typealias DialogUnlockThemeRewardListener = unlock.UnlockThemeRewardListener
