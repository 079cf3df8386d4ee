package app.calldetail

import elvilix.colorcall.privarix.screens.detail.CallDetailActivity
import android.view.View
import app.core.openUrl
import popup.PopupController

/**
 * Index 0 opens a store page from the call detail activity, and every other index closes the
 * target as a PopupController, so the target's type must match the index.
 */
class DetailDialogClickListener constructor(private val _index: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (_index) {
            0 -> {
                (target as CallDetailActivity).openUrl("https://play.google.com/store/apps/details?id=com.example.crosspromo")
            }
            else -> (target as PopupController).close()
        }
    }
}
