package mainscreen

import androidx.activity.result.ActivityResult
import elvilix.colorcall.privarix.screens.main.MainActivity

/**
 * The effect picker's return to Main. The picker sets no result code of its own, and an effect it
 * saved may belong to a listed theme, so the tabs reload their lists whatever it returns.
 */
class EffectPickerLauncherCallback(private val activity: MainActivity) : Function1<ActivityResult, Unit> {

    /**
     * Reloads even on a cancel, because the result code says nothing about saved effects.
     */
    override fun invoke(result: ActivityResult) = activity.reloadContent()
}
