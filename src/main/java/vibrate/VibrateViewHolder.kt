/*
 * Binds the shared listener once per holder; the adapter sets the item model on each bind.
 */
package vibrate

import app.binding.ThemeBindingBase
import app.model.VibrateItem
import base.BaseViewHolder
import listeners.ResultListener

class VibrateViewHolder(
    listener: ResultListener,
    mBinding: ThemeBindingBase,
) : BaseViewHolder<ThemeBindingBase, VibrateItem>(mBinding) {
    init {
        mBinding.setVibrateModel(listener)
    }
}
