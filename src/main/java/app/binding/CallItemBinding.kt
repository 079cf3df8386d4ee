/*
 * Binds one call-history row: from a CallHistory model it writes a label of call kind plus
 * duration, an HH:mm time, a background resource, a call-kind icon and divider visibility into
 * views that the constructor maps from the inflated layout. Setters and invalidateAll set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and applies the model. Bit 1 means a new model and bit 2 a full refresh, and
 * either one repaints every view.
 */
package app.binding

import elvilix.colorcall.privarix.R
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.privarix.dao.CallHistory
import app.core.loadImage
import app.core.hide
import app.core.show
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import android.text.format.DateFormat
import android.text.format.DateUtils

// The views are mapped once from the layout and handed to the superclass by index.
class CallItemBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CallThemeBinding(
    component,
    root,
    bindings[3] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[5] as FrameLayout,
    bindings[4] as View
) {
    /**
     * Public entry point: mapBindings walks the root into six slots, finding the layoutCallType
     * view through callTypeIndexMap, and the resulting array feeds the private constructor.
     */
    constructor(root: View, component: DataBindingComponent?) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 6, null, callTypeIndexMap)
    )

    /**
     * Starts at -1 so every bit is set and the first executeBindings pass applies everything.
     */
    var dirtyFlags: Long = -1L

    val rootLayout: ConstraintLayout

    val ivCallType: AppCompatImageView

    /**
     * Clearing the tags removes the markers mapBindings used to find views, and the
     * R.id.dataBinding tag lets the binding be fetched later from its root view.
     */
    init {
        nameText.tag = null
        categoryText.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        ivCallType = bindings[1] as AppCompatImageView
        ivCallType.tag = null
        divider.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var flags: Long
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val model: CallHistory? = this.themeModel
        // Mask 3 covers bit 1 from setThemeModel and bit 2 from invalidateAll; with a null model
        // no view is changed.
        if (flags and 3L != 0L) {
            if (model != null) {
                var text = ""
                // Duration is in milliseconds and formatElapsedTime takes seconds: type 1 with
                // duration 125000 gives 125 s, shown as the incoming string followed by ", 2:05".
                // A zero duration leaves only the string, and a type outside 1, 2, 3 and 5 leaves
                // the text empty.
                when (model.type) {
                    1 -> {
                        val constant = nameText.context.getString(R.string.incoming_call)
                        if (model.duration > 0L) {
                            text = ", " + DateUtils.formatElapsedTime(model.duration / 1000)
                        }
                        text = constant + text
                    }
                    2 -> {
                        val constant = nameText.context.getString(R.string.outgoing_call)
                        if (model.duration > 0L) {
                            text = ", " + DateUtils.formatElapsedTime(model.duration / 1000)
                        }
                        text = constant + text
                    }
                    3 -> {
                        val constant = nameText.context.getString(R.string.missed_call)
                        if (model.duration > 0L) {
                            text = ", " + DateUtils.formatElapsedTime(model.duration / 1000)
                        }
                        text = constant + text
                    }
                    5 -> {
                        val constant = nameText.context.getString(R.string.decline_call)
                        if (model.duration > 0L) {
                            text = ", " + DateUtils.formatElapsedTime(model.duration / 1000)
                        }
                        text = constant + text
                    }
                }
                nameText.text = text
            }

            if (model != null) {
                // The pattern uses a 24-hour clock, so an evening call shows as 21:07 rather than
                // 9:07.
                categoryText.text = DateFormat.format("HH:mm", model.date).toString()
            }

            if (model != null) {
                rootLayout.setBackgroundResource(model.backgroundRes)
            }

            if (model != null) {
                // Types other than 1, 2, 3 and 5 leave the icon view unchanged.
                when (model.type) {
                    1 -> ivCallType.loadImage(R.drawable.ic_incoming_call)
                    2 -> ivCallType.loadImage(R.drawable.ic_outgoing_call)
                    3 -> ivCallType.loadImage(R.drawable.ic_missed_call)
                    5 -> ivCallType.loadImage(R.drawable.ic_reject_call)
                }
            }
            if (model != null) {
                if (model.isActive) {
                    show(divider)
                } else {
                    hide(divider)
                }
            }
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
        synchronized(this) { dirtyFlags = 2L }
        requestRebind()
    }

    override fun setThemeModel(model: CallHistory?) {
        themeModel = model
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyChange()
        super.requestRebind()
    }

    companion object {
        @JvmField
        val callTypeIndexMap = SparseIntArray()

        init {
            callTypeIndexMap.put(R.id.layoutCallType, 5)
        }
    }
}
