/*
 * Binds a color list item whose root frame, when clicked, passes theme to settings.onColorSelected
 * if settings is not null. setTheme and setSettings write the parent's theme and settings fields
 * and mark bits 0x2 and 0x1. executeBindings attaches the click listener only when invalidateAll's
 * bit 0x4 is set.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import app.model.ColorItem;
import ui.ColorHandler;

public final class NoColorItemBinding extends FrameContentBinding implements ClickListener.ClickHandler {
    /**
     * ivNoColor takes slot 1 and selectView slot 2; slot 0 is the root frame, so the array has 3
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivNoColor, 1);
        sViewsWithIds.put(R.id.selectView, 2);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ClickListener mCallback6;

    public NoColorItemBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private NoColorItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Only selectView is handed to the parent; ivNoColor is cast and then dropped.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            );
        // type check of a view this binding does not keep
        AppCompatImageView ivNoColor = (AppCompatImageView) bindings[1];
        // The root frame is the click target.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback6 = new ClickListener(this, 1);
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
     * Writes the parent's theme field, which the next click passes on; bit 0x2 alone does not
     * rebind any view.
     */
    @Override
    public final void setTheme(@Nullable ColorItem ColorItem) {
        this.theme = ColorItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }
    /**
     * Writes the parent's settings field and sets bit 0x1; while settings is null, clicks do
     * nothing.
     */
    @Override
    public final void setSettings(@Nullable ColorHandler ColorHandler) {
        this.settings = ColorHandler;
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
        // Example: flags of 0x4 after invalidateAll attach mCallback6, while flags of 0x3 after
        // both setters attach nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // colorHandler
        ColorHandler colorHandler = settings;
        // colorItem
        ColorItem colorItem = theme;
        // colorHandler != null
        boolean colorHandlerJavaLangObjectNull = false;



        // settings and theme are read once, so the null check and the call see the same handler; a
        // null theme is forwarded as it is.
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
