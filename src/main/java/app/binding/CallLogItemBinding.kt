/*
 * Binds one call log row to a CallHistory entry and a ScopedNavigator, and forwards taps on five
 * views to a CallHistoryListener. Each setter stores its model, ORs its dirty bit into the flags
 * under the lock and requests a rebind: headerModel 0x1, styleModel 0x2, callModel 0x4, rowModel
 * 0x8. executeBindings takes and clears the flags. It refreshes the entry's views when headerModel
 * or the invalidate bit 0x10 is set, and switches between the selection mark and the call type
 * icon when the row model, the entry or 0x10 changes. callModel and styleModel are read only at
 * tap time.
 */
package app.binding

import elvilix.colorcall.privarix.R
import android.provider.CallLog
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callhistory.CallHistoryListener
import app.privarix.dao.CallHistory
import app.click.ClickListener
import app.core.loadImage
import app.core.hide
import app.core.show
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import app.navigation.ClickNavigator
import app.navigation.ScopedNavigator
import android.text.format.DateFormat

/**
 * Data binding for a call log entry with its time, number, call type and actions.
 */
class CallLogItemBinding : ThemeBottomSheetBinding, ClickListener.ClickHandler {

    /**
     * The selection check mark from slot 2; it is shown in place of ivCallType while the row is
     * selectable.
     */
    val ivSelect: AppCompatImageView

    /**
     * Handler ids as onClick reads them: clickHandler1 carries 4 (contact), clickHandler2 5
     * (close), clickHandler3 2 (back), clickHandler4 3 (done) and clickHandler5 1 (row tap).
     */
    val clickHandler1: ClickListener

    val clickHandler2: ClickListener

    val clickHandler3: ClickListener

    val clickHandler4: ClickListener

    val clickHandler5: ClickListener

    /**
     * Bit 0x4 is in none of the masks that executeBindings tests (0x10, 0x11, 0x19), so a new
     * listener refreshes no view; only onClick uses it.
     */
    override fun setCallModel(m: CallHistoryListener?){
        this.callModel = m
        synchronized(this){
            // the dataBinding flag for callModel property
            mDirtyFlags = mDirtyFlags or 0x4L
        }

        notifyChange()
        super.requestRebind()
    }

    override fun setHeaderModel(m: CallHistory?){
        this.headerModel = m
        synchronized(this){
            // the dataBinding flag for headerModel property
            mDirtyFlags = mDirtyFlags or 0x1L
        }

        notifyChange()
        super.requestRebind()
    }

    /**
     * rowModel's 0x8 is only in 0x19, so it refreshes the selection mark without redrawing the
     * entry's text.
     */
    override fun setRowModel(m: ScopedNavigator?){
        this.rowModel = m
        synchronized(this){
            // the dataBinding flag for rowModel property
            mDirtyFlags = mDirtyFlags or 0x8L
        }

        notifyChange()
        super.requestRebind()
    }

    /**
     * styleModel's 0x2 is also outside every mask; it is only passed to onItemClick.
     */
    override fun setStyleModel(m: ClickNavigator?){
        this.styleModel = m
        synchronized(this){
            // the dataBinding flag for styleModel property
            mDirtyFlags = mDirtyFlags or 0x2L
        }

        notifyChange()
        super.requestRebind()
    }

