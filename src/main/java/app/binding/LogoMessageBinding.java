/*
 * Binds a dialog-like layout with an icon, a title and a message to a SingleActionModel. Each of
 * the three views gets its own ClickListener, attached when executeBindings() sees bit 2, and
 * handleClick() forwards the listener's number to the matching handler method. The handler is read
 * at tap time, so setHandler() only needs to record it.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ClickListener;
import dialogs.SingleActionModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LogoMessageBinding extends SingleActionBindingBase implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIdToIndex;

    static {
        // Slots 4 to 6 are looked up by id, slots 1 to 3 go to the base class and slot 0 is the
        // root; there are seven slots in all.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.ivLogo, 4);
        viewIdToIndex.put(R.id.tvTitle, 5);
        viewIdToIndex.put(R.id.tvMessage, 6);
    }

    /**
     * Bit 1 records a handler change and bit 2 requests listener attachment.
     */
    public long pendingFlags;
    public final ClickListener secondaryClickListener;
    public final ClickListener primaryClickListener;
    public final ClickListener tertiaryClickListener;

    public LogoMessageBinding(View v, DataBindingComponent b) {
        this(v, b, ViewDataBinding.mapBindings(b, v, 7, null, viewIdToIndex));
    }

    // The layout's views are looked up once and handed to the base constructor.
    private LogoMessageBinding(View v, DataBindingComponent b, Object[] bindings) {
        super(
                b,
                v,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]
        );
        // All bits start set until the first executeBindings() clears them.
        this.pendingFlags = (long) -1;
        this.ivIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textTitle.setTag(null);
        this.textContent.setTag(null);
        v.setTag(R.id.dataBinding, this);
        // These numbers must match handleClick(): 1 is primary, 2 is secondary and 3 is tertiary.
        this.secondaryClickListener = new ClickListener(this, 2);
        this.primaryClickListener = new ClickListener(this, 1);
        this.tertiaryClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void handleClick(int i) {
        SingleActionModel singleActionModel;
        switch (i) {
            case 1:
                // A null handler makes every tap a no-op.
                singleActionModel = this.mHandler;
                if (singleActionModel != null) {
                    singleActionModel.onPrimaryClick();
                }
                return;
            case 2:
                singleActionModel = this.mHandler;
                if (singleActionModel != null) {
                    singleActionModel.onSecondaryClick();
                }
                return;
            case 3:
                singleActionModel = this.mHandler;
                if (singleActionModel != null) {
                    singleActionModel.onTertiaryClick();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Example: a tap on ivIcon runs primaryClickListener, number 1, which calls
        // onPrimaryClick(). A tap on textTitle leads to onSecondaryClick() and a tap on
        // textContent to onTertiaryClick().
        if ((j & 2) != 0) {
            this.ivIcon.setOnClickListener(this.primaryClickListener);
            this.textTitle.setOnClickListener(this.secondaryClickListener);
            this.textContent.setOnClickListener(this.tertiaryClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops bit 1, which executeBindings() never reads.
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setHandler(SingleActionModel singleActionModel) {
        // notifyChange() informs this binding's observers, and requestRebind() schedules
        // executeBindings(), which finds no listener work when only bit 1 is set.
        this.mHandler = singleActionModel;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
