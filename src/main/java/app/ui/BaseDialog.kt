/*
 * Base for data-bound dialogs: construction drops the title bar and window background, inflates
 * the subclass layout into binding, sets it as content and queues onBindingReady on the root view.
 * Both show variants display the dialog first, then set its width to a share of the screen width.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding

abstract class BaseDialog<VB : ViewDataBinding>(context: Context) : Dialog(context) {

    lateinit var binding: VB

    init {
        if (window != null) {
            // requestFeature has to run before setContentView below, since window features cannot
            // be requested once content has been added.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val view: ViewDataBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false, null)
        @Suppress("UNCHECKED_CAST")
        binding = view as VB
        setContentView(binding.root)

        binding.root.post { onBindingReady(binding) } // PostRunnable's kind 0
    }

    fun showWide() {
        super.show()
        window!!.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.9F).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun show() {
        super.show()
        // On a 1080-pixel-wide screen this gives 918 pixels; showWide gives 972.
        window!!.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.85F).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    abstract fun getLayoutId(): Int

    abstract fun onBindingReady(binding: VB)
}
