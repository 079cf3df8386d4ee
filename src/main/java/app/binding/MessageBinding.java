/*
 * Binds one theme-editor row that shows an animation item's name in titleView and, on tap, passes
 * that item to the effect model's apply. setItem and setDataObject store their value and set bits
 * 0x2 and 0x1; invalidateAll sets 0x4. executeBindings re-reads item when 0x2 or 0x4 is set,
 * refreshing the text and selected state, and attaches the click listener only on 0x4.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ClickListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.themeeditor.EffectModel;
import app.model.AnimationItem;

public final class MessageBinding extends ThemeItemBinding implements ClickListener.ClickHandler {

    // views
    public final FrameLayout mboundView0;
    public final AppCompatTextView titleView;
    // listeners
    public final ClickListener mCallback1;

    /**
     * 0x1 means a new dataObject, 0x2 a new item and 0x4 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public MessageBinding(View root, DataBindingComponent bindingComponent) {
        // No id map: only the root (slot 0) and titleView (slot 1) are found, through the layout's
        // binding tags.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private MessageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
this.mboundView0 = (FrameLayout) bindings[0];
this.mboundView0.setTag(null);
this.titleView = (AppCompatTextView) bindings[1];
this.titleView.setTag(null);
root.setTag(elvilix.colorcall.privarix.R.id.dataBinding, this);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(AnimationItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }
    @Override
    public final void setDataObject(EffectModel DataObject) {
        this.dataObject = DataObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnimationItem item = this.item;
        String titleViewNameItemName = null;

        // 0x6 means item or full rebind. After setItem alone the flags are 0x2: 0x2 & 0x6 is
        // nonzero so the text refreshes, while 0x2 & 0x4 is 0 so the listener is left alone. After
        // setDataObject alone (0x1) no view changes.
        if (((dirtyFlags & 0x6L) != 0)) {

                if (item != null) {
                    // read item.name
                    titleViewNameItemName = item.name;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item skips setSelected, so the previous selected state stays, while the text
            // is set to null.
            if (item != null) this.titleView.setSelected(item.getSelected());
            TextViewBindingAdapter.setText(this.titleView, titleViewNameItemName);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // item
        AnimationItem item = this.item;
        // dataObject
        EffectModel dataObject = this.dataObject;
        // dataObject != null
        boolean dataObjectJavaLangObjectNull = false;


        dataObjectJavaLangObjectNull = (dataObject) != (null);
        if (dataObjectJavaLangObjectNull) {


            // item is read at tap time and passed as is, so it is null if setItem was never
            // called.
            dataObject.apply(item);
        }
    }
}
