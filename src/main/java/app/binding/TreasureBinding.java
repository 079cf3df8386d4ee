/*
 * Binds a layout with a Lottie view and two text views and forwards taps on one of them to a
 * RankingDialogListener. tvMessage from the base is the id-mapped view in slot 3, while tvMessage2
 * is the tagged view in slot 1, and only tvMessage2 gets the listener. Construction calls
 * invalidateAll, so the first executeBindings attaches the listener, which reads the model at tap
 * time.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import app.click.ClickListener;
import ranking.dialog.RankingDialogListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class TreasureBinding extends TreasureBaseBinding implements ClickListener.ClickHandler {
    /**
     * Slots 2 and 3 come from these ids and slots 0 and 1 from binding tags, giving the 4 slots
     * requested in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final AppCompatTextView tvMessage2;
    public final ClickListener treasureClickListener;
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.lottieTreasure, 2);
        viewIdMap.put(R.id.tvMessage, 3);
    }

    public TreasureBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private TreasureBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LottieAnimationView)bindings[2], (AppCompatTextView)bindings[3]);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.tvMessage2 = (AppCompatTextView)bindings[1];
        this.tvMessage2.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.treasureClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 2 so the next executeBindings attaches the click listener.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setTreasureModel(RankingDialogListener treasureModel) {
        this.mTreasureModel = treasureModel;
        synchronized(this) {
            // Bit 1 is recorded only for hasPendingBindings; executeBindings acts on bit 2 alone.
            this.dirtyFlags |= 1L;
        }

        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Click listeners are attached only when the whole binding was invalidated
        if ((dirtyFlags & 2L) != 0L) {
            this.tvMessage2.setOnClickListener(this.treasureClickListener);
        }

    }

    @Override
    public final void handleClick(int sourceView) {
        // sourceView is ignored because 1 is the only id this binding creates. The model is copied
        // to a local so the null check and the call see one reference.
        RankingDialogListener listener = this.mTreasureModel;
        if (listener != null) {
            listener.onTreasureClick();
        }

    }
}
