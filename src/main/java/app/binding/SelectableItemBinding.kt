/*
 * Binds a list row to a VibrateItem and hands the item to a ResultListener when the row is tapped.
 * The row shows the item's name and a checked or unchecked circle. setThemeModel sets bit 0x1 and
 * setVibrateModel sets bit 0x2. executeBindings clears the flags under the lock, updates the icon
 * and name on 0x1 or the invalidate bit 0x4, and attaches the click listener only on 0x4.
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
import listeners.ResultListener
import app.model.VibrateItem
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Data binding for a selectable vibration item: a check mark and the item's name.
 */
class SelectableItemBinding : ThemeBindingBase, ClickListener.ClickHandler {

    val rootLayout: ConstraintLayout

    val nameText: AppCompatTextView

    val clickHandler: ClickListener

    /**
     * Bit 0x2 is outside both masks that executeBindings tests; the listener is read only when a
     * tap reaches onClick.
     */
    override fun setVibrateModel(m: ResultListener?){
        this.vibrateModel = m
        synchronized(this){
            // the dataBinding flag for vibrateModel property
            mDirtyFlags = mDirtyFlags or 0x2L
        }

        notifyChange()
        super.requestRebind()
    }

    override fun setThemeModel(m: VibrateItem?){
        this.themeModel = m
        synchronized(this){
            // the dataBinding flag for themeModel property
            mDirtyFlags = mDirtyFlags or 0x1L
        }

        notifyChange()
        super.requestRebind()
    }

    // The views are mapped first so that the select icon can be handed to the base binding.
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
        super(bindingComponent, root, bindings[1] as AppCompatImageView) {
        // ivSelect is the check icon that was handed to super from slot 1.
        this.ivSelect.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.nameText = bindings[2] as AppCompatTextView
        this.nameText.setTag(null)
        root.setTag(R.id.dataBinding, this)

        // One handler serves the whole row; onClick does not look at its id.
        clickHandler = ClickListener(this,1)
        this.invalidateAll()
    }

    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 passes both the 0x5 and the 0x4 checks, so the first bind fills the row and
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

    override fun onClick(mViewId:Int) {
        val themeModel  = this.themeModel
        val vibrateModel = this.vibrateModel
        // Nothing happens without a listener; a null item is passed on.
        vibrateModel?.let {
            it.onResult(themeModel)
        }
    }

    //endregion ClickListener Listener Observer

    override fun executeBindings() {
        var themeModelName:String ? = null

        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val themeModel = this.themeModel

        // 0x5 is themeModel's 0x1 plus the invalidate bit 0x4. The name is read here and applied
        // in the next block, which uses the same mask.
        if ((dirtyFlags and 0x5L) != 0L) {
            themeModelName = themeModel?.name
        }

        if ((dirtyFlags and 0x5L) != 0L) {
            themeModel?.let {
                this.ivSelect.loadImage(if (it.selected) R.drawable.ic_checked_circle else R.drawable.ic_unchecked_circle)
            }

            // A null themeModel sets the text to null but leaves the icon as it was.
            TextViewBindingAdapter.setText(this.nameText, themeModelName)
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
