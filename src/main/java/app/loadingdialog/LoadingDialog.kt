/*
 * A progress dialog the user cannot dismiss. setMessage stores a label that setProgress places
 * before the percentage, so the label only appears in progress text if setMessage was called
 * first.
 */
package app.loadingdialog

import elvilix.colorcall.privarix.R
import app.binding.ProgressTextBinding
import app.ui.BaseDialog
import app.ui.BaseActivity

class LoadingDialog(activity: BaseActivity<*>) : BaseDialog<ProgressTextBinding>(activity) {

    override fun getLayoutId(): Int
        = R.layout.dialog_loading

    private var message: String = ""

    fun setMessage(msg: String) {
        message = msg
        binding.labelText.text = msg
    }

    fun setProgress(percent: Int) {
        // For example, message "Saving" and 40 give "Saving 40%", while before any setMessage the
        // text starts with a space.
        val tv1 = "$message $percent%"
        binding.labelText.text = tv1
        binding.progressBar.setProgressCompat(percent, true)
    }

    override fun onBindingReady(binding : ProgressTextBinding) {
        setCancelable(false)
    }
}
