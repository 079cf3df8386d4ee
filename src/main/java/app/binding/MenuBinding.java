/*
 * Concrete data binding for the main menu that turns taps on menu rows into MainViewModel calls.
 * The public constructor collects the layout's views into a 35-slot array. The private constructor
 * hands part of that array to BaseGroupBinding, clears the layout tags, builds nine ClickListeners
 * with ids 1 to 9 and schedules a first bind. executeBindings then sets those listeners on nine
 * views, and onClick maps each id back to one view-model method. After the constructor, this class
 * touches dirtyFlags only inside synchronized (this) blocks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.main.MainViewModel;

import app.click.ClickListener;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class MenuBinding extends BaseGroupBinding implements ClickListener.ClickHandler {
    // Binding slot of each view that has an id but no binding tag.
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(elvilix.colorcall.privarix.R.id.groupMenuPremium, 10);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.groupMenuPrivacyOptions, 11);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.menuTopView, 12);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.ivLogo, 13);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatTextView8, 14);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.tvMenuPro, 15);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.lineView, 16);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatImageView8, 17);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatImageView9, 18);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatImageView16, 19);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatImageView10, 20);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatImageView11, 21);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatImageView12, 22);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatImageView13, 23);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatImageView14, 24);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatImageView15, 25);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatTextView10, 26);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatTextView9, 27);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatTextView17, 28);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatTextView12, 29);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatTextView13, 30);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatTextView20, 31);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatTextView14, 32);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatTextView15, 33);
        viewIdMap.put(elvilix.colorcall.privarix.R.id.appCompatTextView16, 34);
    }

    public final View moreMenu;
    public final View premiumMenu;
    public final View privacyMenu;
    public final View rateMenu;
    public final View shareMenu;
    public final ClickListener onThemeClick;
    public final ClickListener onPrivacyClick;
    public final ClickListener onRateClick;
    public final ClickListener onShareClick;
    public final ClickListener onPremiumClick;
    public final ClickListener onMoreClick;
    public final ClickListener onBackClick;
    public final ClickListener onCloseClick;
    public final ClickListener onSettingsClick;
    public long dirtyFlags;

    public MenuBinding(View root, DataBindingComponent bindingComponent) {
        // The 35 is the array length and must exceed the highest slot, which is 34 in viewIdMap.
        // The null says there are no included layouts to bind.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35
                , null, viewIdMap));
    }

    private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the two groups (slots 10 and 11), the logo (13), the line (16),
        // the top view (12), the pro text (15) and the views in slots 1, 9, 5 and 4. Each cast
        // throws ClassCastException if the layout has another view type at that slot.
        super(bindingComponent, root, (Group) bindings[10],
                (Group) bindings[11], (AppCompatImageView) bindings[13],
                (View) bindings[16], (View) bindings[12],
                (View) bindings[1], (View) bindings[9],
                (AppCompatTextView) bindings[15], (View) bindings[5],
                (View) bindings[4]);
        AppCompatImageView appCompatImageView10 = (AppCompatImageView) bindings[20];
        AppCompatImageView appCompatImageView11 = (AppCompatImageView) bindings[21];
        AppCompatImageView appCompatImageView12 = (AppCompatImageView) bindings[22];
        AppCompatImageView appCompatImageView13 = (AppCompatImageView) bindings[23];
        AppCompatImageView appCompatImageView14 = (AppCompatImageView) bindings[24];
        AppCompatImageView appCompatImageView15 = (AppCompatImageView) bindings[25];
        AppCompatImageView appCompatImageView16 = (AppCompatImageView) bindings[19];
        AppCompatImageView appCompatImageView8 = (AppCompatImageView) bindings[17];
        AppCompatImageView appCompatImageView9 = (AppCompatImageView) bindings[18];
        AppCompatTextView appCompatTextView10 = (AppCompatTextView) bindings[26];
        AppCompatTextView appCompatTextView12 = (AppCompatTextView) bindings[29];
        AppCompatTextView appCompatTextView13 = (AppCompatTextView) bindings[30];
        AppCompatTextView appCompatTextView14 = (AppCompatTextView) bindings[32];
        AppCompatTextView appCompatTextView15 = (AppCompatTextView) bindings[33];
        AppCompatTextView appCompatTextView16 = (AppCompatTextView) bindings[34];
        AppCompatTextView appCompatTextView17 = (AppCompatTextView) bindings[28];
        AppCompatTextView appCompatTextView20 = (AppCompatTextView) bindings[31];
        AppCompatTextView appCompatTextView8 = (AppCompatTextView) bindings[14];
        AppCompatTextView appCompatTextView9 = (AppCompatTextView) bindings[27];
        // All bits set marks every binding stale. invalidateAll at the end then replaces this with
        // 0x2, so the first pass sees only 0x2.
        this.dirtyFlags = 0xffffffffffffffffL;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag drops the layout tag that mapBindings used to place the view, which
        // leaves the view's tag free.
        constraintLayout.setTag(null);
        this.premiumMenu = (View) bindings[2];
        this.premiumMenu.setTag(null);
        this.privacyMenu = (View) bindings[3];
        this.privacyMenu.setTag(null);
        this.rateMenu = (View) bindings[6];
        this.rateMenu.setTag(null);
        this.shareMenu = (View) bindings[7];
        this.shareMenu.setTag(null);
        this.moreMenu = (View) bindings[8];
        this.moreMenu.setTag(null);
        // viewThird to viewSixth come from BaseGroupBinding. They are cleared the same way because
        // they also receive listeners in executeBindings.
        viewThird.setTag(null);
        viewFourth.setTag(null);
        viewFifth.setTag(null);
        viewSixth.setTag(null);
        // Tagging the root under R.id.dataBinding lets DataBindingUtil.getBinding find this
        // binding from the root view.
        root.setTag(elvilix.colorcall.privarix.R.id.dataBinding, this);
        // Each listener carries this handler and an id from 1 to 9, the values that onClick
        // switches on. For example, onPremiumClick carries 2, which onClick turns into
        // openPremium.
        this.onThemeClick = new ClickListener(this, 9);
        this.onPrivacyClick = new ClickListener(this, 7);
        this.onRateClick = new ClickListener(this, 6);
        this.onShareClick = new ClickListener(this, 4);
        this.onPremiumClick = new ClickListener(this, 2);
        this.onMoreClick = new ClickListener(this, 8);
        this.onBackClick = new ClickListener(this, 5);
        this.onCloseClick = new ClickListener(this, 3);
        this.onSettingsClick = new ClickListener(this, 1);
        invalidateAll();
    }

    // Each listener id matches the binding slot of the view it is set on.
    @Override
    public final void onClick(int sourceId) {
        boolean boolCast = false;
        // Every case reads mViewModel into a local once and does nothing when it is null. Taps
        // before setViewModel, or after the model is set to null, are therefore dropped. An id
        // outside 1 to 9 matches no case and is ignored too.
        switch (sourceId) {
            case 1: {

                MainViewModel viewModel = this.mViewModel;
                boolCast = viewModel != null;
                if (boolCast) {

                    viewModel.openSettings();
                }
                break;
            }
            case 2: {

                MainViewModel viewModel2 = this.mViewModel;
                boolCast = viewModel2 != null;
                if (boolCast) {

                    viewModel2.openPremium();
                }
                break;
            }
            case 3: {

                MainViewModel viewModel3 = this.mViewModel;
                boolCast = viewModel3 != null;
                if (boolCast) {

                    viewModel3.closeMenu();
                }
                break;
            }
            case 4: {

                MainViewModel viewModel4 = this.mViewModel;
                boolCast = viewModel4 != null;
                if (boolCast) {

                    viewModel4.share();
                }
                break;
            }
            case 5: {

                MainViewModel viewModel5 = this.mViewModel;
                boolCast = viewModel5 != null;
                if (boolCast) {

                    viewModel5.goBack();
                }
                break;
            }
            case 6: {

                MainViewModel viewModel6 = this.mViewModel;
                boolCast = viewModel6 != null;
                if (boolCast) {

                    viewModel6.rate();
                }
                break;
            }
            case 7: {

                MainViewModel viewModel7 = this.mViewModel;
                boolCast = viewModel7 != null;
                if (boolCast) {

                    viewModel7.openPrivacy();
                }
                break;
            }
            case 8: {

                MainViewModel viewModel8 = this.mViewModel;
                boolCast = viewModel8 != null;
                if (boolCast) {

                    viewModel8.openMore();
                }
                break;
            }
            case 9: {

                MainViewModel viewModel9 = this.mViewModel;
                boolCast = viewModel9 != null;
                if (boolCast) {

                    viewModel9.openThemes();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a change arriving
            // mid-pass sets fresh bits and triggers another pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll, attaches the listeners. setViewModel sets 0x1, which
        // this method never tests. That is enough, because each listener reads mViewModel only
        // when tapped. Example: after setViewModel alone, dirty is 0x1, 0x1 & 0x2 is 0, and
        // nothing is reset.
        if ((dirty & 0x2L) != 0) {
            this.premiumMenu.setOnClickListener(this.onPremiumClick);
            this.privacyMenu.setOnClickListener(this.onCloseClick);
            this.rateMenu.setOnClickListener(this.onRateClick);
            this.shareMenu.setOnClickListener(this.onPrivacyClick);
            this.moreMenu.setOnClickListener(this.onMoreClick);
            // These four views come from BaseGroupBinding. onSettingsClick on viewThird leads to
            // openSettings, and onBackClick on viewFifth leads to goBack.
            viewThird.setOnClickListener(this.onSettingsClick);
            viewFourth.setOnClickListener(this.onThemeClick);
            viewFifth.setOnClickListener(this.onBackClick);
            viewSixth.setOnClickListener(this.onShareClick);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so after setViewModel this returns true even though
            // the next pass changes no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending 0x1 with 0x2. Since
            // executeBindings does no work for 0x1, nothing is lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(MainViewModel viewModel) {
        // The next tap already uses the new model, because onClick reads this field at click time,
        // even before the rebind runs.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyChange tells the registered property callbacks that the binding changed, and
        // requestRebind schedules executeBindings.
        notifyChange();
        requestRebind();
    }
}
