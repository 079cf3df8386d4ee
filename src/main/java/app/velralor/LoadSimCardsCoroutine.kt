/*
 * Reads the call-capable phone accounts off the main thread, turns each into a SimInfo, and then
 * fills the dialog's list on the main thread. The whole account list is built first and handed
 * over in one step.
 */
package app.velralor

import app.ads.AdGate as ActivityUtils
import android.net.Uri
import app.core.launchLifecycleScopeIO
import app.core.launchLifecycleScopeMain
import app.core.getTelecomManager
import app.model.SimInfo

fun DialerSettings.loadSimCards() {
    ActivityUtils.launchLifecycleScopeIO(activity) {
        val list = ArrayList<SimInfo>()
        // Any failure while reading accounts is swallowed, keeping whatever was collected so far;
        // even an empty list still reaches the UI step.
        runCatching {
            var i = 0

            activity.getTelecomManager().callCapablePhoneAccounts.forEach { phoneAccountHandle ->
                i++
                val phoneAccount = activity.getTelecomManager().getPhoneAccount(phoneAccountHandle)

                val label = phoneAccount.label.toString()

                var address = phoneAccount.address.toString()
                // For example, tel:%2B100 decodes to +100. A bare tel: is left as is, and the
                // later substringAfter then yields an empty number.
                if (address.startsWith("tel:") && address.substringAfter("tel:").isNotEmpty()) {
                    address = Uri.decode(address.substringAfter("tel:"))
                }

                val simInfo = SimInfo(
                    id = i,
                    handle = phoneAccount.accountHandle,
                    label = label,
                    phoneNumber = address.substringAfter("tel:"),
                )
                list.add(simInfo)
            }
        }
        ActivityUtils.launchLifecycleScopeMain(activity) {
            val dialogBinding = binding
            val rv = dialogBinding.recyclerView
            // The first load attaches the adapter with the items. Later loads replace every row,
            // reporting a removal and then an insertion.
            if (rv.adapter == null) {
                adapter.items.addAll(list)
                rv.adapter = adapter
            }
            else {
                val oldSize = adapter.itemCount
                adapter.items.clear()
                adapter.notifyItemRangeRemoved(0, oldSize)
                adapter.items.addAll(list)
                adapter.notifyItemRangeInserted(0, list.size)
            }
        }
    }
}
