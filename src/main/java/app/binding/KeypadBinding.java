/*
 * Binds a twelve-key dial pad to a KeypadPresenter. The constructor resolves twenty view slots,
 * tags each key with its symbol, creates one ClickListener per key and calls invalidateAll(),
 * whose flag makes the first executeBindings() attach those listeners. A key tap reaches
 * handleClick() with its listener's number, which is turned into the key view and the value passed
 * to the presenter's onKeyClick(). The presenter is read at tap time, so setPresenter() changes
 * where taps go without reattaching anything.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ClickListener;
import dialer.KeypadPresenter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class KeypadBinding extends CallOverlayView implements ClickListener.ClickHandler {

    /**
     * Lists only slots 13 to 19, for views addressed by id. Slots 0 to 12, which hold the root and
     * the views passed to the base class, have no entry here.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.appCompatTextView18, 13);
        viewIdToIndex.put(R.id.appCompatTextView31, 14);
        viewIdToIndex.put(R.id.appCompatTextView32, 15);
        viewIdToIndex.put(R.id.appCompatTextView33, 16);
        viewIdToIndex.put(R.id.appCompatTextView34, 17);
        viewIdToIndex.put(R.id.appCompatTextView35, 18);
        viewIdToIndex.put(R.id.appCompatTextView36, 19);
    }

    /**
     * Bit 1 records a presenter change and bit 2 asks executeBindings() to attach the key
     * listeners; only bit 2 has an effect there.
     */
    public long pendingFlags;
    /**
     * Each listener carries the number that handleClick() switches on: the digit itself for keys
     * one to nine, 10 for star, 11 for zero and 12 for hash.
     */
    public final ClickListener keySevenListener;
    public final ClickListener keyFiveListener;
    public final ClickListener keyThreeListener;
    public final ClickListener keyOneListener;
    public final ClickListener keyZeroListener;
    public final ClickListener keyNineListener;
    public final ClickListener keyEightListener;
    public final ClickListener keySixListener;
    public final ClickListener keyFourListener;
    public final ClickListener keyHashListener;
    public final ClickListener keyTwoListener;
    public final ClickListener keyStarListener;

    public KeypadBinding(View v, DataBindingComponent b) {
        // Twenty is the slot count, one past the highest index 19 in viewIdToIndex.
        this(v, b, ViewDataBinding.mapBindings(b, v, 20, null, viewIdToIndex));
    }

    // The layout's views are looked up once and handed to the base constructor.
    private KeypadBinding(View v, DataBindingComponent b, Object[] bindings) {
        super(
            b,
            v,
            (FrameLayout) bindings[10],
            (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[12],
            (AppCompatTextView) bindings[9],
            (AppCompatTextView) bindings[1],
            (AppCompatTextView) bindings[7],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[11]
        );
        // All bits are set so that any check made before invalidateAll() runs still sees pending work.
        this.pendingFlags = (long) -1;
        // Each key's tag is replaced with the symbol it stands for, so code holding only the key
        // view can read that symbol from getTag().
        this.keyStar.setTag("*");
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.keyEight.setTag("8");
        this.keyFive.setTag("5");
        this.keyFour.setTag("4");
        this.keyHash.setTag("#");
        this.keyNine.setTag("9");
        this.keyOne.setTag("1");
        this.keySeven.setTag("7");
        this.keySix.setTag("6");
        this.keyThree.setTag("3");
        this.keyTwo.setTag("2");
        this.keyZero.setTag("0");
        // Lets the data binding library find this binding again from the root view.
        v.setTag(R.id.dataBinding, this);
        this.keySevenListener = new ClickListener(this, 7);
        this.keyFiveListener = new ClickListener(this, 5);
        this.keyThreeListener = new ClickListener(this, 3);
        this.keyOneListener = new ClickListener(this, 1);
        // Zero is given 11, not 0; handleClick() maps 11 back to the value 0.
        this.keyZeroListener = new ClickListener(this, 11);
        this.keyNineListener = new ClickListener(this, 9);
        this.keyEightListener = new ClickListener(this, 8);
        this.keySixListener = new ClickListener(this, 6);
        this.keyFourListener = new ClickListener(this, 4);
        // Hash is given 12; handleClick() reports it to the presenter as 11.
        this.keyHashListener = new ClickListener(this, 12);
        this.keyTwoListener = new ClickListener(this, 2);
        this.keyStarListener = new ClickListener(this, 10);
        // Marks the listener-attaching bit so the first executeBindings() call wires every key.
        invalidateAll();
    }

    // Digits are reported with their value, star as 10 and hash as 11.
    @Override
    public final void handleClick(int i) {
        // Each case reads mPresenter afresh and does nothing when it is null, so taps made before
        // setPresenter() are dropped.
        KeypadPresenter presenter;
        switch (i) {
            case 1:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onKeyClick(this.keyOne, 1);
                }
                return;
            case 2:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onKeyClick(this.keyTwo, 2);
                }
                return;
            case 3:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onKeyClick(this.keyThree, 3);
                }
                return;
            case 4:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onKeyClick(this.keyFour, 4);
                }
                return;
            case 5:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onKeyClick(this.keyFive, 5);
                }
                return;
            case 6:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onKeyClick(this.keySix, 6);
                }
                return;
            case 7:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onKeyClick(this.keySeven, 7);
                }
                return;
            case 8:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onKeyClick(this.keyEight, 8);
                }
                return;
            case 9:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onKeyClick(this.keyNine, 9);
                }
                return;
            case 10:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onKeyClick(this.keyStar, 10);
                }
                return;
            // Example: tapping keyZero fires the listener built with 11, which lands here and
            // calls onKeyClick(keyZero, 0).
            case 11:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onKeyClick(this.keyZero, 0);
                }
                return;
            // Example: tapping keyHash fires the listener built with 12, which reports 11; the
            // number 12 itself never reaches the presenter.
            case 12:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onKeyClick(this.keyHash, 11);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are copied and cleared under the same lock that setPresenter() and invalidateAll()
        // use, so a bit set during the listener work below stays for the next pass.
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Only bit 2, set by invalidateAll() or the all-ones start value, attaches the listeners.
        // A presenter change (bit 1) alone skips this block, since taps read the presenter when
        // they happen.
        if ((j & 2) != 0) {
            this.keyStar.setOnClickListener(this.keyStarListener);
            this.keyEight.setOnClickListener(this.keyEightListener);
            this.keyFive.setOnClickListener(this.keyFiveListener);
            this.keyFour.setOnClickListener(this.keyFourListener);
            this.keyHash.setOnClickListener(this.keyHashListener);
            this.keyNine.setOnClickListener(this.keyNineListener);
            this.keyOne.setOnClickListener(this.keyOneListener);
            this.keySeven.setOnClickListener(this.keySevenListener);
            this.keySix.setOnClickListener(this.keySixListener);
            this.keyThree.setOnClickListener(this.keyThreeListener);
            this.keyTwo.setOnClickListener(this.keyTwoListener);
            this.keyZero.setOnClickListener(this.keyZeroListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including the presenter bit that executeBindings()
            // ignores.
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending presenter bit is dropped; this loses nothing
            // because executeBindings() does not act on that bit.
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setPresenter(KeypadPresenter presenter) {
        // The presenter is stored first and then bit 1 is set. notifyChange() tells observers of
        // this binding that its properties changed, and requestRebind() schedules
        // executeBindings().
        this.mPresenter = presenter;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
