/*
 * Binds a price plan layout with three plan rows, monthly, lifetime and yearly. Each row has a
 * price text, a message, a progress bar and an info group. The constructor maps 25 views, passes
 * six to StatsBinding2, and creates click callbacks with ids 1 to 3. The first executeBindings
 * after invalidateAll attaches those callbacks to plan3Info, plan4Info and plan5Info. No setter
 * here sets a dirty bit, so bit 2 from invalidateAll is the only flag that drives a pass.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.click.ClickListener;

public final class PricePlansBinding extends StatsBinding2 implements ClickListener.ClickHandler {
  /**
   * Slots 4 to 24 are found by id, seven per plan row: monthly 4 to 10, lifetime 11 to 17, yearly
   * 18 to 24. Slots 0 to 3 are the root layout and the three plan texts whose tags the constructor
   * clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Stays -1 only until the constructor's invalidateAll() sets it to 2.
   */
  public long mDirtyFlags = -1L;
  public final ClickListener mCallback2;
  public final ClickListener mCallback3;
  public final ClickListener mCallback1;

  static {
    sViewsWithIds.put(R.id.layoutPriceMonthly, 4);
    sViewsWithIds.put(R.id.groupPriceMonthlyInfo, 5);
    sViewsWithIds.put(R.id.appCompatTextView44, 6);
    sViewsWithIds.put(R.id.view13, 7);
    sViewsWithIds.put(R.id.tvPriceMonthly, 8);
    sViewsWithIds.put(R.id.tvMessageMonthly, 9);
    sViewsWithIds.put(R.id.pbPriceMonthly, 10);
    sViewsWithIds.put(R.id.layoutPriceLifeTime, 11);
    sViewsWithIds.put(R.id.groupPriceLifeTimeInfo, 12);
    sViewsWithIds.put(R.id.appCompatTextView42, 13);
    sViewsWithIds.put(R.id.view11, 14);
    sViewsWithIds.put(R.id.tvPriceLifetime, 15);
    sViewsWithIds.put(R.id.tvMessageLifetime, 16);
    sViewsWithIds.put(R.id.pbPriceLifetime, 17);
    sViewsWithIds.put(R.id.layoutPriceYearly, 18);
    sViewsWithIds.put(R.id.groupPriceYearlyInfo, 19);
    sViewsWithIds.put(R.id.appCompatTextView43, 20);
    sViewsWithIds.put(R.id.view12, 21);
    sViewsWithIds.put(R.id.tvPriceYearly, 22);
    sViewsWithIds.put(R.id.tvMessageYearly, 23);
    sViewsWithIds.put(R.id.pbPriceYearly, 24);
  }

  public PricePlansBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // The 25 is the bindings array size: the root, three tagged texts and the 21 mapped ids.
    this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  private PricePlansBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Only slots 1, 2, 3, 7, 14 and 21 reach the superclass, in the order 2, 1, 3, 14, 21, 7.
    super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (View) bindings[14],
        (View) bindings[21], (View) bindings[7]);
    AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
    AppCompatTextView textView14 = (AppCompatTextView) bindings[20];
    AppCompatTextView textView18 = (AppCompatTextView) bindings[6];
    Group group2 = (Group) bindings[12];
    Group group4 = (Group) bindings[5];
    Group group5 = (Group) bindings[19];
    ConstraintLayout cl_plan_lifetime = (ConstraintLayout) bindings[11];
    ConstraintLayout cl_plan_monthly = (ConstraintLayout) bindings[4];
    ConstraintLayout cl_plan_yearly = (ConstraintLayout) bindings[18];
    ProgressBar pb3 = (ProgressBar) bindings[17];
    ProgressBar pb1 = (ProgressBar) bindings[10];
    ProgressBar pb2 = (ProgressBar) bindings[24];
    AppCompatTextView plan5_day = (AppCompatTextView) bindings[2];
    AppCompatTextView textView2 = (AppCompatTextView) bindings[1];
    AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
    AppCompatTextView textView5 = (AppCompatTextView) bindings[16];
    AppCompatTextView textView7 = (AppCompatTextView) bindings[9];
    AppCompatTextView textView9 = (AppCompatTextView) bindings[23];
    AppCompatTextView textView11 = (AppCompatTextView) bindings[15];
    AppCompatTextView textView12 = (AppCompatTextView) bindings[8];
    AppCompatTextView textView15 = (AppCompatTextView) bindings[22];
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    this.plan3Info.setTag(null);
    this.plan4Info.setTag(null);
    this.plan5Info.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Callback ids 1 to 3 are what onCallback receives. Here plan3Info gets id 2, plan4Info id 1
    // and plan5Info id 3, as executeBindings() shows.
    this.mCallback2 = new ClickListener(this, 2);
    this.mCallback3 = new ClickListener(this, 3);
    this.mCallback1 = new ClickListener(this, 1);
    // Runs after the callbacks exist, since the rebind it requests sets them on the plan texts.
    this.invalidateAll();
  }

  @Override
  public final void onCallback(int sourceId) {
    // Clicks on the plan views trigger no action here.
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    // The lock makes reading and clearing the flags one step.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Bit 2 comes only from invalidateAll(), so the listeners are set once per invalidation and
    // the mapping of view to id stays fixed.
    if ((dirtyFlags & 2L) != 0) {
      this.plan3Info.setOnClickListener(this.mCallback2);
      this.plan4Info.setOnClickListener(this.mCallback1);
      this.plan5Info.setOnClickListener(this.mCallback3);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns the flags rather than ORing them, so any other bit is dropped; no other bit is
      // used in this class.
      this.mDirtyFlags = 2L;
    }
    this.requestRebind();
  }
}
