/*
 * Binds a list screen with a RecyclerView, a Lottie loading view, a group, icons and labels, plus
 * four tappable views whose taps go to a TrendingViewModel. Views are mapped into 16 slots, the
 * tags on the tapped views are cleared, four ClickListener objects are built and a full rebind is
 * requested; during that rebind executeBindings attaches the listeners. setListModel stores the
 * model that onClick reads at tap time. The dirty flags are guarded by synchronizing on the
 * binding.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.click.ClickListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import videos.TrendingViewModel;

public final class TrendingBinding extends ListScreenBinding2 implements ClickListener.ClickHandler {
    /**
     * Slots 5 to 15 come from these ids and slots 1 to 4 from layout tags, with slot 1 being
     * layoutVideo and slot 2 layoutTrending. Slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Bit 0x1 marks a new list model and bit 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;
    /** The list model the clicks read (set with setListModel). */
    public TrendingViewModel mListModel;
    public final LinearLayoutCompat layoutVideo;
    public final LinearLayoutCompat layoutTrending;
    public final ClickListener clickListenerSecond;
    public final ClickListener clickListenerFirst;
    public final ClickListener clickListenerThird;
    public final ClickListener clickListenerFourth;

    public TrendingBinding(View root, DataBindingComponent bindingComponent) {
        // 16 covers slot indexes 0 to 15, with tvAlert at 15.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    private TrendingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Group) bindings[5],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[11],
                (LinearLayoutCompat) bindings[3],
                (LottieAnimationView) bindings[14],
                (RecyclerView) bindings[13],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[12]);
        // Views without a field are still cast to check their types.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[6];
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These two layouts are declared in this class and read from tagged slots 1 and 2.
        this.layoutVideo = (LinearLayoutCompat) bindings[1];
        this.layoutVideo.setTag(null);
        this.layoutTrending = (LinearLayoutCompat) bindings[2];
        this.layoutTrending.setTag(null);
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Indexes: 1 layoutVideo, 2 layoutTrending, 3 container, 4 actionText, matching the
        // setOnClickListener calls in executeBindings.
        this.clickListenerSecond = new ClickListener(this, 2);
        this.clickListenerFirst = new ClickListener(this, 1);
        this.clickListenerThird = new ClickListener(this, 3);
        this.clickListenerFourth = new ClickListener(this, 4);
        // Runs last, after every final field is set, so the scheduled pass finds all listeners
        // ready.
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
    public final void setListModel(TrendingViewModel model) {
        this.mListModel = model;
        // With the flags at 0x2 from construction, this makes 0x3, and the first pass still
        // attaches the listeners. A later call leaves only 0x1, which attaches nothing, since taps
        // read mListModel directly.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlagsLocal;
        // The flags are copied and cleared in one locked step, so a change during binding leads to
        // another pass rather than being lost.
        synchronized (this) { mDirtyFlagsLocal = mDirtyFlags; mDirtyFlags = 0L; }
        // A full rebind attaches the click listeners.
        boolean dirtyFlag_1 = (mDirtyFlagsLocal & 0x2L) != 0;
        if (dirtyFlag_1) {
            this.container.setOnClickListener(clickListenerThird);
            this.layoutVideo.setOnClickListener(clickListenerFirst);
            this.layoutTrending.setOnClickListener(clickListenerSecond);
            this.actionText.setOnClickListener(clickListenerFourth);
        }
    }

    /**
     * The model is copied into a local before the null check, so the check and the call use the
     * same reference. When no model is set, a tap is ignored.
     */
    @Override
    public final void onClick(int index) {
        switch (index) {
            case 1:
                TrendingViewModel firstClickLocal = mListModel;
                if (((firstClickLocal != null) ? true : false))
                    firstClickLocal.onFirstClick();
                break;
            case 2:
                TrendingViewModel secondClickLocal = mListModel;
                if (((secondClickLocal != null) ? true : false))
                    secondClickLocal.onSecondClick();
                break;
            case 3:
                TrendingViewModel thirdClickLocal = mListModel;
                // Case 3 is the only handler given an argument: the container view that was
                // tapped.
                if (((thirdClickLocal != null) ? true : false))
                    thirdClickLocal.onThirdClick(container);
                break;
            case 4:
                TrendingViewModel fourthClickLocal = mListModel;
                if (((fourthClickLocal != null) ? true : false))
                    fourthClickLocal.onFourthClick();
                break;
        }
    }

    static {
        VIEW_IDS.put(R.id.groupNoInternet, 5);
        VIEW_IDS.put(R.id.linearLayoutCompat, 6);
        VIEW_IDS.put(R.id.ivNew, 7);
        VIEW_IDS.put(R.id.tvNew, 8);
        VIEW_IDS.put(R.id.ivTrending, 9);
        VIEW_IDS.put(R.id.tvTrending, 10);
        VIEW_IDS.put(R.id.ivVideo, 11);
        VIEW_IDS.put(R.id.tvVideo, 12);
        VIEW_IDS.put(R.id.rvVideo, 13);
        VIEW_IDS.put(R.id.lottieLoadingView, 14);
        VIEW_IDS.put(R.id.tvAlert, 15);
    }
}
