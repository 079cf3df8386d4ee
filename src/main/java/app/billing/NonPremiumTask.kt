package app.billing

import elvilix.colorcall.privarix.screens.billing.BillingActivity

/**
 * The coroutine body BillingEventListener launches when the store reports no premium purchase:
 * it shows the plans' prices (initPrices). The second argument is the compiled body's unused
 * continuation slot.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun NonPremiumTask(activity: BillingActivity, completion: Any?): suspend () -> Unit = { activity.initPrices() }
