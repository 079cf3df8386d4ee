/*
 * Binds the ranking screen to a RankingView. Nineteen view slots are resolved once, and four of
 * the views are made clickable by ClickListeners that executeBindings() attaches when bit 2 is
 * set, which invalidateAll() does at the end of the constructor. Each tap reaches handleClick()
 * with its listener's number and calls the matching onCloseClick(), onRetryClick(),
 * onRefreshClick() or onBackClick() on the current model, which is read at tap time.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import elvilix.colorcall.privarix.views.ProgressBar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.ranking.RankingView;
import app.click.ClickListener;
import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RankingBinding extends LottieScreenBindingBase implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIdToIndex;

    static {
        // Slots 5 to 18 are found by id, slots 1 to 4 go to the base class without an entry here,
        // and slot 0 is the root; slots 6, 13 and 15 are not passed on.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.topView, 5);
        viewIdToIndex.put(R.id.tvMessage, 6);
        viewIdToIndex.put(R.id.dayProgressBar, 7);
        viewIdToIndex.put(R.id.rvRanking, 8);
        viewIdToIndex.put(R.id.layoutProgress, 9);
        viewIdToIndex.put(R.id.groupNoInternet, 10);
        viewIdToIndex.put(R.id.tvAlert, 11);
        viewIdToIndex.put(R.id.lottieLoadingView, 12);
        viewIdToIndex.put(R.id.appCompatTextView37, 13);
        viewIdToIndex.put(R.id.layoutCoins, 14);
        viewIdToIndex.put(R.id.appCompatImageView6, 15);
        viewIdToIndex.put(R.id.tvCoin, 16);
        viewIdToIndex.put(R.id.layoutLoading, 17);
        viewIdToIndex.put(R.id.bottomView, 18);
    }

    /**
     * Bit 1 marks a model change and bit 2 requests listener attachment.
     */
    public long pendingFlags;
    public final ClickListener refreshListener;
    public final ClickListener backListener;
    public final ClickListener closeListener;
    public final ClickListener retryListener;

    public RankingBinding(View v, DataBindingComponent b) {
        // Nineteen slots, one past the highest index 18 in viewIdToIndex.
        this(v, b, ViewDataBinding.mapBindings(b, v, 19, null, viewIdToIndex));
    }

    // The layout's views are looked up once and handed to the base constructor.
    private RankingBinding(View v, DataBindingComponent b, Object[] bindings) {
        super(
                b,
                v,
                (AppCompatImageView) bindings[4],
                (View) bindings[18],
                (ProgressBar) bindings[7],
                (Group) bindings[10],
                (LinearLayoutCompat) bindings[14],
                (FrameLayout) bindings[17],
                (ConstraintLayout) bindings[9],
                (LinearLayoutCompat) bindings[2],
                (LottieAnimationView) bindings[12],
                (LottieAnimationView) bindings[1],
                (RecyclerView) bindings[8],
                (View) bindings[5],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[3]
        );
        // All bits start set, so hasPendingBindings() reports pending work until executeBindings() runs.
        this.pendingFlags = (long) -1;
        // The four views cleared here are the same four that receive click listeners in
        // executeBindings().
        this.ivIcon.setTag(null);
        this.layoutHeader.setTag(null);
        this.lottieAnimation2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textAction.setTag(null);
        v.setTag(R.id.dataBinding, this);
        // The click ids are 1 for close, 2 for retry, 3 for refresh and 4 for back. The view each
        // listener is attached to is chosen in executeBindings(), not by the field name.
        this.refreshListener = new ClickListener(this, 3);
        this.backListener = new ClickListener(this, 4);
        this.closeListener = new ClickListener(this, 1);
        this.retryListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void handleClick(int i) {
        RankingView rankingView;
        switch (i) {
            case 1:
                // Each case reads mModel when the tap happens; a null model makes the tap do
                // nothing.
                rankingView = this.mModel;
                if (rankingView != null) {
                    rankingView.onCloseClick();
                }
                return;
            case 2:
                rankingView = this.mModel;
                if (rankingView != null) {
                    rankingView.onRetryClick();
                }
                return;
            case 3:
                rankingView = this.mModel;
                if (rankingView != null) {
                    rankingView.onRefreshClick();
                }
                return;
            case 4:
                rankingView = this.mModel;
                if (rankingView != null) {
                    rankingView.onBackClick();
                }
                return;
            // Numbers other than 1 to 4 are ignored.
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Wiring, with worked taps: ivIcon uses backListener, number 4, so a tap calls
        // onBackClick(). layoutHeader uses number 2 for onRetryClick(), lottieAnimation2 uses
        // number 1 for onCloseClick(), and textAction uses number 3 for onRefreshClick().
        if ((j & 2) != 0) {
            this.ivIcon.setOnClickListener(this.backListener);
            this.layoutHeader.setOnClickListener(this.retryListener);
            this.lottieAnimation2.setOnClickListener(this.closeListener);
            this.textAction.setOnClickListener(this.refreshListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including bit 1, which executeBindings() does not act on.
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards bit 1; the model is still read at tap time, so nothing is lost.
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setModel(RankingView rankingView) {
        // The model is stored first, then bit 1 is set, observers are notified and a rebind is
        // scheduled. The rebind attaches nothing unless bit 2 is also set.
        this.mModel = rankingView;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
