/*
 * Runs a billing screen that sets up a billing connection for four products and animates the
 * screen's decorations. initViews configures the BillingController and starts it. It also
 * registers back handling and loads themes in a coroutine. onDeferredInit then records where the
 * four orbit views sit and starts their circular animators. It also starts a per-frame tick that
 * scrolls the theme list, and fades the content in one view at a time. The purchase methods read
 * skuDetailsById and priceById by the same integer key. onDestroy ends the billing connection.
 */
package elvilix.colorcall.privarix.screens.billing

import app.privarix.dao.UserInfoDao
import app.billing.BackPressCallback
import app.billing.BillingEventListener
import app.billing.BillingScreen
import app.billing.FadeInAction
import app.billing.PriceAnimationAction
import elvilix.colorcall.privarix.R
import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.View
import app.binding.HomeBinding
import app.premium.adapter.ThemePremiumAdapter
import progress.DialogCloseListener
import progress.ProgressDialog
import app.core.runDelayed as doDelayed
import app.core.launchLifecycleScope as initCoroutine
import billing.BillingController
import billing.ProductDetailsPack
import billing.ProductInfo
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import app.ui.BaseActivity
import analytics.AnalyticsHolder
import org.koin.android.ext.android.inject
import app.billing.*

class BillingActivity : BaseActivity<HomeBinding>(),
    BillingScreen,
    DialogCloseListener {
    private val prefs: UserInfoDao by inject()
    private val repository: ThemePremiumAdapter by inject()
    // Keyed by plan slot: purchaseYearlyPlan reads key 2 and purchaseSuperDealPlan reads key 3,
    // and priceById uses the same keys so each plan's details and price stay paired.
    val skuDetailsById: HashMap<Int, ProductDetailsPack> = hashMapOf()

    val priceById: HashMap<Int, String> = hashMapOf()
    // autoScroll only moves the theme list while this holds at least one item.
    val itemList: ArrayList<ProductDetailsPack> = arrayListOf()
    val dialog: ProgressDialog by inject()
    private var spacingPx = 0f

    // Its animated value is never read; the animator acts only as an endless per-frame tick that
    // calls autoScroll.
    private val phaseAnim =
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 8000L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener(this@BillingActivity::autoScroll)
        }

    private val animateOnStart = true
    private val orbitOrigin1 = PointF()
    private val orbitOrigin2 = PointF()
    private val orbitOrigin3 = PointF()
    private val orbitOrigin4 = PointF()

    // Each orbit animator sweeps exactly one turn, so RESTART jumps back to the same angle with no
    // visible jump. The durations are 6400, 5600, 8000 and 4800 ms, which keeps the four views out
    // of step, and the π to −π sweeps turn the opposite way from the others.
    private val topAngleAnim =
        ValueAnimator.ofFloat(
            PI.toFloat(), (-PI).toFloat()
        ).apply {
            duration = (0.8f * 8000L).toLong()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener(this@BillingActivity::onOrbitA)
        }

    private val bottomAngleAnim =
        ValueAnimator.ofFloat(
            (-PI).toFloat(), PI.toFloat()
        ).apply {
            duration = (0.7f * 8000L).toLong()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener(this@BillingActivity::onOrbitB)
        }

    private val sideAngleAnim =
        ValueAnimator.ofFloat(
            (-PI).toFloat(), PI.toFloat()
        ).apply {
            duration = 8000L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener(this@BillingActivity::onOrbitC)
        }

    private val outerAngleAnim =
        ValueAnimator.ofFloat(
            PI.toFloat(), (-PI).toFloat()
        ).apply {
            duration = (8000L * 0.6f).toLong()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener(this@BillingActivity::onOrbitD)
        }

    override val layoutId: Int get() = R.layout.activity_billing
    override fun onBackClicked() {
        // While the progress dialog is up, back only closes the dialog; a second back press leaves
        // the screen.
        if (dialog.isProgressDialogShowing()) {
            dialog.dismissProgressDialog()
        } else {
            finish()
        }
    }

    override fun initViews() {
        setInsetsListener(false) { topHeight, bottomHeight ->
            get().apply {
                // A height of 0 means the view has not been sized yet, so the inset is applied
                // only then and never overrides an existing height.
                if (ivBack.height == 0) ivBack.layoutParams.height = topHeight
                if (ivSetting.height == 0) ivSetting.layoutParams.height = bottomHeight
            }
        }
        // Radius of every orbit in pixels; it is read here before onDeferredInit starts the
        // animators that use it.
        spacingPx = resources.getDimensionPixelSize(R.dimen._10sdp).toFloat()
        get().setViewModel(this@BillingActivity)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
        billingManager.apply {
            // The purchase methods look up the keys initPrices stores: 2 (pro_monthly, the
            // price row's plan) and 3 (pro_monthly_super_deal).
            products = listOf(
                ProductInfo().apply { productType = "inapp"; productId = "premium_forever" },
                ProductInfo().apply { productType = "subs"; productId = "pro_monthly" },
                ProductInfo().apply { productType = "subs"; productId = "pro_monthly_super_deal" },
                ProductInfo().apply { productType = "subs"; productId = "pro_yearly" }
            )
            listener = BillingEventListener(this@BillingActivity)
            // The listener is set before connecting so billing events from the connection reach
            // this screen.
            startConnection()
        }
        initCoroutine {
/*
            prefs.saveIsFinishApper(true)
*/
            initThemes()
        }
    }

    override fun onDeferredInit() {
        // Initialize positions
        orbitOrigin1.apply { x = get().viewOrbit1.x; y = get().viewOrbit1.y }
        orbitOrigin2.apply { x = get().viewOrbit2.x; y = get().viewOrbit2.y }
        orbitOrigin3.apply { x = get().viewOrbit3.x; y = get().viewOrbit3.y }
        orbitOrigin4.apply { x = get().viewOrbit4.x; y = get().viewOrbit4.y }

        // Start animations
        listOf(topAngleAnim, bottomAngleAnim, sideAngleAnim, outerAngleAnim).forEach {
            // A null interpolator makes ValueAnimator interpolate linearly, giving constant
            // angular speed.
            it.interpolator = null
            it.start()
        }

        get().layoutMain.post {
            // Posting defers the list's auto-scroll to a later main-thread message instead of
            // starting it inside this call.
            phaseAnim.start()
        }

        val views = listOf(
            get().tvPremium, get().rvTheme,
            get().layoutContent1, get().layoutContent2, get().layoutContent3,
            get().layoutContent4, get().layoutContent5
        )
        // Delays grow by 150 ms per view, so the seven views fade in at 150, 300 … 1050 ms in list
        // order.
        views.forEachIndexed { index, view ->
            doDelayed(150L * (index + 1), FadeInAction(view))
        }
        // Starts with the first fade-in, at 150 ms.
        doDelayed(150, PriceAnimationAction(this))
        AnalyticsHolder.analytics?.logEvent("Billing_Activity_Showed", null)
    }

    private fun autoScroll(animator: ValueAnimator) {
        if (itemList.isNotEmpty()) {
            get().rvTheme.smoothScrollBy(1, 0)
        }
    }

    // Moves the view around its starting point by the animated angle
    private fun moveOnOrbit(view: View, origin: PointF, animator: ValueAnimator) {
        // With spacingPx 20 and angle π/2, x stays at origin.x and y becomes origin.y + 20.
        val angle = animator.animatedValue as Float
        view.x = origin.x + spacingPx * cos(angle)
        view.y = origin.y + spacingPx * sin(angle)
    }

    private fun onOrbitD(animator: ValueAnimator) {
        moveOnOrbit(get().viewOrbit4, orbitOrigin4, animator)
    }

    private fun onOrbitA(a: ValueAnimator) {
        moveOnOrbit(get().viewOrbit1, orbitOrigin1, a)
    }

    private fun onOrbitB(a: ValueAnimator) {
        moveOnOrbit(get().viewOrbit2, orbitOrigin2, a)
    }

    private fun onOrbitC(a: ValueAnimator) {
        moveOnOrbit(get().viewOrbit3, orbitOrigin3, a)
    }

    override fun purchaseYearlyPlan() {
        billingManager.launchBillingFlow(
            this, skuDetailsById[2], priceById[2],
        )
    }

    override fun purchaseSuperDealPlan() {
        billingManager.launchBillingFlow(
            this, skuDetailsById[3], priceById[3]
        )
    }

    // Closing the dialog also closes the screen, unlike back, which only dismisses it.
    override fun onDialogClosed() {
        dialog.dismiss()
        finish()
    }

    companion object {
        private const val STATE_IDLE = 0
    }

    val billingManager by lazy { BillingController(this) }
    override fun onDestroy() {
        // Ending the connection comes before super.onDestroy so it runs while the activity is
        // still intact.
        billingManager.endConnection()
        super.onDestroy()
    }

    // The names the billing screen's own code and app/billing read.
    fun get() = binding
    fun requireBinding() = binding
    // Each call wraps the single injected repository in a fresh, already-initialized Lazy,
    // resolving the injection on first use.
    val repositoryLazy get() = lazyOf(repository)
    fun isActive() = isAlive()
}
