/*
 * Callback that calls requestDefaultDialer with the editor activity, then runs analytics
 * checkUpdateMission with 5.
 */
package app.themeeditor

import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity

class DelayedAction(private val activity: ThemeEditorActivity) : () -> Unit {
    override fun invoke() {
        requestDefaultDialer(activity)
        activity.analyticsTracker.checkUpdateMission(activity, 5L)
    }
}
