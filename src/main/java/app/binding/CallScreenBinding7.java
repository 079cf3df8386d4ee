/*
 * Binds the call-screen preview layout: it finds its views, attaches thirteen click listeners on
 * the first bind and routes each click to a matching EffectModel method. The constructor maps the
 * layout into a 41-slot array, passes most slots to EffectDetailBinding, keeps the rest and calls
 * invalidateAll, so the first executeBindings pass sees flag 0x2. setEffectModel only swaps the
 * model and sets 0x1; listeners are not re-attached, because handleCallback reads the model field
 * at click time. The dirty flags are read and written only under the instance lock.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import app.click.ClickListener;
import app.themeeditor.EffectModel;

public final class CallScreenBinding7 extends EffectDetailBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids to their slots, 14 to 40, in the array mapBindings fills; slots 1 to 13 are
     * not listed here and are filled from the views' binding tags instead, with the root at slot
     * 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.playerView, 14);
        sViewsWithIds.put(R.id.ivBackground, 15);
        sViewsWithIds.put(R.id.effectView, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.topView, 18);
        sViewsWithIds.put(R.id.groupExcludeButtons, 19);
        sViewsWithIds.put(R.id.tvPrice, 20);
        sViewsWithIds.put(R.id.layoutCoins, 21);
        sViewsWithIds.put(R.id.appCompatImageView6, 22);
        sViewsWithIds.put(R.id.tvCoin, 23);
        sViewsWithIds.put(R.id.ivAvatarBackground, 24);
        sViewsWithIds.put(R.id.ivAvatar, 25);
        sViewsWithIds.put(R.id.bgCallInfo, 26);
        sViewsWithIds.put(R.id.tvCallStatus, 27);
        sViewsWithIds.put(R.id.tvName, 28);
        sViewsWithIds.put(R.id.tvPhoneNumber, 29);
        sViewsWithIds.put(R.id.relativeLayout, 30);
        sViewsWithIds.put(R.id.ivReject, 31);
        sViewsWithIds.put(R.id.ivAccept, 32);
        sViewsWithIds.put(R.id.view5, 33);
        sViewsWithIds.put(R.id.tvLoading, 34);
        sViewsWithIds.put(R.id.loadingBar, 35);
        sViewsWithIds.put(R.id.layoutBottomMenu, 36);
        sViewsWithIds.put(R.id.rvButtonStyle, 37);
        sViewsWithIds.put(R.id.rvButtonAnimation, 38);
        sViewsWithIds.put(R.id.layoutLoadingFullscreen, 39);
        sViewsWithIds.put(R.id.bottomView, 40);
    }
    /**
     * Filled from slots 5 (accept), 10 (coin), 9 (extra), 6 (reject) and 7 (timer) of the mapped
     * array; taps on them reach handleCallback cases 5, 10, 9, 6 and 7.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvAcceptLabel;
    public final androidx.appcompat.widget.AppCompatTextView tvCoinLabel;
    public final androidx.appcompat.widget.AppCompatTextView tvExtraLabel;
    public final androidx.appcompat.widget.AppCompatTextView tvRejectLabel;
    public final androidx.appcompat.widget.AppCompatTextView tvTimerLabel;
    // The preview and delete frames (binding_2, binding_3: layoutFullView, layoutDelete).
    public final View playButton;
    /**
     * Both fields hold the views from slots 2 and 3, the same objects the superclass receives as
     * its first two FrameLayout arguments, typed here as plain View for click wiring.
     */
    public final View secondActionText;
    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll() sets the real initial state; bit 0x1
     * marks a new effect model, bit 0x2 marks the first bind.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final ClickListener mCallback4;
    /**
     * Numbered 1 to 13, each number matching one case in handleCallback; they are created once in
     * the constructor and attached in executeBindings only when flag 0x2 is set.
     */
    public final ClickListener mCallback12;
    public final ClickListener mCallback10;
    public final ClickListener mCallback5;
    public final ClickListener mCallback13;
    public final ClickListener mCallback11;
    public final ClickListener mCallback6;
    public final ClickListener mCallback1;
    public final ClickListener mCallback8;
    public final ClickListener mCallback7;
    public final ClickListener mCallback3;
    public final ClickListener mCallback2;
    public final ClickListener mCallback9;

    /**
     * Public entry point: mapBindings walks the inflated root and returns an array of 41 slots,
     * indexes 0 to 40, which the private constructor then unpacks.
     */
    public CallScreenBinding7(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size must exceed the highest slot index in use, 40 for bottomView.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    /**
     * Each cast fails with ClassCastException if the layout's view at that slot changes type.
     */
    private CallScreenBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[40]
            , (elvilix.effects.EffectView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.HorizontalScrollView) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[39]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[35]
            , (androidx.media3.ui.PlayerView) bindings[14]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[33]
            );
        this.playButton = (View) bindings[2];
        this.secondActionText = (View) bindings[3];
        // Views found through binding tags get their tag reset to null once they are stored in
        // fields.
        this.overlayView.setTag(null);
        this.leftImage.setTag(null);
        this.bottomImage.setTag(null);
        this.playButton.setTag(null);
        this.priceText.setTag(null);
        this.topImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag(null);
        // These five labels are not superclass fields, so they are kept here for the click wiring
        // in executeBindings().
        this.tvAcceptLabel = (androidx.appcompat.widget.AppCompatTextView)bindings[5];
        this.tvAcceptLabel.setTag(null);
        this.tvCoinLabel = (androidx.appcompat.widget.AppCompatTextView)bindings[10];
        this.tvCoinLabel.setTag(null);
        this.tvExtraLabel = (androidx.appcompat.widget.AppCompatTextView)bindings[9];
        this.tvExtraLabel.setTag(null);
        this.tvRejectLabel = (androidx.appcompat.widget.AppCompatTextView)bindings[6];
        this.tvRejectLabel.setTag(null);
        this.tvTimerLabel = (androidx.appcompat.widget.AppCompatTextView)bindings[7];
        this.tvTimerLabel.setTag(null);
        this.actionText.setTag(null);
        this.secondActionText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so
        // DataBindingUtil.getBinding(root) can return it later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback12 = new ClickListener(this, 12);
        mCallback10 = new ClickListener(this, 10);
        mCallback5 = new ClickListener(this, 5);
        mCallback13 = new ClickListener(this, 13);
        mCallback11 = new ClickListener(this, 11);
        mCallback6 = new ClickListener(this, 6);
        mCallback1 = new ClickListener(this, 1);
        mCallback8 = new ClickListener(this, 8);
        mCallback7 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        mCallback9 = new ClickListener(this, 9);
        // Sets the first-bind flag 0x2 and schedules the pass that attaches the click listeners.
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
    public final void setEffectModel(EffectModel EffectModel) {
        this.effectModel = EffectModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a flag set by another thread after
        // the snapshot stays pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached once, on the first bind
        if ((dirtyFlags & 0x2L) != 0) {
            // Worked case: construction leaves 0x2, setEffectModel before the first pass makes it
            // 0x3, and 0x3 & 0x2 is nonzero, so all thirteen listeners are set; a later
            // setEffectModel leaves 0x1, and 0x1 & 0x2 is zero, so this block is skipped.
            this.overlayView.setOnClickListener(mCallback13);
            this.leftImage.setOnClickListener(mCallback1);
            this.bottomImage.setOnClickListener(mCallback12);
            this.playButton.setOnClickListener(mCallback11);
            this.priceText.setOnClickListener(mCallback2);
            this.topImage.setOnClickListener(mCallback3);
            // For the five labels the callback number equals the slot number (accept 5, reject 6,
            // timer 7, extra 9, coin 10), while playButton from slot 2 uses callback 11 and
            // secondActionText from slot 3 uses callback 8.
            this.tvAcceptLabel.setOnClickListener(mCallback5);
            this.tvCoinLabel.setOnClickListener(mCallback10);
            this.tvExtraLabel.setOnClickListener(mCallback9);
            this.tvRejectLabel.setOnClickListener(mCallback6);
            this.tvTimerLabel.setOnClickListener(mCallback7);
            this.actionText.setOnClickListener(mCallback4);
            this.secondActionText.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void handleCallback(int sourceId) {
        switch(sourceId) {
            // From actionText via mCallback4.
            case 4: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                EffectModel item = this.effectModel;



                itemJavaLangObjectNull = (item) != (null);
                // A null model ignores the tap.
                if (itemJavaLangObjectNull) {




                    item.onActionTextClick();
                }
                break;
            }
            // From bottomImage via mCallback12.
            case 12: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                EffectModel item = this.effectModel;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onBottomImageClick();
                }
                break;
            }
            // From tvCoinLabel via mCallback10.
            case 10: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                EffectModel item = this.effectModel;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onCoinLabelClick();
                }
                break;
            }
            // From tvAcceptLabel via mCallback5.
            case 5: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                EffectModel item = this.effectModel;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onAcceptLabelClick();
                }
                break;
            }
            // From overlayView via mCallback13.
            case 13: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                EffectModel item = this.effectModel;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onOverlayViewClick();
                }
                break;
            }
            // From playButton via mCallback11.
            case 11: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                EffectModel item = this.effectModel;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onPlayButtonClick();
                }
                break;
            }
            // From tvRejectLabel via mCallback6.
            case 6: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                EffectModel item = this.effectModel;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onRejectLabelClick();
                }
                break;
            }
            // From leftImage via mCallback1.
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                EffectModel item = this.effectModel;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onLeftImageClick();
                }
                break;
            }
            // From secondActionText via mCallback8.
            case 8: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                EffectModel item = this.effectModel;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onSecondActionTextClick();
                }
                break;
            }
            // From tvTimerLabel via mCallback7.
            case 7: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                EffectModel item = this.effectModel;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onTimerLabelClick();
                }
                break;
            }
            // From topImage via mCallback3.
            case 3: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                EffectModel item = this.effectModel;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onTopImageClick();
                }
                break;
            }
            // From priceText via mCallback2.
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                EffectModel item = this.effectModel;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onPriceTextClick();
                }
                break;
            }
            // From tvExtraLabel via mCallback9.
            case 9: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                EffectModel item = this.effectModel;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    item.onExtraLabelClick();
                }
                break;
            }
        }
    }
}
