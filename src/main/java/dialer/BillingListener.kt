package dialer

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** checkLoadBannerAds' listener: once the ads SDK is initialised, the dialer's app-open ad is loaded. */
class BillingListener(val activity: DialerActivity) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        // Runs on the IO dispatcher in the activity's lifecycle scope, so the load is cancelled if
        // the dialer is destroyed first.
        activity.lifecycleScope.launch(Dispatchers.IO) { checkLoadAppOpenAds(activity) }
    }
}
