/*
 * Suspend action that takes the activity's adRequest value and loads it with the activity; the
 * extra constructor argument is dropped.
 */
package app.picker.effect

import elvilix.colorcall.privarix.screens.picker.effect.IxteNexActivity

class CollapseBannerInvoker(
    private val activity: IxteNexActivity
) : suspend () -> Unit {
    /** The (screen, continuation) form ActivityActionRunnable starts it with. */
    constructor(activity: IxteNexActivity, continuation: Any?) : this(activity)

    override suspend fun invoke() {
        val value = activity.adRequest.value
        value.load(activity)
    }
}
