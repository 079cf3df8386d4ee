/*
 * Binds the coin store screen's layout to a CoinStoreCallbacks view model. The constructor maps
 * the layout's views into numbered slots and builds nine ClickListener objects, each with this
 * binding as handler and its own id. executeBindings attaches those listeners to nine views.
 * onClick switches on the id and forwards to the matching callback on whichever view model is set
 * at that moment. mDirtyFlags, guarded by the binding's own lock, records what changed between
 * invalidateAll or setViewModel and the next executeBindings pass.
 */
package app.binding;

import elvilix.colorcall.privarix.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import dailyreward.callbacks.CoinStoreCallbacks;
import app.click.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;

public final class CoinStoreBinding extends CallScreenBinding6 implements ClickListener.ClickHandler {
    /**
     * Maps the layout's view ids to slots 10–43 of the array that mapBindings fills. Slots below
     * 10 are filled from the layout's binding tags, and the constructor asks for 44 slots to cover
     * them all.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Each listener carries a different onClick id, and the number in a field's name is not that
     * id; the constructor gives the pairing.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;
    public final ClickListener mCallback5;
    public final ClickListener mCallback6;
    public final ClickListener mCallback7;
    public final ClickListener mCallback8;
    public final ClickListener mCallback9;
    /**
     * Bit value 1 marks a new view model and bit value 2 marks a full invalidation. Only bit 2
     * makes executeBindings attach listeners.
     */
    public long mDirtyFlags;

