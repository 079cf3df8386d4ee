/*
 * Binds the main drawer layout to a MainViewModel: it locates thirty-one view slots, passes most
 * of them to DrawerBinding, keeps the four menu rows itself and routes taps on eleven views to
 * eleven view-model methods. Two ViewStubs are wrapped in ViewStubProxy objects, and
 * executeBindings forwards pending bindings to whatever binding a stub has inflated. invalidateAll
 * sets bit 2 of dirtyFlags, which makes executeBindings attach all listeners, and setViewModel
 * sets bit 1. Clicks look up the model at tap time, so setting a model later needs no new
 * listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;

import app.main.MainViewModel;
import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

public final class DrawerMenuBinding extends DrawerBinding implements ClickListener.ClickHandler {
    /**
     * Maps ids of untagged views to slots 12 to 30, among them the two stubs at 22 and 30.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts at -1 and becomes 2 in the constructor; bit 2 requests a full rebind and bit 1
     * records a view-model change.
     */
    public long dirtyFlags = -1L;
    /**
     * Handler ids do not follow row order: menuRow1 uses id 10 and menuRow2 to menuRow4 use ids 7
     * to 9, so adding a view means picking a new id and adding a matching case to handleClick.
     */
    public final ClickListener clickHandler10;
    public final ClickListener clickHandler7;
    public final ClickListener clickHandler5;
    public final ClickListener clickHandler3;
    public final ClickListener clickHandler1;
    public final ClickListener clickHandler11;
    public final ClickListener clickHandler8;
    public final ClickListener clickHandler9;
    public final ClickListener clickHandler6;
    public final ClickListener clickHandler4;
    public final ClickListener clickHandler2;
    /**
     * The four menu rows are held here rather than in DrawerBinding; their slots are 10, 7, 8 and
     * 9, in that order.
     */
    public final LinearLayoutCompat menuRow1;
    public final LinearLayoutCompat menuRow2;
    public final LinearLayoutCompat menuRow3;
    public final LinearLayoutCompat menuRow4;

    public DrawerMenuBinding(View root, DataBindingComponent binder) {
        // Thirty-one slots: slot 0 is the DrawerLayout root, slots 1 to 11 are tagged views and
        // slots 12 to 30 are placed through viewIndexes.
        this(root, binder, mapBindings(binder, root, 31, null, viewIndexes));
    }

    private DrawerMenuBinding(View root, DataBindingComponent binder, Object[] bindings) {
        // The stubs in slots 22 and 30 are each wrapped in a new ViewStubProxy, so they can be
        // inflated later and their bindings tracked.
        super(binder, root, (View) bindings[11], (View) bindings[27], (ProgressBar) bindings[21], (DrawerLayout) bindings[0], (FrameLayout) bindings[20], (Group) bindings[13], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[25], (LinearLayoutCompat) bindings[26], (FrameLayout) bindings[24], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[5], (HorizontalScrollView) bindings[19], (LinearLayoutCompat) bindings[6], (View) bindings[23], (ProgressBar) bindings[29], (ConstraintLayout) bindings[12], new ViewStubProxy((ViewStub) bindings[22]), new ViewStubProxy((ViewStub) bindings[30]), (View) bindings[14], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[16]);
        // Each tagged view has its tag cleared once mapBindings has placed it.
        topContainer.setTag((Object) null);
        drawerLayout.setTag((Object) null);
        closeButton.setTag((Object) null);
        menuButton.setTag((Object) null);
        rightPanel.setTag((Object) null);
        footerPanel.setTag((Object) null);
        tabStrip.setTag((Object) null);
        // menuRow1 comes from slot 10, not slot 7; the rows are taken by slot, and the slots do
        // not follow the row numbers.
        menuRow1 = (LinearLayoutCompat) bindings[10];
        menuRow1.setTag((Object) null);
        menuRow2 = (LinearLayoutCompat) bindings[7];
        menuRow2.setTag((Object) null);
        menuRow3 = (LinearLayoutCompat) bindings[8];
        menuRow3.setTag((Object) null);
        menuRow4 = (LinearLayoutCompat) bindings[9];
        menuRow4.setTag((Object) null);
        // Both stub proxies point back to this binding so that a stub, once inflated, attaches its
        // own binding to this one. executeBindings then reaches that binding through
        // getBinding().
        stubTop.setContainingBinding(this);
        stubBottom.setContainingBinding(this);
        subtitleText.setTag((Object) null);
        // Lets the library map the root view back to this binding.
        root.setTag(elvilix.colorcall.privarix.R.id.dataBinding, this);
        clickHandler10 = new ClickListener(this, 10);
        clickHandler7 = new ClickListener(this, 7);
        clickHandler5 = new ClickListener(this, 5);
        clickHandler3 = new ClickListener(this, 3);
        clickHandler1 = new ClickListener(this, 1);
        clickHandler11 = new ClickListener(this, 11);
        clickHandler8 = new ClickListener(this, 8);
        clickHandler9 = new ClickListener(this, 9);
        clickHandler6 = new ClickListener(this, 6);
        clickHandler4 = new ClickListener(this, 4);
        clickHandler2 = new ClickListener(this, 2);
        // Requests the first full bind, which attaches all eleven listeners.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards a pending bit 1; only bit 2 changes what executeBindings does.
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 alone attaches nothing; the rebind it requests only clears the flag and
            // forwards to the stubs.
            dirtyFlags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under one lock, so a change raised during binding
            // is kept for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Click listeners are attached only on a full rebind
        if ((flags & 2L) != 0L) {
            // Pairs each view with its handler id: topContainer 11, closeButton 1, menuButton 3,
            // rightPanel 2, footerPanel 5, tabStrip 6, menuRow1 10, menuRow2 7, menuRow3 8,
            // menuRow4 9, subtitleText 4.
            this.topContainer.setOnClickListener(clickHandler11);
            this.closeButton.setOnClickListener(clickHandler1);
            this.menuButton.setOnClickListener(clickHandler3);
            this.rightPanel.setOnClickListener(clickHandler2);
            this.footerPanel.setOnClickListener(clickHandler5);
            this.tabStrip.setOnClickListener(clickHandler6);
            this.menuRow1.setOnClickListener(clickHandler10);
            this.menuRow2.setOnClickListener(clickHandler7);
            this.menuRow3.setOnClickListener(clickHandler8);
            this.menuRow4.setOnClickListener(clickHandler9);
            this.subtitleText.setOnClickListener(clickHandler4);
        }
        // Runs on every pass, not only full ones; getBinding stays null until the stub has been
        // inflated, and this check skips the stub until then.
        if (stubTop.getBinding() != null) {
            stubTop.getBinding().executePendingBindings();
        }
        // The bottom stub is checked on its own, so either stub can be inflated without the other.
        if (stubBottom.getBinding() != null) {
            stubBottom.getBinding().executePendingBindings();
        }

    }

    @Override
    public final void handleClick(int callbackId) {
        boolean hasViewModel;
        switch (callbackId) {
            case 11: {
                MainViewModel model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onTopContainerClick();
                    break;
                }
                break;
            }
            case 10: {
                MainViewModel model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onMenuRow1Click();
                    break;
                }
                break;
            }
            // Cases 9, 8 and 7 belong to menuRow4, menuRow3 and menuRow2, so the row numbers fall
            // as the ids rise.
            case 9: {
                MainViewModel model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onMenuRow4Click();
                    break;
                }
                break;
            }
            case 8: {
                MainViewModel model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onMenuRow3Click();
                    break;
                }
                break;
            }
            case 7: {
                MainViewModel model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onMenuRow2Click();
                    break;
                }
                break;
            }
            case 6: {
                MainViewModel model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onTabStripClick();
                    break;
                }
                break;
            }
            case 5: {
                MainViewModel model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onFooterClick();
                    break;
                }
                break;
            }
            case 4: {
                MainViewModel model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onSubtitleClick();
                    break;
                }
                break;
            }
            case 3: {
                MainViewModel model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onMenuClick();
                    break;
                }
                break;
            }
            case 2: {
                MainViewModel model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onRightPanelClick();
                    break;
                }
                break;
            }
            case 1: {
                MainViewModel model = this.viewModel;
                hasViewModel = false;
                if (model != null) hasViewModel = true;
                if (hasViewModel) {
                    model.onCloseClick();
                    break;
                }
                break;
            }
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        // The view with the rootView id takes slot 12, which reaches DrawerBinding as a
        // ConstraintLayout; it is a different view from the DrawerLayout in slot 0.
        viewIndexes.put(elvilix.colorcall.privarix.R.id.rootView, 12);
        viewIndexes.put(elvilix.colorcall.privarix.R.id.groupMenu, 13);
        viewIndexes.put(elvilix.colorcall.privarix.R.id.topView, 14);
        viewIndexes.put(elvilix.colorcall.privarix.R.id.appCompatTextView, 15);
        viewIndexes.put(elvilix.colorcall.privarix.R.id.tvPro, 16);
        viewIndexes.put(elvilix.colorcall.privarix.R.id.appCompatImageView6, 17);
        viewIndexes.put(elvilix.colorcall.privarix.R.id.tvCoin, 18);
        viewIndexes.put(elvilix.colorcall.privarix.R.id.layoutMenu, 19);
        viewIndexes.put(elvilix.colorcall.privarix.R.id.frameLayout, 20);
        viewIndexes.put(elvilix.colorcall.privarix.R.id.contentLoadingBar, 21);
        viewIndexes.put(elvilix.colorcall.privarix.R.id.stubContent, 22);
        viewIndexes.put(elvilix.colorcall.privarix.R.id.lineView, 23);
        viewIndexes.put(elvilix.colorcall.privarix.R.id.layoutArrow, 24);
        viewIndexes.put(elvilix.colorcall.privarix.R.id.ivTriangle, 25);
        viewIndexes.put(elvilix.colorcall.privarix.R.id.layoutAds, 26);
        viewIndexes.put(elvilix.colorcall.privarix.R.id.bottomView, 27);
        viewIndexes.put(elvilix.colorcall.privarix.R.id.nvMenu, 28);
        viewIndexes.put(elvilix.colorcall.privarix.R.id.menuLoadingBar, 29);
        viewIndexes.put(elvilix.colorcall.privarix.R.id.stubMenu, 30);
    }
}
