package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet base that data-binds its content view and sizes the sheet to the screen height.
 * showSafely records a callback, and onViewCreated runs that callback once the binding has been
 * handed to the subclass. peekHeight must be set before the dialog is created, because
 * onCreateDialog reads it only then.
 */
public abstract class SupportFragmentManager<T : ViewDataBinding>(contentLayoutId: Int) : BottomSheetDialogFragment(contentLayoutId) {
    public var binding: T? = null

    private var enqueued: (() -> Unit)? = null
    public var peekHeight: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super
                .onCreateDialog(savedInstanceState)

        // modify behaviour...
        (dialog as BottomSheetDialog).behavior?.run {
            // A peekHeight of 0 gives a sheet that hides directly without a collapsed state; any
            // other value keeps the sheet visible and collapsible at that height, with the change
            // animated.
            when (this@SupportFragmentManager.peekHeight) {
                0 -> {
                    isHideable = true
                    skipCollapsed = true
                }

                else -> {
                    isHideable = false
                    skipCollapsed = false
                    setPeekHeight(this@SupportFragmentManager.peekHeight, true)
                }
            }
        }

        return dialog
    }

    public abstract fun onBindingCreated(binding: T?)

    public fun showSafely(
            fm: FragmentManager,
            tag: String,
            showLogic: () -> Unit,
    ): Unit {
        // FragmentManager refuses to commit after state is saved, so the call is dropped and
        // showLogic is never stored or run.
        if (isStateSaved) return

        enqueued = showLogic

        show(fm, tag)
    }

    override public fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit {
        // Unbinds any earlier binding, such as one from a previous view of this fragment, before
        // binding the new view.
        binding?.unbind()

        binding = DataBindingUtil.bind(view)

        with(view.layoutParams) {
            height = view.context.resources.displayMetrics.heightPixels
        }

        onBindingCreated(binding!!)

        // enqueued is not cleared, so a recreated view runs the same callback again.
        enqueued?.invoke()
    }
}
