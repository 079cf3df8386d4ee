/*
 * Binds one ringtone picker row: the model's name goes into the title, and its selected flag picks
 * a checked or unchecked circle image. A click on the row layout goes to the picker listener with
 * the current model. setModel, setListener and invalidateAll set dirty bits and request a rebind,
 * which executeBindings applies after taking and clearing the bits under lock.
 */
package app.binding

import elvilix.colorcall.privarix.R
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.click.ClickListener
import app.core.loadImage
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.model.RingtoneItem
import app.ringtone.PickerListener

// The views are mapped once from the layout and handed to the superclass by index.
class ThemeItemBinding6 private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : AbstractThemeBinding(
    component,
    root,
    bindings[1] as AppCompatImageView
),
    ClickListener.ClickHandler {
    constructor(root: View, component: DataBindingComponent?) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 3, null, null)
    )

    /**
     * Initial -1 sets all bits, so the first pass binds the model and attaches the click listener.
     */
    var dirtyFlags: Long = -1L

    val rootLayout: ConstraintLayout

    val titleText: AppCompatTextView

    val clickListener: ClickListener

    /**
     * Listener and model are read at click time, so the listener needs no rebinding. Without a
     * listener the click is dropped, and a null model is passed through as null.
     */
    override fun onClickCallback(sourceId: Int) {
        val mlistener = mListener
        val mmodel = mModel

        if (mlistener != null) {
            mlistener.onItemClick(mmodel)
        }
    }

    override fun executeBindings() {
        var flags: Long
        val mModel: RingtoneItem?
        var str: String? = null

        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        mModel = this.mModel
        // Mask 6 covers bit 2 from setModel and bit 4 from invalidateAll; bit 1 from setListener
        // alone changes no view. A null model sets the title to null and leaves the image as it
        // was.
        if (flags and 6L != 0L && mModel != null) {
            str = mModel.name
        }

        if (flags and 6L != 0L) {
            if (mModel != null) {
                this.mRoot.loadImage(if (mModel.selected) {
                        R.drawable.ic_checked_circle
                    } else {
                        R.drawable.ic_unchecked_circle
                    })
            }

            TextViewBindingAdapter.setText(this.titleText, str)
        }

        // Only bit 4, from invalidateAll or the initial state, attaches the click listener, so it
        // is not set again on each model change.
        if (flags and 4L != 0L) {
            this.rootLayout.setOnClickListener(clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 4L }
        requestRebind()
    }

    override fun setListener(listener: PickerListener?) {
        mListener = listener
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyChange()
        super.requestRebind()
    }

    override fun setModel(model: RingtoneItem?) {
        mModel = model
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyChange()
        super.requestRebind()
    }

    init {
        mRoot.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        titleText = bindings[2] as AppCompatTextView
        titleText.tag = null
        root.setTag(R.id.dataBinding, this)
        // Created before invalidateAll so the first binding pass finds it; onClickCallback ignores
        // the source id 1.
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }
}
