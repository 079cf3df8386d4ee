package elvilix.colorcall.privarix

import app.privarix.dao.UserInfo
import app.privarix.dao.UserInfoDao
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.telecom.Call
import elvilix.BaseApplication
import app.di.AppModules
import org.koin.android.ext.android.get
import f.AdUnitBuilder
import g.AdLoaderBuilder
import app.flash.FlashController
import app.flash.startFlash
import app.ads.InterstitialAdManager
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.remoteconfig.TaskListener
import app.signature.SignatureCrypto
import app.signature.SignatureHelper
import vibration.VibrationController
import com.google.android.gms.ads.MobileAds
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * ColorCallApplication serves as the entry point for the application.
 * It sets up important system services, initializes various libraries,
 * and starts essential processes.
 */
class ColorCallApplication : BaseApplication(AppModules.modules) {
    /**
     * Holds the decrypted setting, or 0 when decryption failed.
     */
    var configValue = 0
    var callLabel: String = ""
    /** The catalogue key the video theme pagers send (the same key as the photo pagers'). */
    val videoSource: String get() = callLabel
    var currentCall: Call? = null

    /**
     * Each lazy value is built on first access only, so unused ad units cost nothing at startup.
     */
    private val componentLazy = lazy { SignatureHelper() }
    private val randomLazy = lazy { Random() }
    private val bannerAdLazy = lazy { AdUnitBuilder().apply { setAdUnitId("YOUR_BANNER_AD_UNIT_ID") } }
    private val interstitialAdLazy = lazy { AdUnitBuilder().apply { setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID") } }
    private val rewardedAdLazy = lazy { AdUnitBuilder().apply { setAdUnitId("YOUR_REWARDED_AD_UNIT_ID") } }
    private val adMobAdLazy = lazy { AdUnitBuilder().apply { setAdUnitId("YOUR_ADMOB_AD_UNIT_ID") } }
    private val nativeAdLazy = lazy { AdUnitBuilder().apply { setAdUnitId("YOUR_NATIVE_AD_UNIT_ID") } }
    private val appOpenAdLazy = lazy { AdUnitBuilder().apply { setAdUnitId("YOUR_APP_OPEN_AD_UNIT_ID") } }
    private val rewardAdLazy = lazy { AdUnitBuilder().apply { setAdUnitId("YOUR_REWARD_AD_UNIT_ID") } }
    private val inlineAdLazy = lazy { AdUnitBuilder().apply { setAdUnitId("YOUR_INLINE_AD_UNIT_ID") } }
    private val callThemeConfigLazy = lazy { InterstitialAdManager().apply { adUnitId = "YOUR_CALL_THEME_AD_UNIT_ID" } }
    val rewardedInterstitialAdLazy = lazy { AdLoaderBuilder().apply { setAdUnitId("YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID") } }
    // ---- Accessors ----
    val bannerAd: AdUnitBuilder get() = bannerAdLazy.value
    val interstitialAd: AdUnitBuilder get() = interstitialAdLazy.value
    val rewardedAd: AdUnitBuilder get() = rewardedAdLazy.value
    val adMobAd: AdUnitBuilder get() = adMobAdLazy.value
    val nativeAd: AdUnitBuilder get() = nativeAdLazy.value
    val appOpenAd: AdUnitBuilder get() = appOpenAdLazy.value
    val rewardAd: AdUnitBuilder get() = rewardAdLazy.value
    val inlineAd: AdUnitBuilder get() = inlineAdLazy.value
    val random: Random get() = randomLazy.value
    val themeAdManager: InterstitialAdManager get() = callThemeConfigLazy.value
    /** The customize screen's interstitial, which Main shows (when loaded) in place of opening the customize screen. */
    val customizeAdManager: InterstitialAdManager by lazy { InterstitialAdManager().apply { adUnitId = "YOUR_CUSTOMIZE_AD_UNIT_ID" } }
    /** The effect introduction's interstitial: Main preloads it, the introduction shows it on finish. */
    val effectAdManager: InterstitialAdManager by lazy { InterstitialAdManager().apply { adUnitId = "YOUR_EFFECT_AD_UNIT_ID" } }
    val interstitialAdManager: InterstitialAdManager get() = effectAdManager
    /** The daily-reward screen's rewarded ad (its reward unit). */
    val admobReward: InterstitialAdManager by lazy { InterstitialAdManager().apply { adUnitId = "YOUR_REWARD_AD_UNIT_ID" } }
    /** The key the daily-reward screen's reward requests send (callLabel, as the other requests). */
    val adManager: String get() = callLabel

    override fun onBackground() {
        // Obtain camera manager and initialize flash functionality
        val flashCameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        FlashController.packageManager = packageManager
        // The `== true` comparison treats a null package manager the same as a device without a
        // camera flash, so the flash coroutine is then never launched.
        if (FlashController.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) == true) {
            CoroutineScope(Dispatchers.Main).launch {
                // The camera manager is passed in directly because the coroutine may run before
                // `FlashController.cameraManager` is assigned below.
                startFlash(flashCameraManager)
            }
        }
        FlashController.cameraManager = flashCameraManager

        // Background initialization
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@ColorCallApplication)
        }

        // Set the package manager and name for signature verification processes
        SignatureCrypto.packageManager = packageManager
        SignatureCrypto.packageName = packageName

        // Determine and set the appropriate vibrator based on the Android version
        VibrationController.vibrator =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                // `VIBRATOR_SERVICE` is deprecated from Android S onward but remains the only
                // option on older versions, hence the version branch.
                @Suppress("DEPRECATION")
                (getSystemService(VIBRATOR_SERVICE) as Vibrator)
            }

        // If decryption or `toInt` fails, the error is reported and `configValue` keeps its
        // default of 0 rather than aborting startup.
        runCatching {
            // Store config value
            configValue = SignatureCrypto.decrypt("kn632rI9vICHRE+MZrvYPQ==").toInt()
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }

        val dao = get<UserInfoDao>()
        // A default record is written only when none exists, so stored user info is never
        // overwritten on later launches.
        if (dao.getUserInfo() == null) dao.insert(UserInfo(0))
    }

    override fun onCreate() {
        super.onCreate()
        // Any failure during registration is reported instead of thrown, so `onCreate` always
        // completes.
        runCatching {
            // Register a TaskListener for the remote config's real-time updates
            FirebaseRemoteConfig.getInstance().apply {
                val listener = TaskListener(this)
                addOnConfigUpdateListener(listener)
            }
        }.onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
