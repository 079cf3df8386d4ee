package app.imagepicker

import android.view.View
import app.core.PreferenceUtils

/**
 * Opens the promoted app's store page from an ad holder.
 */
class OpenStoreClickListener(val holder: AdViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        PreferenceUtils.openUrl(
            holder.itemView.context,
            "https://play.google.com/store/apps/details?id=com.example.promoapp"
        )
    }
}
