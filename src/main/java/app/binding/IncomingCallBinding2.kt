/*
 * Binds an incoming call theme preview tile to a ThemeInfo and reports a tap on the tile's accept
 * area to a ContactHandler. The ThemeInfo drives the group container, avatar and video view
 * through the bindGroup, bindAvatar and bindVideo helpers. Its selected property, defined at the
 * end of the file, shows or hides the check mark and divider. setLayoutModel sets bit 0x2 and
 * setThemeModel sets bit 0x1. executeBindings refreshes the tile on 0x2 or the invalidate bit 0x4
 * and wires the click only on 0x4.
 */
package app.binding

import elvilix.colorcall.privarix.R
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.avatar.bindAvatar
import app.avatar.bindGroup
import app.avatar.bindVideo
import app.privarix.dao.ThemeInfo
import app.click.ClickListener
import app.core.hide
import app.core.show
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import app.model.theme.ContactHandler
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Data binding for an incoming call theme preview with its selection marks.
 */
class IncomingCallBinding2 : ThemeItemBinding4, ClickListener.ClickHandler {

    /**
     * Slot 3; bindVideo draws the theme's video into this view.
     */
    val avatarImage: AppCompatImageView

    /**
     * Slot 4; visible only while the theme is selected.
     */
    val checkedImage: AppCompatImageView

    val divider: View

    /**
     * Slot 6, the view that takes the tap; it is a plain View, separate from the ivAccept image in
     * slot 14.
     */
    val acceptButton: View

    val clickHandler: ClickListener

    /**
     * Bit 0x1 is outside both masks, so a new handler refreshes nothing; it is read at tap time.
     */
    override fun setThemeModel(m: ContactHandler?){
        this.themeModel = m
        synchronized(this){
            // the dataBinding flag for themeModel property
            mDirtyFlags = mDirtyFlags or 0x1L
        }

        notifyChange()
        super.requestRebind()
    }

    override fun setLayoutModel(m: ThemeInfo?){
        this.layoutModel = m
        synchronized(this){
            // the dataBinding flag for layoutModel property
            mDirtyFlags = mDirtyFlags or 0x2L
        }

        notifyChange()
        super.requestRebind()
    }

    // The views are mapped first so that they can be handed to the base binding.
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) : super(
        bindingComponent,
        root,
        bindings[9] as View,
        bindings[1] as Group,
        bindings[14] as AppCompatImageView,
        bindings[2] as RoundedImageView,
        bindings[8] as AppCompatImageView,
        bindings[7] as RoundedImageView,
        bindings[13] as AppCompatImageView
    ) {
        bindings[10] as AppCompatTextView
        bindings[11] as AppCompatTextView
        bindings[12] as AppCompatTextView
        this.groupContainer.setTag(null)
        this.ivAvatar.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.avatarImage = bindings[3] as AppCompatImageView
        this.avatarImage.setTag(null)
        this.checkedImage = bindings[4] as AppCompatImageView
        this.checkedImage.setTag(null)
        this.divider = bindings[5] as View
        this.divider.setTag(null)
        this.acceptButton = bindings[6] as View
        this.acceptButton.setTag(null)
        root.setTag(R.id.dataBinding, this)

        // This is the only handler, and onClick does not look at its id.
        clickHandler = ClickListener(this,1)
        this.invalidateAll()
    }

    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 passes both checks in executeBindings, so the first bind fills the tile and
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
        val themeModel: ContactHandler? = this.themeModel
        val layoutModel: ThemeInfo? = this.layoutModel
        // A null layoutModel is passed on; a null themeModel drops the tap.
        themeModel?.onThemeSelected(layoutModel)
    }

    //endregion ClickListener Listener Observer

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val layoutModel = this.layoutModel

        // 0x6 is layoutModel's 0x2 plus the invalidate bit 0x4.
        if ((dirtyFlags and 0x6L) != 0L) {
            // The three helpers get layoutModel even when it is null, while the visibility blocks
            // below skip a null model.
            bindGroup(groupContainer, layoutModel)
            bindAvatar(ivAvatar, layoutModel, ivAvatarBackground)
            bindVideo(avatarImage, layoutModel)

            // A selected theme shows both the check mark and the divider; an unselected one hides
            // both.
            layoutModel?.let {
                if (it.selected){
                    checkedImage.show()
                } else{
                    checkedImage.hide()
                }
            }
            layoutModel?.let {
                if (it.selected){
                    divider.show()
                } else{
                    divider.hide()
                }
            }
        }

        if ((dirtyFlags and 0x4L) != 0L) {
            acceptButton.setOnClickListener(clickHandler)
        }
    }

    companion object {

        /**
         * Views that have ids but no binding expression map to slots 7 to 14, which the
         * constructor casts and hands on.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ivBackground, 7)
            sViewsWithIds.put(R.id.ivAvatarBackground, 8)
            sViewsWithIds.put(R.id.bgCallInfo, 9)
            sViewsWithIds.put(R.id.tvCallStatus, 10)
            sViewsWithIds.put(R.id.tvName, 11)
            sViewsWithIds.put(R.id.tvPhoneNumber, 12)
            sViewsWithIds.put(R.id.ivReject, 13)
            sViewsWithIds.put(R.id.ivAccept, 14)
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value with 0x4.
     */
    var mDirtyFlags = -0x1L
}

/** A theme's list selection, as this tile reads it. */
private val ThemeInfo.selected: Boolean get() = isSelected
