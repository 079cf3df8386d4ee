/*
 * Binds a dialog layout with two image views and three text views to a StyleModel, forwarding taps
 * on the left icon and the title text to the model. It follows the same cycle as the other
 * listener bindings here: the constructor maps a six-slot array, invalidateAll sets flag 0x2 so
 * the first executeBindings pass attaches both listeners, and setStyleModel only marks 0x1 because
 * the model is read when a tap arrives.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import app.click.ClickListener;
import elrerex.StyleModel;

public final class DialogBinding extends ThemeItemBinding5 implements ClickListener.ClickHandler {

    /**
     * Slots 3 to 5 come from these ids; slots 1 and 2 are not listed and are filled from the
     * layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
    }
    /**
     * -1 until the constructor's invalidateAll sets 0x2; bit 0x1 marks a new style model.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final ClickListener mCallback2;
    /**
     * Callback 1 serves leftIcon and callback 2 serves titleText, matching the two cases in
     * handleCallback.
     */
    public final ClickListener mCallback1;

    public DialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.leftIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setStyleModel(StyleModel StyleModel) {
        // A null model is allowed; taps then reach handleCallback and do nothing.
        this.styleModel = StyleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock so a flag raised during this pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached once, on the first bind
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: a new instance with a model already set holds 0x3, and 0x3 & 0x2 is
            // nonzero, so both listeners are attached, while a later model change alone (0x1)
            // skips this block.
            this.leftIcon.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void handleCallback(int sourceId) {
        // Reads styleModel into a local once per tap and skips the call when it is null; ids other
        // than 1 and 2 do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                StyleModel item = this.styleModel;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onTitleTextClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                StyleModel item = this.styleModel;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onLeftIconClick();
                }
                break;
            }
        }
    }
}
