/*
 * Binds the color picker screen layout to a ColorPickerHandler: tapping the back icon calls
 * onBackClicked and tapping the title calls saveEffect. The constructor gathers 13 slots with
 * mapBindings, passes eight of them to ListScreenBinding, clears the tags of the two clickable
 * views and the root, and calls invalidateAll. The first executeBindings attaches both click
 * listeners. Their ids match the cases in handleCallback, which reads the handler at tap time, so
 * a handler set after binding still receives taps.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import app.click.ClickListener;
import app.effect.ColorPickerHandler;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ColorPickerBinding extends ListScreenBinding implements ClickListener.ClickHandler {
    /**
     * Slots 3 to 12 come from this id table and slot 0 is the root; slots 1 and 2 have no entry
     * here, and the constructor clears their tags after collection.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The ids 1 and 2 given to these listeners are the sourceId values handleCallback switches on:
     * 1 for the back icon, 2 for the title.
     */
    public final ClickListener mClickCallback1;
    public final ClickListener mClickCallback2;
    /**
     * Bit 1 marks a new handler and bit 2 a full rebind; the starting -1 is replaced by 2 in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.nestedScrollView2, 4);
        sViewsWithIds.put(R.id.frameFragment, 5);
        sViewsWithIds.put(R.id.tvObjectNumber, 6);
        sViewsWithIds.put(R.id.tvObjectNumberValue, 7);
        sViewsWithIds.put(R.id.sbObjectNumber, 8);
        sViewsWithIds.put(R.id.tvColor, 9);
        sViewsWithIds.put(R.id.rvColor, 10);
        sViewsWithIds.put(R.id.layoutAds, 11);
        sViewsWithIds.put(R.id.bottomView, 12);
    }

    public ColorPickerBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private ColorPickerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only eight of the thirteen slots reach the superclass, in the order its constructor
        // takes them; each cast throws ClassCastException if the layout's view at that slot has
        // another type.
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (View) bindings[12], (LinearLayoutCompat) bindings[11], (RecyclerView) bindings[10], (AppCompatSeekBar) bindings[8], (View) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7]);
        AppCompatImageView ivBack = (AppCompatImageView) bindings[1];
        View bottomView = (View) bindings[12];
        CardView frameFragment = (CardView) bindings[5];
        LinearLayoutCompat layoutAds = (LinearLayoutCompat) bindings[11];
        NestedScrollView nestedScrollView2 = (NestedScrollView) bindings[4];
        RecyclerView rvColor = (RecyclerView) bindings[10];
        AppCompatSeekBar sbObjectNumber = (AppCompatSeekBar) bindings[8];
        View topView = (View) bindings[3];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[2];
        AppCompatTextView tvColor = (AppCompatTextView) bindings[9];
        AppCompatTextView tvObjectNumber = (AppCompatTextView) bindings[6];
        // After collection, the tags on the back icon, the root and the title are cleared.
        this.ivBack.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mClickCallback1 = new ClickListener(this, 1);
        this.mClickCallback2 = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void setListModel(ColorPickerHandler handler) {
        this.listModel = handler;
        synchronized (this) {
            long flags = this.mDirtyFlags;
            this.mDirtyFlags = flags | 1L;
        }

        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 2 comes only from invalidateAll, so both listeners are installed on the first pass
        // after construction and again after any later full invalidation.
        if ((flags & 2L) != 0L) {
            this.ivBack.setOnClickListener(this.mClickCallback1);
            this.tvTitle.setOnClickListener(this.mClickCallback2);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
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
    public final void handleCallback(int sourceId) {
        boolean defaultValue = false;
        ColorPickerHandler handler;
        boolean hasHandler;
        // Example: a tap on the title arrives with sourceId 2 and calls saveEffect. Any id other
        // than 1 or 2 falls to default and does nothing, and with listModel null both cases end
        // without a call.
        switch(sourceId) {
            case 1:
                handler = this.listModel;
                hasHandler = handler != null;

                if (hasHandler) {
                    handler.onBackClicked();
                }

                return;
            case 2:
                handler = this.listModel;
                // The flag starts false and becomes true only for a non-null handler, which gives
                // the same null test as case 1.
                hasHandler = defaultValue;
                if (handler != null) {
                    hasHandler = true;
                }

                if (hasHandler) {
                    handler.saveEffect();
                }
                break;
            default:
                break;
        }

    }
}
