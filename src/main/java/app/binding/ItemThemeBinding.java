package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickListener;
import android.widget.FrameLayout;
import android.widget.QuickContactBadge;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.helpers.ContactViewBinder;
import app.model.Contact;
import app.model.theme.ContactHandler;

/**
 * Binds item_personalize_contact: one contact of the personalize screen; a click previews its theme.
 */
public final class ItemThemeBinding extends ContactBindingBase implements ClickListener.ClickHandler {
    /**
     * Maps each layout id to its slot in the bindings array, with slot 0 being the root. The
     * highest slot here is 8, so mapBindings is given 9.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final ClickListener clickListener;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.tvName, 1);
        VIEW_IDS.put(R.id.tvPhoneNumber, 2);
        VIEW_IDS.put(R.id.contactBadge, 3);
        VIEW_IDS.put(R.id.ivAvatar, 4);
        VIEW_IDS.put(R.id.frameBackground, 5);
        VIEW_IDS.put(R.id.frameOpening, 6);
        VIEW_IDS.put(R.id.tvFirstSymbol, 7);
        VIEW_IDS.put(R.id.viewSelected, 8);
    }

    public static ItemThemeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_personalize_contact, parent, attach);
    }

    public ItemThemeBinding(View root, DataBindingComponent bindingComponent) {
        // The count of 9 is the root plus the eight ids in VIEW_IDS. It must grow with any added
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private ItemThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in VIEW_IDS. Renumbering a slot means changing its
        // cast here too.
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (QuickContactBadge) bindings[3], (AppCompatImageView) bindings[4], (FrameLayout) bindings[5], (FrameLayout) bindings[6], (AppCompatTextView) bindings[7], (View) bindings[8]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setContactModel(Contact value) {
        this.mContactModel = value;
        synchronized (this) { dirtyFlags |= 0x1L; }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setContactHandler(ContactHandler value) {
        this.mContactHandler = value;
        synchronized (this) { dirtyFlags |= 0x2L; }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // The full-rebind bit 0x4 also reattaches the click listener.
        synchronized (this) { dirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) { dirty = dirtyFlags; dirtyFlags = 0; }
        Contact model = mContactModel;
        // Mask 0x5 means the model changed or a full rebind. A handler change (0x2) alone rebinds
        // nothing, since the handler is read only on click. A null model still reaches the badge
        // and number binders.
        if ((dirty & 0x5L) != 0) {
            TextViewBindingAdapter.setText(tvName, model != null ? model.getName() : null);
            ContactViewBinder.INSTANCE.bindContactBadge(contactBadge, tvFirstSymbol, model);
            ContactViewBinder.INSTANCE.bindPhoneNumber(tvPhoneNumber, model);
        }
        if ((dirty & 0x4L) != 0) getRoot().setOnClickListener(clickListener);
    }

    @Override
    public final void handleClick(int callbackId) {
        ContactHandler handler = mContactHandler;
        // The model passed may be null if none was set.
        if (handler != null) handler.showPreview(mContactModel);
    }
}
