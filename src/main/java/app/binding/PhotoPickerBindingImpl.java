/*
 * Binds the photo picker screen to PickerActions: taps on the bottom view, the done text and the
 * title text call select, load and clearSelection. The constructor maps 11 view slots, passes them
 * with the binding component to the superclass, clears the tags of the clickable views and calls
 * invalidateAll, so the first rebind attaches all three ClickListeners. setPresenter only stores
 * the presenter. handleClick reads it on each click and picks the action by callback id.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import picker.PickerActions;
import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PhotoPickerBindingImpl extends ProgressListBinding implements ClickListener.ClickHandler {

    // View ids and their index in the bindings array.
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Callback id 2, attached to tvDone; it calls load.
     */
    public final ClickListener topClickListener;
    /**
     * Callback id 3, attached to titleText; it calls clearSelection.
     */
    public final ClickListener titleClickListener;
    /**
     * Callback id 1, attached to bottomView; it calls select.
     */
    public final ClickListener bottomClickListener;
    /**
     * Bit 1 marks a new presenter and bit 2 an invalidation; only bit 2 leads to work.
     */
    public long dirtyFlags;

    public PhotoPickerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_INDEXES));
    }

    PhotoPickerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // This superclass takes the root first and the binding component last.
        super(root, (View) bindings[10], (View) bindings[5], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (Group) bindings[4], (RecyclerView) bindings[7], (LottieAnimationView) bindings[8], bindingComponent);
        // invalidateAll, at the end, replaces this value with 2.
        dirtyFlags = -1L;
        bottomView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        tvDone.setTag(null);
        titleText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        this.topClickListener = new ClickListener(this, 2);
        this.titleClickListener = new ClickListener(this, 3);
        this.bottomClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    static {
        VIEW_INDEXES.put(R.id.groupNoInternet, 4);
        VIEW_INDEXES.put(R.id.topView, 5);
        VIEW_INDEXES.put(R.id.tvTitle, 6);
        VIEW_INDEXES.put(R.id.rvPhoto, 7);
        VIEW_INDEXES.put(R.id.lottieLoadingView, 8);
        VIEW_INDEXES.put(R.id.tvAlert, 9);
        VIEW_INDEXES.put(R.id.bottomView, 10);
    }

    @Override
    public final void setPresenter(PickerActions f) {
        this.presenter = f;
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
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock, so a setPresenter call during the rebind schedules another
            // pass.
            this.dirtyFlags = 0;
        }
        // With flags 3, 3 & 2 = 2 and all three listeners are attached. Flags of 1 alone skip this
        // step, because the listeners read presenter at click time.
        if ((dirtyFlags & 2) != 0) {
            this.bottomView.setOnClickListener(bottomClickListener);
            this.tvDone.setOnClickListener(topClickListener);
            this.titleText.setOnClickListener(titleClickListener);
        }
    }

    @Override
    public final void handleClick(int callbackID) {
        PickerActions f;
        boolean fJavaLangObjectNull;
        // Ids other than 1, 2 and 3 do nothing, and a null presenter also makes any tap do
        // nothing.
        switch (callbackID) {
            case 1: {
                PickerActions f1 = this.presenter;
                fJavaLangObjectNull = (f1) != null;
                if (fJavaLangObjectNull) {
                    f1.select();
                }
                break;
            }
            case 2: {
                f = this.presenter;
                fJavaLangObjectNull = (f) != null;
                if (fJavaLangObjectNull) {
                    f.load();
                }
                break;
            }
            case 3: {
                f = this.presenter;
                fJavaLangObjectNull = (f) != null;
                if (fJavaLangObjectNull) {
                    f.clearSelection();
                }
                break;
            }
        }
    }
}
