package app.calldetail;

import elvilix.colorcall.privarix.screens.detail.CallDetailActivity;
import elvilix.colorcall.privarix.screens.picker.effect.IxteNexActivity;

/*
import app.callbacks.CompletionCallback;
*/
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import app.core.ActivityUtils;
import app.picker.effect.CollapseBannerInvoker;
import app.ui.BaseActivity;

/**
 * Kind 0 casts the activity to CallDetailActivity and any other kind casts it to
 * IxteNexActivity, so a mismatched pair throws ClassCastException.
 */
public final class ActivityActionRunnable implements OnInitializationCompleteListener {
    public final BaseActivity activity;
    public final int kind;

    public ActivityActionRunnable(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        switch (this.kind) {
/*
            case 0:
                CallDetailActivity callDetailActivity = (CallDetailActivity) this.activity;
                // A dead activity gets nothing launched, and nothing is queued for later.
                if (callDetailActivity.isAlive()) {
                    ActivityUtils.launchLifecycleScopeMain(callDetailActivity, new LoadNativeAdsCoroutine(callDetailActivity, null));
                    return;
                }
                return;
*/
            default:
                IxteNexActivity ixteNexActivity = (IxteNexActivity) this.activity;
                if (ixteNexActivity.isAlive()) {
                    ActivityUtils.launchLifecycleScopeMain(ixteNexActivity, new CollapseBannerInvoker(ixteNexActivity, null));
                    return;
                }
                return;
        }
    }
}