    // The views are mapped first so that they can be handed to the base binding.
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) : super(
        bindingComponent,
        root,
        bindings[7] as AppCompatImageView,
        bindings[10] as AppCompatImageView,
        bindings[8] as AppCompatImageView,
        bindings[5] as AppCompatTextView,
        bindings[4] as AppCompatTextView,
        bindings[3] as AppCompatTextView,
        bindings[1] as AppCompatImageView,
        bindings[9] as AppCompatImageView,
        bindings[12] as FrameLayout,
        bindings[6] as ConstraintLayout,
        bindings[0] as ConstraintLayout,
        bindings[11] as View
    ) {
        this.backButton.setTag(null)
        this.closeButton.setTag(null)
        this.doneButton.setTag(null)
        this.tvTime.setTag(null)
        this.tvPhoneNumber.setTag(null)
        this.tvName.setTag(null)
        this.ivCallType.setTag(null)
        this.ivContact.setTag(null)
        this.contentLayout.setTag(null)
        this.rootLayout.setTag(null)
        // ivSelect is not handed to the base binding, so it is taken from the array after super
        // has run.
        this.ivSelect = bindings[2] as AppCompatImageView
        this.ivSelect.setTag(null)
        this.divider.setTag(null)
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this)

        clickHandler1 = ClickListener(this,4)
        clickHandler2 = ClickListener(this,5)
        clickHandler3 = ClickListener(this,2)
        clickHandler4 = ClickListener(this,3)
        clickHandler5 = ClickListener(this,1)
        this.invalidateAll()
    }

    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 is contained in all three masks (0x10, 0x11, 0x19), so a full invalidate wires
            // the listeners and refreshes every view.
            mDirtyFlags = 0x10L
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
        // Each branch reads the models at tap time. headerModel is passed on even when null, while
        // a null callModel drops the tap.
        when(mViewId){
            2 -> {
                val callModel = this.callModel
                val headerModel = this.headerModel
                callModel?.onBackClick(headerModel)
            }
        3 -> {
            val callModel = this.callModel
            val headerModel = this.headerModel
            callModel?.onDoneClick(headerModel)
        }
        4 -> {
            val headerModel = this.headerModel
            val callModel = this.callModel
            callModel?.onContactClick(headerModel)
        }
        5 -> {
            val callModel = this.callModel
            val headerModel = this.headerModel
            callModel?.onCloseClick(headerModel)
        }
        1 -> {
            val callModel = this.callModel
            val styleModel = this.styleModel
            // The row tap hands over styleModel, not the call entry.
            callModel?.onItemClick(styleModel)
        }
        else -> {
                //Do Nothing
            }
        }
    }

    //endregion ClickListener Listener Observer

    override fun executeBindings() {
        // Defaults to false; it is only read inside the 0x19 block, which sets it first.
        var rowModelIsSelectable = false

        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val item = this.headerModel
        val scoped = this.rowModel

        if ((dirtyFlags and 0x19L) != 0L) {
            // A null rowModel counts as not selectable.
            rowModelIsSelectable = scoped?.selectable ?: false
        }

        if ((dirtyFlags and 0x10L) != 0L) {
            this.backButton.setOnClickListener(clickHandler3)
            this.closeButton.setOnClickListener(clickHandler2)
            this.doneButton.setOnClickListener(clickHandler4)
            this.ivContact.setOnClickListener(clickHandler1)
            this.rootLayout.setOnClickListener(clickHandler5)
        }

        // 0x11 is headerModel's 0x1 plus the invalidate bit; a change to rowModel alone skips this
        // block.
        if ((dirtyFlags and 0x11L) != 0L) {
            item?.let {
                // Formats the entry's date as 24-hour hours and minutes, such as 14:05.
                tvTime.setText(DateFormat.format("HH:mm", it.date))
            }

            // The number is only shown when it differs from the name.
            item?.let {
                // When the name and number are equal, tvName already shows the number, so it is
                // not repeated here.
                if (it.name == it.number){
                    tvPhoneNumber.hide()
                } else{
                    tvPhoneNumber.show()

                    var number = it.number
                    // This is reached only when the number is empty and the name is not, because
                    // two empty strings would compare equal above; the unknown string is shown
                    // instead.
                    if (number.isEmpty()){
                        number = tvPhoneNumber.context.getString(R.string.unknown)
                    }

                    tvPhoneNumber.setText(number)
                }
            }

            item?.let {
                val name = it.name
                // An empty name falls back to the number.
                tvName.setText(if (name.isEmpty()) it.number else name)
            }

            item?.let {
                // A call type other than these four leaves the icon it had before.
                when(it.type){
                    CallLog.Calls.INCOMING_TYPE -> ivCallType.loadImage(R.drawable.ic_incoming_call)
                    CallLog.Calls.OUTGOING_TYPE ->  ivCallType.loadImage(R.drawable.ic_outgoing_call)
                    CallLog.Calls.MISSED_TYPE ->  ivCallType.loadImage(R.drawable.ic_missed_call)
                    CallLog.Calls.REJECTED_TYPE ->  ivCallType.loadImage(R.drawable.ic_reject_call)
                }
            }

            item?.let {
                // The add-contact icon uses the same name-equals-number test that hides
                // tvPhoneNumber.
                ivContact.loadImage(if (it.name == it.number) R.drawable.ic_add_contact else R.drawable.ic_contact)
            }

            item?.let {
                if (it.expanded){
                    contentLayout.show()
                } else{
                    contentLayout.hide()
                }
            }

            item?.let {
                rootLayout.setBackgroundResource(it.background)
            }

            item?.let {
                if (it.showDivider){
                    divider.show()
                } else{
                    divider.hide()
                }
            }
        }

        // In selection mode the check mark replaces the call type icon.
        if ((dirtyFlags and 0x19L) != 0L) {
            // The 0x11 block has already chosen ivCallType's image, so this block decides only
            // visibility; a null item leaves both views as they were.
            item?.let {
                if (rowModelIsSelectable){
                    ivSelect.show()
                    ivCallType.hide()

                    ivSelect.loadImage(if (it.selected) R.drawable.ic_checked_circle else R.drawable.ic_unchecked_circle)
                } else{
                    ivSelect.hide()
                    ivCallType.show()
                }
            }
        }
    }

    companion object {

        /**
         * layoutCallType has no binding expression and is found by id into slot 12.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.layoutCallType, 12)
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value with 0x10.
     */
    var mDirtyFlags = -0x1L
}
