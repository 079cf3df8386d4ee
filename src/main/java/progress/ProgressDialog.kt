package progress

import android.app.Dialog
import app.ui.BaseActivity
import billing.ProductDetailsPack

/**
 * The billing screen's progress dialog, written from its callers (BillingActivity,
 * app.billing.BillingEventListener, the BillingModule definition): a dialog over [activity] that
 * also keeps the products the store listed.
 */
class ProgressDialog(val activity: BaseActivity<*>) : Dialog(activity) {
    /**
     * Mutable and owned by the dialog. Dismissing does not clear it, so the products outlive a
     * close.
     */
    val itemList = ArrayList<ProductDetailsPack>()

    fun isProgressDialogShowing() = isShowing

    /**
     * Only hides the dialog. itemList keeps its products.
     */
    fun dismissProgressDialog() = dismiss()
}
