/*
 * Shows the paywall screen: it sizes the inset spacers, binds itself to the layout as
 * premiumModel, registers four products with a BillingController and starts its connection, then,
 * in deferred init, records the circle views' positions and starts four endless orbit animators.
 * Listener and task objects get the activity itself and read its state through the accessors at
 * the bottom, including the two product maps that onPurchaseClicked looks up. Closing shows an
 * inline ad when one is ready, and otherwise opens MainActivity and finishes. The billing
 * connection opened in initViews is ended in onDestroy.
 */
package elvilix.colorcall.privarix.screens.paywall

import app.ads.AdGate as ActivityUtils
import app.premium.adapter.ThemePremiumAdapter
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.main.MainActivity
import analytics.AnalyticsHolder
import android.animation.ValueAnimator
import android.graphics.PointF
import app.ui.BaseActivity
import billing.BillingController
import billing.ProductDetailsPack
import billing.ProductInfo
import app.binding.PremiumBaseBinding
import org.koin.android.ext.android.get
import app.core.launchLifecycleScope
import app.core.runDelayed
import app.privarix.dao.UserInfoDao
import app.dialer.pad.TaskRunnable
import app.paywall.BadgeOrbitListener
import app.paywall.FadeInAction
import app.paywall.initThemes
import app.paywall.LogoOrbitListener
import app.paywall.OrbitInvalidateListener
import app.paywall.OrbitLevelListener
import app.paywall.PaywallBackCallback
import app.paywall.PaywallBillingListener
import app.paywall.PaywallCloseListener
/*
import app.paywall.PaywallPurchaseListener
*/
import app.paywall.PriceSlideAction
import app.paywall.ScrollAlphaListener

class PaywallActivity : BaseActivity<PremiumBaseBinding>(), PaywallCloseListener {


