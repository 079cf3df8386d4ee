/*
 * Binds a list layout with a Group, a Lottie animation, a RecyclerView and two text views to a
 * ListPresenter, sending taps on the count text to onCountTextClick. The constructor maps six
 * slots and calls invalidateAll so the first executeBindings pass sees 0x2 and attaches the single
 * listener; setPresenter swaps the presenter and marks 0x1, which triggers no re-wiring because
 * handleCallback reads mListener when the tap arrives.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import app.click.ClickListener;
import app.model.user.ListPresenter;

public final class NoInternetBinding2 extends LottieListBinding implements ClickListener.ClickHandler {

    /**
     * Slots 2 to 5; slot 1, passed last to the superclass as its second text view, comes from the
     * layout's binding tag instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.groupNoInternet, 2);
        sViewsWithIds.put(R.id.rvVideo, 3);
        sViewsWithIds.put(R.id.lottieLoadingView, 4);
        sViewsWithIds.put(R.id.tvAlert, 5);
    }
    /**
     * -1 until invalidateAll sets 0x2; 0x1 marks a presenter change.
     */
    public long mDirtyFlags = -1L;
    /** The presenter set through setPresenter; the count text's click goes to it. */
    public ListPresenter mListener;
    // listeners
    public final ClickListener mCallback1;

    public NoInternetBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private NoInternetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.countText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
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
    public final void setPresenter(ListPresenter Presenter) {
        // Written outside the lock; only the flag update is synchronized.
        this.mListener = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a presenter set during this pass leaves
        // 0x1 pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached once, on the first bind
        if ((dirtyFlags & 0x2L) != 0) {
            this.countText.setOnClickListener(mCallback1);
        }
    }

    // only one listener exists, so the source id is not checked
    @Override
    public final void handleCallback(int sourceId) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ListPresenter presenter = this.mListener;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter means the tap is ignored.
        if (presenterJavaLangObjectNull) {




            presenter.onCountTextClick();
        }
    }
}
