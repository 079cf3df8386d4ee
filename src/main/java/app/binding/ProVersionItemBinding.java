/*
 * Binds a reward item in a coins list to two models: the CoinsItem it shows and the ProgressModel
 * that handles taps. The constructor creates one ClickListener, and invalidateAll() sets bit 4 so
 * the first executeBindings() attaches it to tvDescription. A tap passes the current reward to the
 * user model's onCoinsItemClick(). Both models are read at tap time, so their setters only flag
 * and notify.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import elvilix.colorcall.privarix.views.ProgressBar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.progress.ProgressModel;
import app.click.ClickListener;
import coins.CoinsItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProVersionItemBinding extends CoinsRewardBindingBase implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIdToIndex;

    static {
        // Slots 2 to 9 are found by id, slot 1 goes to the base class without an entry here, and
        // slot 0 is the root; slots 5 and 6 are not passed on.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.ivIcon, 2);
        viewIdToIndex.put(R.id.tvDescription, 3);
        viewIdToIndex.put(R.id.layoutProVersion, 4);
        viewIdToIndex.put(R.id.constraintLayout4, 5);
        viewIdToIndex.put(R.id.appCompatTextView30, 6);
        viewIdToIndex.put(R.id.tvCoins, 7);
        viewIdToIndex.put(R.id.progressBar, 8);
        viewIdToIndex.put(R.id.tvLocked, 9);
    }

    /**
     * Bit 1 marks a reward change, bit 2 a user change, and bit 4 the listener attachment.
     */
    public long pendingFlags;
    public final ClickListener proClickListener;

    public ProVersionItemBinding(View v, DataBindingComponent b) {
        this(v, b, ViewDataBinding.mapBindings(b, v, 10, null, viewIdToIndex));
    }

    // The layout's views are looked up once and handed to the base constructor.
    private ProVersionItemBinding(View v, DataBindingComponent b, Object[] bindings) {
        super(
                b,
                v,
                (AppCompatImageView) bindings[2],
                (LinearLayoutCompat) bindings[4],
                (ProgressBar) bindings[8],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[9]
        );
        // All bits start set until executeBindings() clears them.
        this.pendingFlags = (long) -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvDescription.setTag(null);
        v.setTag(R.id.dataBinding, this);
        this.proClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void handleClick(int i) {
        // Only the user model is null-checked: a null reward is passed on as is, while a null user
        // drops the tap.
        CoinsItem coinsItem = this.mRewardModel;
        ProgressModel progressModel = this.mUserModel;
        if (progressModel != null) {
            progressModel.onCoinsItemClick(coinsItem);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Bits 1 and 2 from the setters never pass this test, so only invalidateAll() or the
        // initial all-ones value attaches the listener.
        if ((j & 4) != 0) {
            this.tvDescription.setOnClickListener(this.proClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 clears any reward or user bit, neither of which executeBindings() uses.
            this.pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void setUser(ProgressModel progressModel) {
        this.mUserModel = progressModel;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setReward(CoinsItem coinsItem) {
        this.mRewardModel = coinsItem;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