    /**
     * Resolved from Koin on first access; the synchronized lazy gives every caller the same
     * instance even on a racing first read.
     */
    private val userInfoDao: UserInfoDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<UserInfoDao>()
    }
    val themeAdapter: ThemePremiumAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ThemePremiumAdapter>()
    }

    /**
     * Counts 0 to 1 over 8000 ms and repeats forever. Nothing in this class starts it; other code
     * reaches it through scrollAnimation.
     */
    private val progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = ANIM_DURATION
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        addUpdateListener(ScrollAlphaListener(0, this@PaywallActivity))
    }
    /**
     * Sweeps the angle from π to −π, one full turn, in 0.8 × 8000 = 6400 ms, turning opposite to
     * orbitAnimator2 and orbitAnimator3.
     */
    private val orbitAnimator1 = ValueAnimator.ofFloat(Math.PI.toFloat(), -Math.PI.toFloat()).apply {
        duration = (ANIM_DURATION * 0.8f).toLong()
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        addUpdateListener(OrbitInvalidateListener(0, this@PaywallActivity))
    }
    /**
     * One full turn from −π to π every 0.7 × 8000 = 5600 ms.
     */
    private val orbitAnimator2 = ValueAnimator.ofFloat(-Math.PI.toFloat(), Math.PI.toFloat())
        .apply {
            duration = (ANIM_DURATION * 0.7f).toLong()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener(LogoOrbitListener(this@PaywallActivity))
        }
    /**
     * One full turn every 8000 ms, the slowest of the four.
     */
    private val orbitAnimator3 = ValueAnimator.ofFloat(-Math.PI.toFloat(), Math.PI.toFloat())
        .apply {
            duration = ANIM_DURATION
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener(BadgeOrbitListener(this@PaywallActivity))
        }
    /**
     * One full turn every 0.6 × 8000 = 4800 ms, in the same direction as orbitAnimator1.
     */
    private val orbitAnimator4 = ValueAnimator.ofFloat(Math.PI.toFloat(), -Math.PI.toFloat())
        .apply {
            duration = (ANIM_DURATION * 0.6f).toLong()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener(OrbitLevelListener(0, this@PaywallActivity))
        }

    /**
     * These stay at (0, 0) until onDeferredInit copies each circle view's position into them; they
     * are exposed as orbit1Center to orbit4Center.
     */
    private val circleOrigin1 = PointF()
    private val circleOrigin2 = PointF()
    private val circleOrigin3 = PointF()
    private val circleOrigin4 = PointF()
    /**
     * Holds the pixel size of _10sdp once initViews runs, and 0 before that; it is exposed as
     * orbitRadius.
     */
    var dimenOffset: Float = 0f
    /**
     * Both maps are keyed by Int and are handed out live through productDetailsById and
     * offerTokens, not copied. A missing key yields null.
     */
    private val productDetailsMap = hashMapOf<Int, ProductDetailsPack?>()
    private val productTypeMap = hashMapOf<Int, String>()

    private val items = ArrayList<Any>()
    private val autoConnect: Boolean = true
    val billingController: BillingController by lazy {
        BillingController(this,)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        private const val ANIM_DURATION = 8000L

    }

    override val layoutId get() = R.layout.activity_paywall


    override fun initViews() {
        // Heights are set only while a spacer has no measured height, so once it has been laid
        // out, later inset callbacks leave it unchanged.
        setInsetsListener(false) { topSize, bottomSize ->
            with(viewBinding()) {
                if (topView.height == 0) {
                    topView.layoutParams.apply {
                        height = topSize
                    }
                }
                if (bottomView.height == 0) {
                    bottomView.layoutParams.apply {
                        height = bottomSize
                    }
                }
            }
        }
        dimenOffset = resources.getDimensionPixelSize(R.dimen._10sdp).toFloat()
        // Lets layout expressions call this activity's members, such as the close and purchase
        // handlers.
        viewBinding().premiumModel = this

        if (applicationContext is ColorCallApplication) {
            val ctx = applicationContext as ColorCallApplication
/*
            ctx.inlineAd.listener = PaywallPurchaseListener(this)
*/
        }

        // Back presses go to PaywallBackCallback instead of the default finish.
        onBackPressedDispatcher.addCallback(this, PaywallBackCallback())
        billingController.apply {
            // One one-time ("inapp") product and three subscriptions ("subs"). These type strings
            // match Google Play Billing's product types.
            products = listOf(
                ProductInfo().apply {
                    productType = "inapp"
                    productId = "premium_forever"
                },
                ProductInfo().apply {
                    productType = "subs"
                    productId = "pro_monthly"
                },
                ProductInfo().apply {
                    productType = "subs"
                    productId = "pro_monthly_super_deal"
                },
                ProductInfo().apply {
                    productType = "subs"
                    productId = "pro_yearly"
                }
            )

            // The listener is set before startConnection so that it receives the callbacks the
            // connection produces.
            listener = PaywallBillingListener(this@PaywallActivity)
            startConnection()
        }

        this.launchLifecycleScope { initThemes(this) }
    }

    override fun onDeferredInit() {
        // Positions are read here, after layout, rather than in initViews; before layout x and y
        // would not reflect where the views are placed.
        with(circleOrigin1) {
            x = viewBinding().circleView1.x
            y = viewBinding().circleView1.y
        }
        with(circleOrigin2) {
            x = viewBinding().circleView2.x
            y = viewBinding().circleView2.y
        }
        with(circleOrigin3) {
            x = viewBinding().circleView3.x
            y = viewBinding().circleView3.y
        }
        with(circleOrigin4) {
            x = viewBinding().circleView4.x
            y = viewBinding().circleView4.y
        }

        // A null interpolator makes ValueAnimator interpolate linearly. Each orbit therefore turns
        // at a constant speed, and its ±π endpoints are the same angle, so each restart is
        // seamless.
        orbitAnimator1.interpolator = null
        orbitAnimator2.interpolator = null
        orbitAnimator3.interpolator = null
        orbitAnimator4.interpolator = null

        with(orbitAnimator1) {
            start()
        }
        with(orbitAnimator2) {
            start()
        }
        with(orbitAnimator3) {
            start()
        }
        with(orbitAnimator4) {
            start()
        }
        // Queued on the view's message queue, so TaskRunnable 1 runs after the work currently in
        // progress.
        viewBinding().layoutPriceMonthly.post(TaskRunnable(1,this))

        // Reveal the content views one after another, 150 ms apart
        arrayListOf(
            viewBinding().tvPremium,
            viewBinding().rvTheme,
            viewBinding().layoutContent1,
            viewBinding().layoutContent2,
            viewBinding().layoutContent3,
            viewBinding().layoutContent4,
            viewBinding().layoutContent5
        ).forEachIndexed { index, view ->
            ActivityUtils.runDelayed(this,(index + 1) * 150L, FadeInAction(view))
        }

        // Starts at 150 ms, together with the tvPremium fade. The seventh view, layoutContent5,
        // fades in at 7 × 150 = 1050 ms.
        ActivityUtils.runDelayed(this,150L, PriceSlideAction(this))

        // When no analytics instance is set, the event is silently skipped.
        AnalyticsHolder.analytics?.logEvent("Paywall_Activity_Showed", null)
    }

    /**
     * Always buys the entry at key 2. If either map has no such entry, null is passed through to
     * launchBillingFlow.
     */
    override fun onPurchaseClicked() {
        val i = 2
        billingController.launchBillingFlow(this, productDetailsMap[i], productTypeMap[i])
    }

    /**
     * Does nothing unless the application is a ColorCallApplication. When an ad is shown, the
     * activity is not finished here.
     */
    override fun onClose() {
        if(applicationContext is ColorCallApplication) {
            val ctx = applicationContext as ColorCallApplication
            if (ctx.inlineAd.isAdAvailable()){
                ctx.inlineAd.showAd(this@PaywallActivity)
            } else {
                ActivityUtils.openActivity(
                    this@PaywallActivity,
                    MainActivity::class.java
                )
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Closes the billing connection opened in initViews before the base class tears down.
        billingController.endConnection()
        super.onDestroy()
    }

    // The names the paywall's listeners and tasks read (app/paywall/*, app/callui/CallViewRunnable).
    fun viewBinding() = binding
    val orbit1Center get() = circleOrigin1
    val orbit2Center get() = circleOrigin2
    val orbit3Center get() = circleOrigin3
    val orbit4Center get() = circleOrigin4
    val orbitRadius get() = dimenOffset
    val scrollAnimation get() = progressAnimator
    val productDetailsById get() = productDetailsMap
    val offerTokens get() = productTypeMap
    val productList = ArrayList<ProductDetailsPack>()
    /**
     * Returns the same public list as productList, not a copy.
     */
    val subscriptionProducts get() = productList
    fun showMessage(message: String) = showToast(message)
    /**
     * Delegates to the base class's isAlive.
     */
    fun isActive() = isAlive()
}
