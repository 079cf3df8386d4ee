/*
 * Binds a contact row's views to a ContactItem and routes taps on four of its views to an
 * AvatarModel. Each setter stores its model, ORs that model's dirty bit into mDirtyFlags under the
 * binding's lock and requests a rebind. executeBindings later takes and clears the bits in one
 * locked step and refreshes only the views tied to them. Bit 0x8 comes only from invalidateAll,
 * which the constructor calls once the views are mapped, so the first bind wires the click
 * listeners and fills every view.
 */
package app.binding

import elvilix.colorcall.privarix.R
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.QuickContactBadge
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.click.ClickListener
import contacts.AvatarModel
import contacts2.ContactViewHolder
import app.helpers.ContactViewBinder
import app.core.hide
import app.core.show
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import app.model.ContactItem

/**
 * Data binding for a contact row with avatar, name, number and action buttons.
 */
class CallHistoryItemBinding : ContactDetailBaseBinding, ClickListener.ClickHandler {

    /**
     * The row's root view, taken from slot 0 of the mapped array; it gets the entry's background
     * and the tap that toggles the menu.
     */
    val rootLayout: ConstraintLayout

    /**
     * Each handler is built in the constructor with this binding and the id that onClick switches
     * on: clickHandler1 carries 3 (send SMS), clickHandler2 carries 4 (open contact),
     * clickHandler3 carries 1 (toggle menu) and clickHandler4 carries 2 (call).
     */
    val clickHandler1: ClickListener

    val clickHandler2: ClickListener

    val clickHandler3: ClickListener

    val clickHandler4: ClickListener

    override fun setContactInfo(m: ContactItem?){
        this.contactModel = m
        // The bit is ORed in under the same lock that executeBindings takes to read and clear the
        // flags, so a model set during a bind stays pending for the next one.
        synchronized(this){
            // the dataBinding flag for contactModel property
            mDirtyFlags = mDirtyFlags or 0x2L
        }

        notifyChange()
        super.requestRebind()
    }

    /**
     * themeModel's bit 0x1 is in neither mask that executeBindings tests, so a new
     * ContactViewHolder changes no view; onClick reads it only when the menu is toggled.
     */
    override fun setThemeModel(m: ContactViewHolder?){
        this.themeModel = m
        synchronized(this){
            // the dataBinding flag for themeModel property
            mDirtyFlags = mDirtyFlags or 0x1L
        }

        notifyChange()
        super.requestRebind()
    }

    /**
     * avatarModel's bit 0x4 is also outside both masks; it matters only when a tap reaches
     * onClick.
     */
    override fun setAvatarModel(m: AvatarModel?){
        this.avatarModel = m
        synchronized(this){
            // the dataBinding flag for avatarModel property
            mDirtyFlags = mDirtyFlags or 0x4L
        }

        notifyChange()
        super.requestRebind()
    }

    // The views are mapped first so that they can be handed to the base binding.
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) : super(
        bindingComponent,
        root,
        bindings[5] as AppCompatImageView,
        bindings[7] as AppCompatImageView,
        bindings[6] as AppCompatImageView,
        bindings[2] as AppCompatTextView,
        bindings[3] as AppCompatTextView,
        bindings[1] as QuickContactBadge,
        bindings[9] as FrameLayout,
        bindings[4] as ConstraintLayout,
        bindings[10] as AppCompatTextView,
        bindings[8] as View
    ) {
        this.ivAvatar.setTag(null)
        this.ivAvatarBorder.setTag(null)
        this.ivAction.setTag(null)
        this.tvName.setTag(null)
        this.tvPhone.setTag(null)
        this.contactBadge.setTag(null)
        this.layoutContent.setTag(null)
        // rootLayout is not one of the views handed to the base binding, so it is read from the
        // array here, after super has run.
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.viewDivider.setTag(null)
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this)

        clickHandler1 = ClickListener(this,3)
        clickHandler2 = ClickListener(this,4)
        clickHandler3 = ClickListener(this,1)
        clickHandler4 = ClickListener(this,2)
        // Resets the flags to 0x8, so the first executeBindings wires the listeners and, because
        // 0xa contains 0x8, also fills the contact views.
        this.invalidateAll()
    }

    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not ORed: 0x8 passes both checks in executeBindings, so any
            // bits from earlier setters are covered without being kept.
            mDirtyFlags = 0x8L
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
        // The id comes from the ClickListener that each view was given. Every branch reads the
        // models at tap time and does nothing when a model it needs is null.
        when(mViewId){
            1 -> {
                val avatarModel = this.avatarModel
                val themeModel = this.themeModel
                themeModel?.let { avatarModel?.toggleMenu(it) }
            }
        2 -> {
            val avatarModel = this.avatarModel
            val contactInfo = this.contactModel
            contactInfo?.let { avatarModel?.onCall(it) }
        }
        3 -> {
            val avatarModel = this.avatarModel
            val contactInfo = this.contactModel
            contactInfo?.let { avatarModel?.onSendSms(it) }
        }
        4 -> {
            val avatarModel = this.avatarModel
            val contactInfo = this.contactModel
            contactInfo?.let { avatarModel?.onOpenContact(it) }
        }
        else -> {
                //Do Nothing
            }
        }
    }

    //endregion ClickListener Listener Observer

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs after this point leaves
            // its bit for the next bind instead of having it cleared unseen.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val contactItem = this.contactModel

        // Wires the taps: avatar to call (id 2), avatar border to open contact (4), action icon to
        // SMS (3) and root to the menu toggle (1).
        if ((dirtyFlags and 0x8L) != 0L) {
            this.ivAvatar.setOnClickListener(clickHandler4)
            this.ivAvatarBorder.setOnClickListener(clickHandler2)
            this.ivAction.setOnClickListener(clickHandler1)
            this.rootLayout.setOnClickListener(clickHandler3)
        }

        // 0xa is contactModel's 0x2 plus the invalidate bit 0x8. Example: after only
        // setAvatarModel the flags are 0x4, 0x4 and 0xa is 0, and no view is touched.
        if ((dirtyFlags and 0xaL) != 0L) {
            // An empty name falls back to the number.
            contactItem?.let {
                val name = it.name
                this.tvName.setText(if (name.isEmpty()) it.phoneNumber else name)
            }

            // Unlike the blocks around them, these two helpers are called even when contactItem is
            // null.
            ContactViewBinder.bindPhoneNumber(this.tvPhone, contactItem)
            ContactViewBinder.bindContactBadge(this.contactBadge, this.tvSymbol, contactItem)

            // A null contactItem leaves the content visibility, background and divider as they
            // were.
            contactItem?.let {
                if (it.opening){
                    layoutContent.show()
                } else{
                    layoutContent.hide()
                }
            }

            contactItem?.let {
                rootLayout.setBackgroundResource(it.backgroundRes)
            }

            contactItem?.let {
                if (it.showBottomLine){
                    viewDivider.show()
                } else {
                    viewDivider.hide()
                }
            }
        }
    }

    companion object {

        /**
         * Views that have no binding expression are found by id: layoutCallType goes to slot 9 and
         * tvSymbol to slot 10 of the mapped array.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.layoutCallType, 9)
            sViewsWithIds.put(R.id.tvSymbol, 10)
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value with 0x8.
     */
    var mDirtyFlags = -0x1L
}
