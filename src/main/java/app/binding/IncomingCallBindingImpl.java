/*
 * Binds the incoming call screen to a CallListener: a tap on the background image calls reject and
 * a tap on the title text calls accept. The constructor maps 11 view slots, clears the tags of the
 * clickable views and calls invalidateAll, so the first rebind attaches both ClickListeners.
 * setListener only stores the listener. handleClick reads it when a click arrives and picks the
 * action by callback id.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickListener;
import call.CallListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IncomingCallBindingImpl extends IncomingCallBinding implements ClickListener.ClickHandler {

    // View ids and their index in the bindings array.
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Callback id 1, attached to backgroundImage and handled as reject.
     */
    public final ClickListener backgroundClickListener;
    /**
     * Callback id 2, attached to titleText and handled as accept.
     */
    public final ClickListener titleClickListener;
    /**
     * Bit 1 marks a new listener and bit 2 an invalidation; only bit 2 causes work.
     */
    public long dirtyFlags;

    public IncomingCallBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_INDEXES));
    }

    IncomingCallBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[10], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[6], (LinearLayoutCompat) bindings[9],
                (View) bindings[5], (RecyclerView) bindings[8], (View) bindings[3], (AppCompatTextView) bindings[2]);
        // invalidateAll, at the end, replaces this value with 2.
        dirtyFlags = -1L;
        backgroundImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.backgroundClickListener = new ClickListener(this, 1);
        this.titleClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    static {
        VIEW_INDEXES.put(R.id.topView, 3);
        VIEW_INDEXES.put(R.id.tvTitle, 4);
        VIEW_INDEXES.put(R.id.relativeLayout, 5);
        VIEW_INDEXES.put(R.id.ivReject, 6);
        VIEW_INDEXES.put(R.id.ivAccept, 7);
        VIEW_INDEXES.put(R.id.rvButtonAnimation, 8);
        VIEW_INDEXES.put(R.id.layoutAds, 9);
        VIEW_INDEXES.put(R.id.bottomView, 10);
    }

    @Override
    public final void setListener(CallListener listener) {
        this.listener = listener;
        synchronized (this) {
            // ORed so that a pending invalidation is kept: 2 | 1 = 3.
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a concurrent setListener sets a
            // fresh bit instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listeners are attached once per invalidation. Changing the CallListener needs no
        // rebind, because handleClick reads the field.
        if ((dirtyFlags & 2) != 0) {
            this.backgroundImage.setOnClickListener(backgroundClickListener);
            this.titleText.setOnClickListener(titleClickListener);
        }
    }

    @Override
    public final void handleClick(int callbackID) {
        CallListener listener;
        boolean listenerJavaLangObjectNull;
        // Ids other than 1 and 2 fall through and do nothing.
        switch (callbackID) {
            case 1: {
                // Thanks to the null check, taps before setListener are ignored.
                listener = this.listener;
                listenerJavaLangObjectNull = (listener) != null;
                if (listenerJavaLangObjectNull) {
                    listener.reject();
                }
                break;
            }
            case 2: {
                listener = this.listener;
                listenerJavaLangObjectNull = (listener) != null;
                if (listenerJavaLangObjectNull) {
                    listener.accept();
                }
                break;
            }
        }
    }
}
