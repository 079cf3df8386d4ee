/*
 * Shows a dialog listing the device's call-capable SIM accounts, reloading them each time it is
 * shown and clearing them on dismiss.
 */
package app.velralor

import elvilix.colorcall.privarix.R
import app.binding.SimListBindingBase
import app.ui.BaseActivity
import app.ui.BaseDialog
import velralor.SimInfoAdapter

class DialerSettings(val activity: BaseActivity<*>) : BaseDialog<SimListBindingBase>(activity) {

    /**
     * Created on first use and kept for the dialog's life, so the loader and the dismiss listener
     * work on the same list.
     */
    val adapter: SimInfoAdapter by lazy {
        SimInfoAdapter()
    }
    init {

        setOnDismissListener(SimDialogDismissListener(this))
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_select_sim
    }

    override fun onBindingReady(binding: SimListBindingBase) {
        // The SIM list is filled in each time the dialog is shown.
    }
    override fun show() {
        // Loading runs asynchronously, so the dialog appears before its rows arrive.
        loadSimCards()
        super.show()

    }

}
