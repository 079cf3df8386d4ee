/*
 * Binds a video list screen to a VideoListViewModel. The constructor maps eleven views, passes ten
 * to LoadingListBinding, and creates click callbacks with ids 1 to 3. The first executeBindings
 * after invalidateAll attaches them to mIcon, mTextView2 and mTextView3. A click reaches
 * onCallback, which calls onBackClick, onRetryClick or onAlertClick on the view model set at that
 * moment, or does nothing when none is set. setViewModel sets bit 1, which executeBindings clears
 * without touching the listeners.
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

import app.click.ClickListener;
import app.videopicker.VideoListViewModel;

public final class VideoListBinding extends LoadingListBinding implements ClickListener.ClickHandler {
    /**
     * Slots 4 to 10 are found by id. Slots 0 to 3 are the root and the three clickable views,
     * whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts as -1; the constructor's invalidateAll() replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.groupNoInternet, 4);
        sViewsWithIds.put(R.id.topView, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.rvVideo, 7);
        sViewsWithIds.put(R.id.lottieLoadingView, 8);
        sViewsWithIds.put(R.id.tvAlert, 9);
        sViewsWithIds.put(R.id.bottomView, 10);
    }

    public VideoListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private VideoListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives the root first and the component last. Between them, slot 10
        // comes before slot 5 and slot 9 before slots 2, 3 and 4, so the argument order does not
        // follow slot order.
        super(root, (View) bindings[10], (View) bindings[5], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (Group) bindings[4],
                (RecyclerView) bindings[7], (LottieAnimationView) bindings[8], bindingComponent);
        AppCompatImageView icBack = (AppCompatImageView) bindings[1];
        View bottomView = (View) bindings[10];
        Group groupNoInternet = (Group) bindings[4];
        LottieAnimationView lottieLoadingView = (LottieAnimationView) bindings[8];
        RecyclerView rvVideo = (RecyclerView) bindings[7];
        View topView = (View) bindings[5];
        AppCompatTextView tvNoInternet = (AppCompatTextView) bindings[9];
        AppCompatTextView tvPermission = (AppCompatTextView) bindings[2];
        AppCompatTextView tvRetry = (AppCompatTextView) bindings[3];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[6];
        this.mIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mTextView2.setTag(null);
        this.mTextView3.setTag(null);
        // Puts this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        // Comes after the three callbacks are built, because the rebind it requests attaches them.
        this.invalidateAll();
    }

    /**
     * Id 1 is back (mIcon), 2 is retry (mTextView2), 3 is alert (mTextView3), matching executeBindings(). A
     * click with no view model set does nothing.
     */
    @Override
    public final void onCallback(int sourceId) {
        VideoListViewModel viewModel;
        switch (sourceId) {
            case 2:
                viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onRetryClick();
                }
                break;
            case 1:
                viewModel = this.mViewModel;
                // viewModelNotNull was declared in case 2. The later cases share the switch
                // block's scope and assign it before reading.
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onBackClick();
                }
                break;
            case 3:
                viewModel = this.mViewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onAlertClick();
                }
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // The lock makes the read and the reset one step, so a bit that setViewModel sets in
        // between is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0) {
            this.mIcon.setOnClickListener(this.mCallback1);
            this.mTextView2.setOnClickListener(this.mCallback2);
            this.mTextView3.setOnClickListener(this.mCallback3);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final void setViewModel(VideoListViewModel viewModel) {
        // onCallback reads this field on every click, so a new view model takes effect without
        // reattaching listeners.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

}
