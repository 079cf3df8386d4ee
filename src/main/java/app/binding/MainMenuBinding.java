/*
 * Binds a screen with a ViewPager2, four dot views and an image button into 18 slots and routes
 * taps to a MainViewModel. The constructor casts each mapped view, clears the layout tags on the
 * five clickable views, builds five ClickListener objects and requests a full rebind; during that
 * rebind executeBindings attaches the listeners. onClick reads pagerModel when a tap arrives, so a
 * model set later still takes effect. Dirty flags are guarded by synchronizing on the binding.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.click.ClickListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.main.MainViewModel;

public final class MainMenuBinding extends OnboardingPagerBinding implements ClickListener.ClickHandler {
    /**
     * Maps ids to slots 6 to 17. Slots 1 to 5 come from tags in the layout, with slot 5 being
     * imageButton, and slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Bit 0x1 marks a new pager model and bit 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView imageButton;
    public final ClickListener clickListenerFirst;
    public final ClickListener clickListenerSecond;
    public final ClickListener clickListenerThird;
    public final ClickListener clickListenerFourth;
    public final ClickListener clickListenerFifth;

    public MainMenuBinding(View root, DataBindingComponent bindingComponent) {
        // 18 is one past the largest slot index, 17 for view4.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
    }

    private MainMenuBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[11],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[12],
                (View) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[17],
                (ViewPager2) bindings[6]);
        // Views without a field are still cast to check their types.
        CardView cardView = (CardView) bindings[7];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[8];
        AppCompatImageView ivEffects = (AppCompatImageView) bindings[15];
        AppCompatTextView tvEffects = (AppCompatTextView) bindings[16];
        // imageButton is declared in this class, not in the base, and is taken from tagged slot 5.
        this.imageButton = (AppCompatImageView) bindings[5];
        // Clearing the layout tags frees each view's plain tag once mapBindings has placed the
        // view.
        this.imageButton.setTag(null);
        this.dot1.setTag(null);
        this.dot2.setTag(null);
        this.dot3.setTag(null);
        this.dot4.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Index to view, as wired in executeBindings: 1 to 4 are dot1 to dot4, and 5 is
        // imageButton.
        this.clickListenerFirst = new ClickListener(this, 1);
        this.clickListenerSecond = new ClickListener(this, 2);
        this.clickListenerThird = new ClickListener(this, 3);
        this.clickListenerFourth = new ClickListener(this, 4);
        this.clickListenerFifth = new ClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The constructor ends here with flags 0x2, so the first executeBindings attaches all five
        // listeners. A setPagerModel before that frame raises the flags to 0x3, which still
        // includes 0x2.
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
    public final void setPagerModel(MainViewModel model) {
        this.pagerModel = model;
        // Only marks the model as changed. The listeners read pagerModel at click time, so no
        // view is reset here.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlagsLocal;
        // Reading and zeroing the flags under one lock means a flag set during binding triggers a
        // later pass instead of being wiped.
        synchronized (this) { mDirtyFlagsLocal = mDirtyFlags; mDirtyFlags = 0L; }
        // A full rebind attaches the click listeners.
        boolean dirtyFlag_1 = (mDirtyFlagsLocal & 0x2L) != 0;
        // A pass with only 0x1 set, as after a later setPagerModel, skips this block, and the
        // listeners stay attached.
        if (dirtyFlag_1) {
            this.imageButton.setOnClickListener(clickListenerFifth);
            this.dot1.setOnClickListener(clickListenerFirst);
            this.dot2.setOnClickListener(clickListenerSecond);
            this.dot3.setOnClickListener(clickListenerThird);
            this.dot4.setOnClickListener(clickListenerFourth);
        }
    }

    /**
     * Each case copies pagerModel into a local, checks it against null and calls the matching
     * handler. Taps before a model is set are ignored, and an index outside 1 to 5 matches no case
     * and has no effect.
     */
    @Override
    public final void onClick(int index) {
        switch (index) {
            case 2:
                MainViewModel secondClickLocal = pagerModel;
                if (((secondClickLocal != null) ? true : false))
                    secondClickLocal.onSecondClick();
                break;
            case 5:
                MainViewModel fifthClickLocal = pagerModel;
                if (((fifthClickLocal != null) ? true : false))
                    fifthClickLocal.onFifthClick();
                break;
            case 1:
                MainViewModel firstClickLocal = pagerModel;
                if (((firstClickLocal != null) ? true : false))
                    firstClickLocal.onFirstClick();
                break;
            case 3:
                MainViewModel thirdClickLocal = pagerModel;
                if (((thirdClickLocal != null) ? true : false))
                    thirdClickLocal.onThirdClick();
                break;
            case 4:
                MainViewModel fourthClickLocal = pagerModel;
                if (((fourthClickLocal != null) ? true : false))
                    fourthClickLocal.onFourthClick();
                break;
        }
    }

    static {
        VIEW_IDS.put(R.id.viewPager, 6);
        VIEW_IDS.put(R.id.cardView, 7);
        VIEW_IDS.put(R.id.constraintLayout, 8);
        VIEW_IDS.put(R.id.ivImage, 9);
        VIEW_IDS.put(R.id.tvImage, 10);
        VIEW_IDS.put(R.id.ivVideo, 11);
        VIEW_IDS.put(R.id.tvVideo, 12);
        VIEW_IDS.put(R.id.ivSaved, 13);
        VIEW_IDS.put(R.id.tvSaved, 14);
        VIEW_IDS.put(R.id.ivEffects, 15);
        VIEW_IDS.put(R.id.tvEffects, 16);
        VIEW_IDS.put(R.id.view4, 17);
    }
}
