/*
 * Binds the user profile layout so that five tappable rows each call a different StateListener
 * method. mapBindings fills slots 1 to 5 with tagged rows and slots 6 to 14 with views that have
 * ids. The constructor passes seven views to the parent, sets layoutProVersion, and creates five
 * ClickListeners with ids 1 to 5. executeBindings attaches all five listeners when invalidateAll's
 * bit 0x2 is set. Each click reads mUserActions at that moment and, if it is not null, calls the
 * method its source id selects.
 */
package app.binding;

import elvilix.colorcall.privarix.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import account.info.StateListener;
import app.click.ClickListener;
import androidx.databinding.DataBindingComponent;

public final class UserRankBindingImpl extends UserRankBindingBase implements ClickListener.ClickHandler {
    /**
     * Views with ids start at slot 6 because slots 1 to 5 hold the tagged rows: mboundView1,
     * mboundView2, layoutEmail (3), layoutName (4) and layoutRank (5).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatImageView23, 6);
        sViewsWithIds.put(R.id.appCompatTextView46, 7);
        sViewsWithIds.put(R.id.tvRank, 8);
        sViewsWithIds.put(R.id.appCompatImageView24, 9);
        sViewsWithIds.put(R.id.constraintLayout3, 10);
        sViewsWithIds.put(R.id.ivAvatar, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tvEmail, 13);
        sViewsWithIds.put(R.id.linearLayoutCompat10, 14);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    public final ClickListener mCallback4;
    @NonNull
    public final ClickListener mCallback5;
    @NonNull
    public final ClickListener mCallback2;
    @NonNull
    public final ClickListener mCallback3;
    @NonNull
    public final ClickListener mCallback1;

    public UserRankBindingImpl(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // 15 slots: the root at 0, five tagged rows and nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private UserRankBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The order follows the parent: ivAvatar (11), layoutRank (5), layoutEmail (3), layoutName
        // (4), then tvEmail (13), tvName (12) and tvRank (8).
        super(bindingComponent, root
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // type checks of views this binding does not keep
        AppCompatImageView appCompatImageView23 = (AppCompatImageView) bindings[6];
        AppCompatImageView appCompatImageView24 = (AppCompatImageView) bindings[9];
        AppCompatTextView appCompatTextView46 = (AppCompatTextView) bindings[7];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[10];
        LinearLayoutCompat linearLayoutCompat10 = (LinearLayoutCompat) bindings[14];
        // layoutProVersion becomes the view from slot 14, whose id is linearLayoutCompat10; the
        // other cast views are not kept.
        this.layoutProVersion = linearLayoutCompat10;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // The three rows held by the parent also have their tags cleared, like the other tagged
        // views, before the root is tagged with this binding.
        this.layoutRank.setTag(null);
        this.layoutEmail.setTag(null);
        this.layoutName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one that attaches the listeners; bit 0x1 belongs to
                // setUserActions.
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

    /**
     * Sets bit 0x1 and requests a rebind, which attaches nothing. The listener is read on each
     * click, so clicks reach a new listener without a rebind.
     */
    @Override
    public final void setUserActions(@Nullable StateListener UserActions) {
        this.mUserActions = UserActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: invalidateAll leaves 0x2, so all five views get listeners. setUserActions alone
        // leaves 0x1, and 0x1 & 0x2 is 0, so nothing is attached.
        if ((dirtyFlags & 0x2L) != 0) {

            // Row to action: mboundView1 calls onResumed, mboundView2 onPaused, layoutEmail
            // onStarted, layoutName onStopped and layoutRank onCreated.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.layoutRank.setOnClickListener(mCallback5);
            this.layoutEmail.setOnClickListener(mCallback3);
            this.layoutName.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // A source id without a case matches nothing and the click does nothing. Each case reads
        // mUserActions into a local, so its null check and call use the same listener, and a null
        // listener makes the click do nothing.
        switch(sourceId) {
            // Id 4 comes from the layoutName listener.
            case 4: {
                // localize variables for thread safety
                // userActions
                StateListener userActions = mUserActions;
                // userActions != null
                boolean userActionsJavaLangObjectNull = false;



                userActionsJavaLangObjectNull = (userActions) != (null);
                if (userActionsJavaLangObjectNull) {




                    userActions.onStopped();
                }
                break;
            }
            // Id 5 comes from layoutRank.
            case 5: {
                // localize variables for thread safety
                // userActions
                StateListener userActions = mUserActions;
                // userActions != null
                boolean userActionsJavaLangObjectNull = false;



                userActionsJavaLangObjectNull = (userActions) != (null);
                if (userActionsJavaLangObjectNull) {




                    userActions.onCreated();
                }
                break;
            }
            // Id 2 comes from mboundView2.
            case 2: {
                // localize variables for thread safety
                // userActions
                StateListener userActions = mUserActions;
                // userActions != null
                boolean userActionsJavaLangObjectNull = false;



                userActionsJavaLangObjectNull = (userActions) != (null);
                if (userActionsJavaLangObjectNull) {




                    userActions.onPaused();
                }
                break;
            }
            // Id 3 comes from layoutEmail.
            case 3: {
                // localize variables for thread safety
                // userActions
                StateListener userActions = mUserActions;
                // userActions != null
                boolean userActionsJavaLangObjectNull = false;



                userActionsJavaLangObjectNull = (userActions) != (null);
                if (userActionsJavaLangObjectNull) {




                    userActions.onStarted();
                }
                break;
            }
            // Id 1 comes from mboundView1.
            case 1: {
                // localize variables for thread safety
                // userActions
                StateListener userActions = mUserActions;
                // userActions != null
                boolean userActionsJavaLangObjectNull = false;



                userActionsJavaLangObjectNull = (userActions) != (null);
                if (userActionsJavaLangObjectNull) {




                    userActions.onResumed();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userActions
        flag 1 (0x2L): null
    flag mapping end*/
}
