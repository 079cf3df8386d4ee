/*
 * Implements the color item binding. The root frame becomes clickable, and a click forwards the
 * current ColorItem to the current ColorHandler. The setters store their value and mark bit 0x1 or
 * 0x2. executeBindings attaches the click listener only when invalidateAll's bit 0x4 is present,
 * so values are read at click time rather than pushed into views.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import app.model.ColorItem;
import ui.ColorHandler;

public final class ColorItemBindingImpl extends ColorItemBindingBase implements ClickListener.ClickHandler {
    /**
     * colorView takes slot 1 and selectView slot 2; slot 0 is the root frame, hence the size of 3
     * below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.colorView, 1);
        sViewsWithIds.put(R.id.selectView, 2);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ClickListener mCallback8;

    public ColorItemBindingImpl(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ColorItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The root frame is the click target; it is kept as mboundView0 and its tag is cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback8 = new ClickListener(this, 1);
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

    /**
     * Marks bit 0x2 and requests a rebind that changes no view; the stored item is what the next
     * click passes on.
     */
    @Override
    public final void setColorItem(@Nullable ColorItem ColorItem) {
        this.mColorItem = ColorItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }
    /**
     * Marks bit 0x1; while the handler is null, clicks do nothing.
     */
    @Override
    public final void setColorHandler(@Nullable ColorHandler ColorHandler) {
        this.mColorHandler = ColorHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a fresh binding holds 0x4 and gets the listener. setColorHandler alone leaves
        // 0x1, and 0x1 & 0x4 is 0, so nothing is attached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // colorHandler
        ColorHandler colorHandler = mColorHandler;
        // colorItem
        ColorItem colorItem = mColorItem;
        // colorHandler != null
        boolean colorHandlerJavaLangObjectNull = false;



        // The locals keep the null check and the call on the same handler; colorItem may be null
        // and is passed on unchanged.
        colorHandlerJavaLangObjectNull = (colorHandler) != (null);
        if (colorHandlerJavaLangObjectNull) {




            colorHandler.onColorSelected(colorItem);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorHandler
        flag 1 (0x2L): colorItem
        flag 2 (0x4L): null
    flag mapping end*/
}
