package app.binding;

import elvilix.colorcall.privarix.R;
import app.paywall.PaywallCloseListener;
import app.click.ClickListener;
import premium.PremiumActionHandler;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paywall binding: click id 1 on ivBack calls onClose, id 2 on tvPriceLabel calls onPriceClick on
 * the same model.
 */
public final class PremiumBinding3 extends PremiumBaseBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The names are crossed: closeClickListener carries id 1 and goes on ivBack, backClickListener
     * carries id 2 and goes on tvPriceLabel.
     */
    public final ClickListener closeClickListener;
    public final ClickListener backClickListener;
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.topView, 3);
        viewIdMap.put(R.id.circleView1, 4);
        viewIdMap.put(R.id.circleView2, 5);
        viewIdMap.put(R.id.circleView3, 6);
        viewIdMap.put(R.id.circleView4, 7);
        viewIdMap.put(R.id.ivCrown, 8);
        viewIdMap.put(R.id.tvPremium, 9);
        viewIdMap.put(R.id.rvTheme, 10);
        viewIdMap.put(R.id.layoutContent1, 11);
        viewIdMap.put(R.id.layoutContent2, 12);
        viewIdMap.put(R.id.layoutContent3, 13);
        viewIdMap.put(R.id.layoutContent4, 14);
        viewIdMap.put(R.id.layoutContent5, 15);
        viewIdMap.put(R.id.layoutPriceMonthly, 16);
        viewIdMap.put(R.id.groupPriceMonthlyInfo, 17);
        viewIdMap.put(R.id.appCompatTextView42, 18);
        viewIdMap.put(R.id.view11, 19);
        viewIdMap.put(R.id.tvPriceMonthly, 20);
        viewIdMap.put(R.id.appCompatTextView47, 21);
        viewIdMap.put(R.id.tvMessageMonthly, 22);
        viewIdMap.put(R.id.pbPriceMonthly, 23);
        viewIdMap.put(R.id.layoutLoading, 24);
        viewIdMap.put(R.id.bottomView, 25);
    }

    public PremiumBinding3(View view, DataBindingComponent bindingComponent) {
        // 26 slots cover the highest mapped slot, 25.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, viewIdMap));
    }

    private PremiumBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // ivBack is slot 1, tvPriceLabel slot 2 and the root slot 0; these are absent from
        // viewIdMap, so they are reached another way.
        super(bindingComponent, view, (View)bindings[25], (View)bindings[4], (View)bindings[5], (View)bindings[6], (View)bindings[7], (Group)bindings[17], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[8], (LinearLayoutCompat)bindings[11], (LinearLayoutCompat)bindings[12], (LinearLayoutCompat)bindings[13], (LinearLayoutCompat)bindings[14], (LinearLayoutCompat)bindings[15], (FrameLayout)bindings[24], (ConstraintLayout)bindings[16], (ProgressBar)bindings[23], (RecyclerView)bindings[10], (View)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[22], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[20], (View)bindings[19]);
        this.ivBack.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.tvPriceLabel.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.backClickListener = new ClickListener(this, 2);
        this.closeClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 2 outright, dropping any pending model bit in favour of the full rebind.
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
    public final void setPremiumModel(PaywallCloseListener premiumMode) {
        this.mPremiumModel = premiumMode;
        synchronized(this) {
            // Bit 1 marks a model change only, so no listeners are reattached for it.
            this.dirtyFlags |= 1L;
        }

        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the flags under the lock so a concurrent setter is never lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Click listeners are attached only when the whole binding was invalidated
        if ((dirtyFlags & 2L) != 0L) {
            this.ivBack.setOnClickListener(this.closeClickListener);
            this.tvPriceLabel.setOnClickListener(this.backClickListener);
        }

    }

    @Override
    public final void handleClick(int sourceView) {
        switch (sourceView) {
            case 1:
                // The model is read on each click, so a replaced model takes effect without
                // rebinding.
                PaywallCloseListener listener = this.mPremiumModel;
                if (listener != null) {
                    listener.onClose();
                }
                break;
            case 2:
                // Assigning mPremiumModel to a PremiumActionHandler compiles only because
                // PaywallCloseListener is one, so both clicks go to the same object.
                PremiumActionHandler handler = this.mPremiumModel;
                if (handler != null) {
                    handler.onPriceClick();
                }
        }

    }
}
