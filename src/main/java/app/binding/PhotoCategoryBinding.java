/*
 * Binds a photo-category screen to a CategoryListener: it locates sixteen view slots, passes most
 * of them to AnimatedListBinding, keeps the two tab rows itself and sends taps on four views to
 * the listener. invalidateAll sets bit 2 of dirtyFlags, which makes executeBindings attach the
 * four ClickListeners; setViewModel sets bit 1, which the next pass just clears. handleClick
 * switches on each listener's id and reads the listener at tap time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import app.network.ui.CategoryListener;

public final class PhotoCategoryBinding extends AnimatedListBinding implements ClickListener.ClickHandler {
    /**
     * Ids for views found without a binding tag, placed in slots 5 to 15.
     */
    public static final SparseIntArray photoViewIndexes;
    /**
     * Starts at -1 and becomes 2 in the constructor; bit 2 requests a full rebind and bit 1
     * records a view-model change.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickHandler1;
    /**
     * tabFirst and tabSecond are held here, taken from slots 1 and 2.
     */
    public final LinearLayoutCompat tabFirst;
    public final ClickListener clickHandler2;
    public final LinearLayoutCompat tabSecond;
    public final ClickListener clickHandler4;
    public final ClickListener clickHandler3;

    public PhotoCategoryBinding(View root, DataBindingComponent binder) {
        // Sixteen slots, 0 to 15; slot 0 is the ConstraintLayout root.
        this(root, binder, mapBindings(binder, root, 16, null, photoViewIndexes));
    }

    private PhotoCategoryBinding(View root, DataBindingComponent binder, Object[] bindings) {
        super(binder, root,
                (Group) bindings[5],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[9],
                (LinearLayoutCompat) bindings[3],
                (LottieAnimationView) bindings[14],
                (RecyclerView) bindings[13],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[10]);

        // Each tagged view has its tag cleared once mapBindings has placed it.
        container.setTag((Object) null);

        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag((Object) null);

        tabFirst = (LinearLayoutCompat) bindings[1];
        tabFirst.setTag((Object) null);

        tabSecond = (LinearLayoutCompat) bindings[2];
        tabSecond.setTag((Object) null);

        timeText.setTag((Object) null);

        // Lets the library map the root view back to this binding.
        root.setTag(elvilix.colorcall.privarix.R.id.dataBinding, this);

        this.clickHandler1 = new ClickListener(this, 1);
        this.clickHandler2 = new ClickListener(this, 2);
        this.clickHandler4 = new ClickListener(this, 4);
        this.clickHandler3 = new ClickListener(this, 3);
        // Requests the first full bind, which attaches all four listeners.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1; only bit 2 changes what executeBindings does.
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void setViewModel(CategoryListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The copy and reset share one lock, so a flag raised during binding survives to the
            // next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Click listeners are attached only on a full rebind
        if ((flags & 2L) != 0L) {
            // container gets id 3, tabFirst 1, tabSecond 2 and timeText 4.
            this.container.setOnClickListener(clickHandler3);
            this.tabFirst.setOnClickListener(clickHandler1);
            this.tabSecond.setOnClickListener(clickHandler2);
            this.timeText.setOnClickListener(clickHandler4);
        }
    }

    @Override
    public final void handleClick(int callbackId) {
        boolean hasViewModel;
        switch (callbackId) {
            case 4: {
                CategoryListener model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onTimeClick();
                    break;
                }
                break;
            }
            case 3: {
                CategoryListener model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    // Only this case passes a view: the container, which is the same view whose
                    // listener carries id 3, so the model receives the view that was tapped.
                    model.onContainerClick(container);
                    break;
                }
                break;
            }
            case 2: {
                CategoryListener model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onTabSecondClick();
                    break;
                }
                break;
            }
            case 1: {
                CategoryListener model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onTabFirstClick();
                    break;
                }
                break;
            }
        }
    }

    static {
        // rvPhoto takes slot 13 and lottieLoadingView slot 14, and both go straight to
        // AnimatedListBinding.
        photoViewIndexes = new SparseIntArray();
        photoViewIndexes.put(elvilix.colorcall.privarix.R.id.groupNoInternet, 5);
        photoViewIndexes.put(elvilix.colorcall.privarix.R.id.linearLayoutCompat, 6);
        photoViewIndexes.put(elvilix.colorcall.privarix.R.id.ivNew, 7);
        photoViewIndexes.put(elvilix.colorcall.privarix.R.id.tvNew, 8);
        photoViewIndexes.put(elvilix.colorcall.privarix.R.id.ivTrending, 9);
        photoViewIndexes.put(elvilix.colorcall.privarix.R.id.tvTrending, 10);
        photoViewIndexes.put(elvilix.colorcall.privarix.R.id.ivCategory, 11);
        photoViewIndexes.put(elvilix.colorcall.privarix.R.id.tvCategory, 12);
        photoViewIndexes.put(elvilix.colorcall.privarix.R.id.rvPhoto, 13);
        photoViewIndexes.put(elvilix.colorcall.privarix.R.id.lottieLoadingView, 14);
        photoViewIndexes.put(elvilix.colorcall.privarix.R.id.tvAlert, 15);
    }
}
