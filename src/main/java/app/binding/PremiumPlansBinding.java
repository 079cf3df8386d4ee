/*
 * Binds the premium plans screen: twenty-six slots from the inflated tree go to HomeBinding's
 * fields, and taps on btnPurchase and tvTerms reach the view model. Both click listeners use this
 * object as handler and differ only by id, 1 for purchase and 2 for openPremium, which onClick
 * switches on. invalidateAll sets bit 0x2 and executeBindings attaches both listeners on that bit.
 * setViewModel sets 0x1 and schedules a pass, but onClick reads mViewModel at tap time, so a newer
 * model is used without reattaching.
 */
package app.binding;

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

import billing.BillingViewModel;
import app.click.ClickListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import premium.PremiumActionHandler;

public final class PremiumPlansBinding extends HomeBinding implements ClickListener.ClickHandler {

    /**
     * Slots 3 to 25 come from these ids; slots 0, 1 and 2 come from binding tags and hold the root
     * and the two clickable views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind; all bits start set until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Both listeners are built once in the constructor and reused on every rebind.
     */
    public final ClickListener btnPurchaseandroidViewViewOnClickListener;
    public final ClickListener tvTermsandroidViewViewOnClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.topView, 3);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.circleView1, 4);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.circleView2, 5);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.circleView3, 6);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.circleView4, 7);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.ivCrown, 8);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.tvPremium, 9);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.rvTheme, 10);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.layoutContent1, 11);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.layoutContent2, 12);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.layoutContent3, 13);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.layoutContent4, 14);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.layoutContent5, 15);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.layoutPriceMonthly, 16);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.groupPriceMonthlyInfo, 17);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.appCompatTextView42, 18);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.view11, 19);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.tvPriceMonthly, 20);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.appCompatTextView47, 21);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.tvMessageMonthly, 22);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.pbPriceMonthly, 23);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.layoutLoading, 24);
        sViewsWithIds.put(elvilix.colorcall.privarix.R.id.bottomView, 25);
    }

    public PremiumPlansBinding(View root, DataBindingComponent bindingComponent) {
        // 26 slots: the root, the two tagged views and one per mapped id; a view that is not found
        // leaves its slot null, and the casts below let null through.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private PremiumPlansBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The argument order follows HomeBinding's constructor, not slot order: bindings[25]
        // (bottomView) comes first and bindings[3] (topView) near the end, so adding a view means
        // editing both the id map and this list.
        super(bindingComponent, root, (View) bindings[25], (View) bindings[4], (View) bindings[5],
                (View) bindings[6], (View) bindings[7], (Group) bindings[17], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[8], (LinearLayoutCompat) bindings[11],
                (LinearLayoutCompat) bindings[12], (LinearLayoutCompat) bindings[13],
                (LinearLayoutCompat) bindings[14], (LinearLayoutCompat) bindings[15], (FrameLayout) bindings[24],
                (ConstraintLayout) bindings[16], (ProgressBar) bindings[23], (RecyclerView) bindings[10],
                (View) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[20], (View) bindings[19]);
        // views without a field of their own; the casts still check their types
        AppCompatTextView appCompatTextView42 = (AppCompatTextView) bindings[18];
        AppCompatTextView appCompatTextView47 = (AppCompatTextView) bindings[21];
// Tags are cleared only on the three tagged views; the rest were matched by id.
this.btnPurchase.setTag(null);
((ConstraintLayout) bindings[0]).setTag(null);
this.tvTerms.setTag(null);
root.setTag(elvilix.colorcall.privarix.R.id.dataBinding, this);
        this.btnPurchaseandroidViewViewOnClickListener = new ClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values onClick switches on.
        this.tvTermsandroidViewViewOnClickListener = new ClickListener(this, 2);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(BillingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps bits set by a concurrent setter
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit is tested: after setViewModel alone the flags are 0x1, 0x1 &
        // 0x2 is 0, and the pass changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPurchase.setOnClickListener(this.btnPurchaseandroidViewViewOnClickListener);
            this.tvTerms.setOnClickListener(this.tvTermsandroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // An id other than 1 or 2 matches no case and the tap is ignored.
        switch(sourceId) {
            case 1: {

                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BillingViewModel viewModel = mViewModel;
                // mViewModel is read once per tap; with no view model set, a purchase tap does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.purchase();
                }
                break;
            }
            case 2: {

                // localize variables for thread safety
                // viewModel
                BillingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // In this case the view model is held as a BillingViewModel, and a null one
                // makes the click do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The id-2 listener is the one set on tvTerms, so this is what a tap on
                    // tvTerms runs.
                    viewModel.openPremium();
                }
                break;
            }
        }
    }
}
