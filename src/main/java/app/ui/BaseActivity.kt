package app.ui

import app.ads.AdGate as ActivityUtils
import elvilix.BaseApplication
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ads.AppOpenAdManager
import app.core.runDelayedDefault
import app.databinding.LayoutLoadingBinding
import ads.ThemeConverters
import java.util.Locale
import com.google.gson.Gson
import language.LanguageItem
import org.koin.android.ext.android.getKoin
import org.koin.java.KoinJavaComponent.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.fragment.android.KoinFragmentFactory
import org.koin.androidx.scope.LifecycleViewModelScopeDelegate
import org.koin.androidx.scope.activityRetainedScope
import org.koin.androidx.scope.activityScope
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.scope.Scope
import app.context.ContextStore

/**
 * Base activity that inflates the data binding, applies the stored language and ties a Koin scope
 * to its lifecycle.
 */
public abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), AndroidScopeComponent {
    public val appPreferences: ContextStore by inject(ContextStore::class.java)

    /**
     * Uses the component's Koin if present, else the global one, starting Koin if none exists; any
     * failure falls back to getKoin().
     */
    public val scopeDelegate: LifecycleViewModelScopeDelegate by lazy {
        try {
            LifecycleViewModelScopeDelegate(this, when (this) {
                is KoinComponent -> (this as KoinComponent).getKoin()
                else -> GlobalContext.getOrNull() ?: startKoin(KoinStartLambda(this)).koin
            })
        } catch (e: Throwable) {
            LifecycleViewModelScopeDelegate(this, getKoin())
        }
    }

    override val scope: Scope by activityScope()

    public open fun onDeferredInit(): Unit {}

    private var appOpenAdManager: AppOpenAdManager? = null

    public open fun onHidden(): Unit {}
    public open fun onShown(): Unit {}

    public open fun onLifecycleEvent(adManager: AppOpenAdManager?) {}

    // The same hooks under the names the picker screens override: shown, hidden, ad event.
    public open fun onStartAds(): Unit {}
    public open fun onResumeAds(): Unit {}
    public open fun loadConsentForm(adManager: AppOpenAdManager?) {}
    /** The ad event hook under the name the customize screen overrides. */
    public open fun showAppOpenAd(adManager: AppOpenAdManager?) {}

    /** Runs once after initViews, where screens register their observers and clicks. */
    public open fun setupListeners(): Unit {}

    public fun updateAdsState(): Unit = removeLoadingView()
    /** Leaves the screen as the back key does (the screens' back and retry-back hooks). */
    public fun continueFlow(): Unit = onBackPressedDispatcher.onBackPressed()
    /** Covers the screen with the loading layout before an app-open ad is shown. */
    public fun prepareForAd(): Unit = syncLoadingLayout()
    public fun updatePremium(): Unit = syncLoadingLayout()
    public fun applyWindowInsets(shrink: Boolean, onSet: ((Int, Int) -> Unit)?): Unit = setInsetsListener(shrink, onSet)
    public fun attachWindowInsets(withIme: Boolean, onSet: ((Int, Int) -> Unit)?): Unit = setInsetsListener(withIme, onSet)

    public fun setInsetsListener(
            shrink: Boolean,
            onSet: ((Int, Int) -> Unit)?,
    ): Unit {
        val sysBar = window.decorView

        // shrink decides whether the root gets inset padding; onSet receives the top and bottom
        // insets.
        val listener = InsetsListener(shrink, this, onSet)

        ViewCompat.setOnApplyWindowInsetsListener(sysBar, listener)
    }

    private var resumed: Boolean = false

    private val loadingBinding: Lazy<LayoutLoadingBinding> = lazy {
        LayoutLoadingBinding.inflate(layoutInflater)
    }

    private var toastRef: Toast? = null

    public lateinit var binding: B

    /** The screen's binding, as helpers outside the activity read it. */
    public fun getViewBinding(): B = binding

   
    /**
     * Removal is deferred, so binding must be initialized by the time the task runs.
     */
    public fun removeLoadingView(): Unit = ActivityUtils.runDelayedDefault(this) {
        (binding.root as ViewGroup).removeView(loadingBinding.value.root)
    }

    
    /**
     * True until finish() is called or the activity is destroyed.
     */
    public fun isAlive(): Boolean = !isFinishing && !isDestroyed

    override fun attachBaseContext(newBase: Context?): Unit {
        // Resolving appPreferences here relies on Koin already being started (by the application;
        // the scopeDelegate, which can also start it, is made only on first use).
        val store = appPreferences


        with(store.context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)) {
            // A missing or empty saved language leaves the base context unchanged.
            val langCode: String = getString("app_language", "") ?: ""

            langCode
                    .takeIf(String::isNotEmpty)
                    ?.run {
                        (store.jsonConverter.value as Gson).fromJson(this, LanguageItem::class.java) as LanguageItem?
                    }


        }?.run {
            // The fresh Configuration carries only the locale; every other field comes from
            // newBase when the context is created.
            val newLocale: Locale = Locale(code)
            val config: Configuration = Configuration()
            config.setLocale(newLocale)
            // If newBase is null, null is passed to super.
            val context: Context? = newBase?.createConfigurationContext(config)
            super.attachBaseContext(context)
            return
        } ?: super.attachBaseContext(newBase)
    }

    /** Puts the loading overlay on top (the pickers call it before showing an ad). */
    public open fun showLoading(): Unit = syncLoadingLayout()

    public fun syncLoadingLayout(): Unit {
        // The overlay copies the root's layout params before it is re-added.
        loadingBinding.value.root.layoutParams = binding.root.layoutParams

        with(binding.root as ViewGroup) {
            // Removing first avoids adding a view that already has a parent, which would throw;
            // re-adding places it on top.
            removeView(loadingBinding.value.root)
            addView(loadingBinding.value.root)
        }
    }

    public fun showToast(message: String) {
        // Cancels the toast already shown so a new message replaces it instead of queuing behind
        // it.
        toastRef?.cancel()
        toastRef = null
        toastRef = Toast.makeText(this, message, Toast.LENGTH_LONG)

        with(toastRef) {
            this?.setText(message)
            this?.show()
        }
    }

    public abstract val layoutId: Int

    public abstract fun initViews(): Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null means the superclass restores no saved state, such as fragments.
        super.onCreate(null)

        // The screen's scope hands the activity itself to the definitions that ask for it (pager
        // adapters and dialogs made with get<BaseActivity<*>>()).
        scope.declare<BaseActivity<*>>(this, allowOverride = true)

        WindowCompat.getInsetsController(
                window,
                window.decorView
        ).isAppearanceLightStatusBars = false

        // If the component cannot be obtained, ad callbacks stay unset instead of onCreate
        // failing.
        appOpenAdManager = try {
            (applicationContext as BaseApplication).component
        } catch (error: Throwable) {
            null
        }


        // Inflated without a parent; setContentView below attaches the root.
        binding = DataBindingUtil.inflate<B>(
                layoutInflater,
                layoutId,
                null,
                false
        )

        // initViews runs before setContentView, so the root is not yet attached to the window.
        initViews()
        setupListeners()

        with(binding) {
            setContentView(root)

            // Lets bound LiveData observe with this activity's lifecycle.
            lifecycleOwner = this@BaseActivity

            // Set after super.onCreate; with null state no fragments are restored there, so every
            // fragment is created through this factory.
            supportFragmentManager.fragmentFactory = KoinFragmentFactory(scope)

            // Runs onDeferredInit later on the main thread; skipped if the activity has
            // died meanwhile (TaskRunnable's role 0, which waits on its other roles' screens).
            root.post {
                    if (isAlive())
                    onDeferredInit()
            }
        }
    }



    

    override fun onDestroy() {
        // onCreate may fail before binding is assigned, so it is checked first.
        if (::binding.isInitialized)
            binding.unbind()
        // Clears the ad callback so it no longer calls into this destroyed activity.
        appOpenAdManager?.fullScreenCallback = null
        super.onDestroy()

        scope.close()
    }

    override fun onPause() {
        resumed = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        resumed = true
    }

    override fun onStart() {
        // Ad shown, hidden and event callbacks go to the overridable hooks; skipped ads trigger
        // nothing.
        appOpenAdManager?.apply {
            fullScreenCallback = object : ThemeConverters {
                override public fun onAdShown(): Unit {
                    onShown()
                    onStartAds()
                }

                override public fun onAdHidden(): Unit {
                    onHidden()
                    onResumeAds()
                }

                override public fun onAdSkipped(): Unit {
                }

                override public fun onAdEvent(): Unit {
                    onLifecycleEvent(appOpenAdManager)
                    loadConsentForm(appOpenAdManager)
                    showAppOpenAd(appOpenAdManager)
                }
            }
        }
        super.onStart()
    }
}
