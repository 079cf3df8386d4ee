/*
 * Acknowledgement responses are posted, with the matching product and purchase, to the billing
 * controller's main handler; as a YoYo end callback it re-enables a view and runs an optional
 * action.
 */
package app.core

import android.animation.Animator
import android.view.View
import billing.BillingController
import billing.ProductInfo
import billing.AcknowledgeResultRunnable
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.daimajia.androidanimations.library.YoYo

class PurchaseActionHandler(val target: Any?, val kind: Int, val extra: Any?) :
  YoYo.AnimatorCallback, AcknowledgePurchaseResponseListener {

  override fun onAcknowledgePurchaseResponse(result: BillingResult) {
    val controller = target as BillingController
    val purchase = extra as Purchase
    // Both first calls throw NoSuchElementException when the purchase lists no product or no
    // listed product matches its first id.
    val productDetails: ProductInfo =
      controller.products.first { it.productId == purchase.products.first() }
    controller.mainHandler.post(
      AcknowledgeResultRunnable(
        result, controller, productDetails, purchase
      )
    )
  }

  override fun call(animator: Animator?) {
    (target as View).isEnabled = true
    (extra as (() -> Unit)?)?.invoke()
  }
}
