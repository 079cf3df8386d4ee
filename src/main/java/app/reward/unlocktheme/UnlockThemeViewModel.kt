package app.reward.unlocktheme

/** The unlock-theme reward dialog's button, as CoinCallBindingImpl's click calls it. Written from that call. */
interface UnlockThemeViewModel {
    fun unlockTheme()
}