    /**
     * Receives the id its listener was built with and reads viewModel at click time, so a model
     * set after binding is used without reattaching anything. If no model is set, or the id is
     * outside 1–9, the click does nothing. Example: optionLayout1 holds the listener with id 3, so
     * tapping it reaches case 3 and calls onOptionOneClick.
     */
    @Override
    public final void onClick(int i) {
        boolean hasCallbacks = false;
        switch (i) {
            case 1:
                CoinStoreCallbacks callbacks = this.viewModel;
                if (callbacks != null) {
                    hasCallbacks = true;
                }
                if (hasCallbacks) {
                    callbacks.onSubtitleClick();
                    return;
                }
                return;
            case 2:
                CoinStoreCallbacks callbacks2 = this.viewModel;
                if (callbacks2 != null) {
                    hasCallbacks = true;
                }
                if (hasCallbacks) {
                    callbacks2.onOptionThreeClick();
                    return;
                }
                return;
            case 3:
                CoinStoreCallbacks callbacks3 = this.viewModel;
                if (callbacks3 != null) {
                    hasCallbacks = true;
                }
                if (hasCallbacks) {
                    callbacks3.onOptionOneClick();
                    return;
                }
                return;
            case 4:
                CoinStoreCallbacks callbacks4 = this.viewModel;
                if (callbacks4 != null) {
                    hasCallbacks = true;
                }
                if (hasCallbacks) {
                    callbacks4.onOptionTwoClick();
                    return;
                }
                return;
            case 5:
                CoinStoreCallbacks callbacks5 = this.viewModel;
                if (callbacks5 != null) {
                    hasCallbacks = true;
                }
                if (hasCallbacks) {
                    callbacks5.onEndTextClick();
                    return;
                }
                return;
            case 6:
                CoinStoreCallbacks callbacks6 = this.viewModel;
                if (callbacks6 != null) {
                    hasCallbacks = true;
                }
                if (hasCallbacks) {
                    callbacks6.onHintClick();
                    return;
                }
                return;
            case 7:
                CoinStoreCallbacks callbacks7 = this.viewModel;
                if (callbacks7 != null) {
                    hasCallbacks = true;
                }
                if (hasCallbacks) {
                    callbacks7.onCoinsClick();
                    return;
                }
                return;
            case 8:
                CoinStoreCallbacks callbacks8 = this.viewModel;
                if (callbacks8 != null) {
                    hasCallbacks = true;
                }
                if (hasCallbacks) {
                    callbacks8.onActionClick();
                    return;
                }
                return;
            case 9:
                CoinStoreCallbacks callbacks9 = this.viewModel;
                if (callbacks9 != null) {
                    hasCallbacks = true;
                }
                if (hasCallbacks) {
                    callbacks9.onBackClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    static {
        // The constructor reads views back by these same slot numbers; for example, slot 35
        // (groupNoInternet) is cast to Group and slot 43 (bottomView) to View.
        VIEW_IDS.put(R.id.topView, 10);
        VIEW_IDS.put(R.id.nestedScrollView, 11);
        VIEW_IDS.put(R.id.lottieElreRex, 12);
        VIEW_IDS.put(R.id.appCompatTextView38, 13);
        VIEW_IDS.put(R.id.layoutWatchAds, 14);
        VIEW_IDS.put(R.id.appCompatImageView20, 15);
        VIEW_IDS.put(R.id.tvWatchAdsToGetCoins, 16);
        VIEW_IDS.put(R.id.tvWatchAds, 17);
        VIEW_IDS.put(R.id.layoutUnlockImageTheme, 18);
        VIEW_IDS.put(R.id.appCompatImageView21, 19);
        VIEW_IDS.put(R.id.appCompatTextView43, 20);
        VIEW_IDS.put(R.id.layoutUnlockVideoTheme, 21);
        VIEW_IDS.put(R.id.appCompatImageView22, 22);
        VIEW_IDS.put(R.id.appCompatTextView44, 23);
        VIEW_IDS.put(R.id.appCompatTextView39, 24);
        VIEW_IDS.put(R.id.constraintLayout7, 25);
        VIEW_IDS.put(R.id.appCompatImageView18, 26);
        VIEW_IDS.put(R.id.appCompatTextView45, 27);
        VIEW_IDS.put(R.id.tv300Coins, 28);
        VIEW_IDS.put(R.id.constraintLayout8, 29);
        VIEW_IDS.put(R.id.appCompatImageView19, 30);
        VIEW_IDS.put(R.id.tv500Coins, 31);
        VIEW_IDS.put(R.id.appCompatImageView, 32);
        VIEW_IDS.put(R.id.tv1000Coins, 33);
        VIEW_IDS.put(R.id.layoutLoading, 34);
        VIEW_IDS.put(R.id.groupNoInternet, 35);
        VIEW_IDS.put(R.id.tvAlert, 36);
        VIEW_IDS.put(R.id.lottieLoadingView, 37);
        VIEW_IDS.put(R.id.appCompatTextView40, 38);
        VIEW_IDS.put(R.id.layoutCoins, 39);
        VIEW_IDS.put(R.id.appCompatImageView6, 40);
        VIEW_IDS.put(R.id.tvCoin, 41);
        VIEW_IDS.put(R.id.layoutLoadingFullscreen, 42);
        VIEW_IDS.put(R.id.bottomView, 43);
    }

    /**
     * Maps the view tree once into a 44-slot array, with no included layouts, and hands it to the
     * private constructor.
     */
    public CoinStoreBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 44, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    // The layout's views are mapped once and handed over here.
    private CoinStoreBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes mapped views to the superclass in its parameter order. Each cast must match the
        // view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, view, (AppCompatImageView) bindings[9], (View) bindings[43], (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[2], (Group) bindings[35], (ConstraintLayout) bindings[34], (FrameLayout) bindings[42], (LottieAnimationView) bindings[37], (LottieAnimationView) bindings[12], (View) bindings[10], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[17]);
        // This value is replaced by invalidateAll at the end of the constructor, which leaves only
        // the full-invalidation bit.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings used to find these views, now that the views
        // are held in fields.
        this.backButton.setTag(null);
        this.optionLayout1.setTag(null);
        this.optionLayout2.setTag(null);
        this.optionLayout3.setTag(null);
        this.coinsText.setTag(null);
        this.endText.setTag(null);
        this.hintText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // Pairing of field to onClick id: 1→8 action, 2→5 end text, 3→1 subtitle, 4→4 option two,
        // 5→9 back, 6→6 hint, 7→2 option three, 8→7 coins, 9→3 option one.
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback1 = new ClickListener(this, 8);
        this.mCallback2 = new ClickListener(this, 5);
        this.mCallback3 = new ClickListener(this, 1);
        this.mCallback5 = new ClickListener(this, 9);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback7 = new ClickListener(this, 2);
        this.mCallback8 = new ClickListener(this, 7);
        this.mCallback9 = new ClickListener(this, 3);
        // Must run after the listeners exist, since the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, then requestRebind schedules an
            // executeBindings pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(CoinStoreCallbacks callbacks) {
        // onClick reads this field directly, so the new model takes effect on the next click
        // whether or not a rebind has run yet.
        this.viewModel = callbacks;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, then applies them outside it. A
            // change made meanwhile sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A view-model change alone (bit 1) does not reach this block. Pairing: back→9,
        // optionLayout1→3, optionLayout2→4, optionLayout3→2, coins→7, end→5, hint→6, subtitle→1,
        // action→8.
        if ((dirtyFlags & 2) != 0) {
            this.backButton.setOnClickListener(this.mCallback5);
            this.optionLayout1.setOnClickListener(this.mCallback9);
            this.optionLayout2.setOnClickListener(this.mCallback4);
            this.optionLayout3.setOnClickListener(this.mCallback7);
            this.coinsText.setOnClickListener(this.mCallback8);
            this.endText.setOnClickListener(this.mCallback2);
            this.hintText.setOnClickListener(this.mCallback6);
            this.subtitleText.setOnClickListener(this.mCallback3);
            this.actionText.setOnClickListener(this.mCallback1);
        }
    }
}
