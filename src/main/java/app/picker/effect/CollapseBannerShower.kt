/*
 * Hides the picker screen's ad container; CollapseBannerLoader runs it for users who have
 * purchased.
 */
package app.picker.effect

import elvilix.colorcall.privarix.screens.picker.effect.IxteNexActivity
import app.core.hide

class CollapseBannerShower(
    private val activity: IxteNexActivity
) : Function0<Unit> {

    override fun invoke() {
        val layoutAds = activity.binding.layoutAds
        hide(layoutAds)
    }
}
