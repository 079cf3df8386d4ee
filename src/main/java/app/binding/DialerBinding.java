/*
 * Binds the dialer screen's view tree into a 20-slot array and routes taps on five of its views to
 * a DialerViewModel. The constructor looks up the views, clears their layout tags, builds five
 * ClickListener objects and requests a full rebind; on that first pass executeBindings attaches
 * the listeners. setModel stores the model and marks it changed. onClick is called back through
 * ClickListener with the listener's index and reads the model at tap time. Dirty flags are shared
 * state, guarded by synchronizing on the binding.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import elvilix.effects.EffectView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ClickListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import dialer.DialerViewModel;

public final class DialerBinding extends EffectDialerBinding implements ClickListener.ClickHandler {
    /**
     * Maps view ids to binding slots 6 to 19. Slots 1 to 5 are not listed, so mapBindings fills
     * them from tags placed on those views in the layout; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind. The starting value of -1 is
     * replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener clickListenerThird;
    public final ClickListener clickListenerFirst;
    public final ClickListener clickListenerFifth;
    public final ClickListener clickListenerFourth;
    public final ClickListener clickListenerSecond;

    public DialerBinding(View root, DataBindingComponent bindingComponent) {
        // The array size must be one more than the largest slot in VIEW_IDS, which is 19. No
        // included layouts exist, hence null.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
    }

    private DialerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1],
                (View) bindings[19],
                (EffectView) bindings[6],
                (AppCompatImageView) bindings[16],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[14],
                (LinearLayoutCompat) bindings[18],
                (FrameLayout) bindings[8],
                (LinearLayoutCompat) bindings[3],
                (LinearLayoutCompat) bindings[4],
                (LinearLayoutCompat) bindings[5],
                (View) bindings[7],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[9],
                (View) bindings[10]);
        // The bottom menu card has no field but is still cast to check its type.
        CardView cardView = (CardView) bindings[11];
        // The layout tags were only needed so mapBindings could find these views; clearing them
        // leaves each view's plain tag free.
        this.imageView.setTag(null);
        this.imageViewThird.setTag(null);
        this.layoutDialer.setTag(null);
        this.layoutRecent.setTag(null);
        this.layoutContact.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        // Each listener carries the index that onClick switches on: 1 imageView, 2 imageViewThird,
        // 3 layoutDialer, 4 layoutRecent, 5 layoutContact, as wired in executeBindings.
        this.clickListenerThird = new ClickListener(this, 3);
        this.clickListenerFirst = new ClickListener(this, 1);
        this.clickListenerFifth = new ClickListener(this, 5);
        this.clickListenerFourth = new ClickListener(this, 4);
        this.clickListenerSecond = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((mDirtyFlags != 0)) return true;
        }
        return false;
    }

    @Override
    public final void setModel(DialerViewModel model) {
        this.mModel = model;
        // Example: after construction the flags are 0x2, so setModel makes them 0x3 and the next
        // executeBindings still attaches the listeners. A later setModel leaves only 0x1, which
        // attaches nothing, because the listeners already read mModel on each tap.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlagsLocal;
        // Copies and clears the flags under the lock, so a change made while binding marks a fresh
        // rebind instead of being lost.
        synchronized (this) { mDirtyFlagsLocal = mDirtyFlags; mDirtyFlags = 0L; }
        // A full rebind attaches the click listeners.
        boolean dirtyFlag_1 = (mDirtyFlagsLocal & 0x2L) != 0;
        if (dirtyFlag_1) {
            this.imageView.setOnClickListener(clickListenerFirst);
            this.imageViewThird.setOnClickListener(clickListenerSecond);
            this.layoutDialer.setOnClickListener(clickListenerThird);
            this.layoutRecent.setOnClickListener(clickListenerFourth);
            this.layoutContact.setOnClickListener(clickListenerFifth);
        }
    }

    /**
     * Each case copies mModel into a local before the null check, so the check and the call use
     * the same reference. If no model is set, a tap does nothing.
     */
    @Override
    public final void onClick(int index) {
        switch (index) {
            case 3:
                DialerViewModel thirdClickLocal = mModel;
                if (((thirdClickLocal != null) ? true : false))
                    thirdClickLocal.onThirdClick();
                break;
            case 5:
                DialerViewModel fifthClickLocal = mModel;
                if (((fifthClickLocal != null) ? true : false))
                    fifthClickLocal.onFifthClick();
                break;
            case 4:
                DialerViewModel fourthClickLocal = mModel;
                if (((fourthClickLocal != null) ? true : false))
                    fourthClickLocal.onFourthClick();
                break;
            case 2:
                DialerViewModel secondClickLocal = mModel;
                if (((secondClickLocal != null) ? true : false))
                    secondClickLocal.onSecondClick();
                break;
            case 1:
                DialerViewModel firstClickLocal = mModel;
                if (((firstClickLocal != null) ? true : false))
                    firstClickLocal.onFirstClick();
                break;
        }
    }

    static {
        VIEW_IDS.put(R.id.effectView, 6);
        VIEW_IDS.put(R.id.topView, 7);
        VIEW_IDS.put(R.id.layoutFragment, 8);
        VIEW_IDS.put(R.id.tvTitle, 9);
        VIEW_IDS.put(R.id.view8, 10);
        VIEW_IDS.put(R.id.layoutBottomMenu, 11);
        VIEW_IDS.put(R.id.ivDialer, 12);
        VIEW_IDS.put(R.id.tvDialer, 13);
        VIEW_IDS.put(R.id.ivRecent, 14);
        VIEW_IDS.put(R.id.tvRecent, 15);
        VIEW_IDS.put(R.id.ivContact, 16);
        VIEW_IDS.put(R.id.tvContact, 17);
        VIEW_IDS.put(R.id.layoutAds, 18);
        VIEW_IDS.put(R.id.bottomView, 19);
    }
}
