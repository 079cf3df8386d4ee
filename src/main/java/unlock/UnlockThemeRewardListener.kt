package unlock

import app.reward.unlocktheme.UnlockThemeViewModel

/** The unlock-theme reward dialog's host: its button dismisses it (DailyRewardActivity.onRewardDialogDismissed). */
interface UnlockThemeRewardListener : UnlockThemeViewModel {
    fun onRewardDialogDismissed()
    /**
     * The binding's unlockTheme click only dismisses the dialog; nothing is unlocked here.
     */
    override fun unlockTheme() = onRewardDialogDismissed()
}
