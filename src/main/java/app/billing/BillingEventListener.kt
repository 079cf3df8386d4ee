/*
 * Drives the billing screen from PurchaseListener events on the BillingActivity it holds. A
 * connection triggers a product detail query, and the end of product queries triggers a purchase
 * query; loaded products and subscriptions fill the activity's lists. Purchase updates are stored
 * and then either restore premium and move to MainActivity or launch NonPremiumTask, while an
 * acknowledged purchase is stored and closes the screen with a result. Callbacks with an empty
 * body are ignored.
 */
package app.billing

import elvilix.colorcall.privarix.screens.billing.BillingActivity
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.main.MainActivity
/*
import app.binding.LoadingBinding
*/
import billing.BillingPrefs
import billing.ProductDetailsPack
import billing.ProductInfo
import billing.PurchaseListener
import app.core.launchLifecycleScope as launchSafely
import app.core.withMainContext as onMainThread
import core.openActivity
import app.core.show
/*
import dialogs.DialogRefreshTask
*/
import com.android.billingclient.api.Purchase
import android.view.View

class BillingEventListener(private val activity: BillingActivity) : PurchaseListener
{
    override fun onConnected()
    {
        activity.billingManager.queryProductDetails()
    }

    override fun onConsumeError(message: String, productInfo: ProductInfo) = Unit

    override fun onError(message: String) = Unit

    override fun onProductsLoaded(products: ArrayList<ProductDetailsPack>)
    {
        // Products go to both the activity list and the dialog's list; subscriptions, below, go
        // only to the activity list.
        activity.itemList.addAll(products)
        activity.dialog.itemList.addAll(products)
    }

    override fun onAcknowledgeStart()
    {
        // Views are touched only while the activity reports itself active; otherwise the event is
        // dropped.
        if(activity.isActive())
        {
            if(activity.dialog.isShowing)
            {
/*
                val loadingBinding = activity.dialog.binding as LoadingBinding
                loadingBinding.loadingBar.show()
                val groupInfo = loadingBinding.groupInfo
                // The visibility check avoids setting a value that is already in place.
                if(groupInfo.visibility != View.INVISIBLE)
                {
                    groupInfo.visibility = View.INVISIBLE
                }
                val tvTryLater: View = loadingBinding.tvTryLater
                if(tvTryLater.visibility != View.INVISIBLE)
                {
                    tvTryLater.visibility = View.INVISIBLE
                }
*/
            }
            else
            {
                // The screen-level loading layout is used only when the dialog is not showing.
                activity.binding.layoutLoading.show()
            }
        }
    }

    override fun onProductQueriesFinished()
    {
        activity.billingManager.queryPurchases()
    }

    override fun onDisconnected() = Unit

    override fun onPurchasesUpdated(purchases: List<Purchase>)
    {
        // Storing and checking run inside the lifecycle-scoped launch, and every UI step is
        // switched to the main context.
        activity.launchSafely {
            // Purchases are saved before isPurchased is read, so the check sees the restored state.
            BillingPrefs.storePurchases(activity, purchases)
            if(BillingPrefs.isPurchased(activity))
            {
                // Premium restored: toast, open MainActivity and finish, so the billing screen
                // leaves the back stack.
                onMainThread {
                    activity.showToast(activity.getString(R.string.premium_restore_success))
                    activity.openActivity(MainActivity::class.java)
                    activity.finish()
                }
            }
            else
            {
                onMainThread {
                    // The active check is repeated here because the activity may have gone away
                    // while the purchases were being stored.
                    if(activity.isActive())
                    {
                        activity.launchSafely(NonPremiumTask(activity, null))
/*
                        val dialog = activity.dialog
                        dialog.activity.launchSafely(DialogRefreshTask(dialog, null))
*/
                    }
                }
            }
        }
    }

    override fun onConnecting() = Unit

    override fun onConsumeStart() = Unit

    override fun onPurchaseAcknowledged(productInfo: ProductInfo, purchase: Purchase)
    {
        // Shared success path: stores only this purchase, shows a toast, sets result -1
        // (Activity.RESULT_OK) and finishes.
        val invokePurchase: () -> Unit = {
            BillingPrefs.storePurchases(activity, listOf(purchase))
            activity.showToast(activity.getString(R.string.purchase_success))
            activity.setResult(-1)
            activity.finish()
        }

        // Any other product id does nothing. For the super deal, nothing happens unless the
        // activity is active, and the dialog is dismissed first if it is showing.
        when(productInfo.productId)
        {
            "premium_forever", "pro_monthly", "pro_yearly" ->
                invokePurchase.invoke()

            "pro_monthly_super_deal" ->
            {
                if(activity.isActive())
                {
                    if(activity.dialog.isShowing)
                    {
                        activity.dialog.dismiss()
                    }
                    invokePurchase.invoke()
                }
            }
        }
    }

    override fun onPurchaseConsumed(productInfo: ProductInfo, purchase: Purchase) = Unit

    override fun onSubscriptionsLoaded(products: ArrayList<ProductDetailsPack>)
    {
        activity.itemList.addAll(products)
    }

    override fun onBillingSetupFinished() = Unit
}
