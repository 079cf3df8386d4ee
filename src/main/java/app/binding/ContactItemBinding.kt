/*
 * Binds a list row to a FlashItem and reports a tap on the row to a FlashItemListener. The row
 * shows the item's name and a checked or unchecked circle. setTheme sets bit 0x2 and setSettings
 * sets bit 0x1. executeBindings clears the flags under the lock, refreshes the icon and name when
 * 0x2 or the invalidate bit 0x4 is set, and attaches the click listener only on 0x4.
 */
package app.binding

import elvilix.colorcall.privarix.R
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.click.ClickListener
import app.core.loadImage
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import app.flash.FlashItemListener
import app.model.FlashItem
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Data binding for a selectable flash item: a check mark and the item's name.
 */
class ContactItemBinding : BaseThemeBinding, ClickListener.ClickHandler {

    val rootLayout: ConstraintLayout

    val nameText: AppCompatTextView

    val clickHandler: ClickListener

    /**
     * settings' bit 0x1 is in neither mask that executeBindings tests, so a new listener changes
     * no view; onClick reads it at tap time.
     */
    override fun setSettings(m: FlashItemListener?){
        this.settings = m
        synchronized(this){
            // the dataBinding flag for settings property
            mDirtyFlags = mDirtyFlags or 0x1L
        }

        notifyChange()
        super.requestRebind()
    }

    override fun setTheme(m: FlashItem?){
        this.theme = m
        synchronized(this){
            // the dataBinding flag for theme property
            mDirtyFlags = mDirtyFlags or 0x2L
        }

        notifyChange()
        super.requestRebind()
    }

    // The views are mapped first so that the check icon can be handed to the base binding.
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
        super(bindingComponent, root, bindings[1] as AppCompatImageView) {
        // imageView is the check icon that was handed to super from slot 1.
        this.imageView.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.nameText = bindings[2] as AppCompatTextView
        this.nameText.setTag(null)
        root.setTag(R.id.dataBinding, this)

        // One handler serves the whole row; onClick ignores the id it carries.
        clickHandler = ClickListener(this,1)
        this.invalidateAll()
    }

    /**
     * The layout maps three views and has no id-only views, hence null for the id map.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 passes both the 0x6 and the 0x4 checks, so the first bind fills the row and
            // wires the tap.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    //region ClickListener Listener Observer

    override fun onClick(handler:Int) {
        val settings: FlashItemListener? = this.settings
        val theme: FlashItem? = this.theme
        // The item is passed on even when null; a null listener drops the tap.
        settings?.onItemSelected(theme)
    }

    //endregion ClickListener Listener Observer

    override fun executeBindings() {
        var themeAText:String ? = null

        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val theme = this.theme

        // 0x6 is theme's 0x2 plus the invalidate bit 0x4.
        if ((dirtyFlags and 0x6L) != 0L) {
            val imag  =  theme
            themeAText = imag?.name

            imag?.let {
                imageView.loadImage(if (it.selected) R.drawable.ic_checked_circle  else R.drawable.ic_unchecked_circle)
            }

            // With a null theme the text is set to null, while the icon keeps its last image.
            TextViewBindingAdapter.setText(this.nameText, themeAText)
        }

        if ((dirtyFlags and 0x4L) != 0L) {
            this.rootLayout.setOnClickListener(clickHandler)
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value with 0x4.
     */
    var mDirtyFlags = -0x1L
}
