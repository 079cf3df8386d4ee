package app.imagepicker

import android.view.View
import app.core.openUrl
import photo.adapter.AdViewHolder
import textfield.ClearTextDelegate

class MultiActionClickListener(
    val action: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val holder = target as AdViewHolder
                holder.itemView.context.openUrl("https://play.google.com/store/apps/details?id=com.example.promoapp")
            }
            1 -> {
                val player = (target as androidx.media3.ui.c.i_2).`this$0$`
                player.N0?.let {
                    if (it.H(29)) {
                        val params = player.N0.Q()
                        val disabledParams = params.a().b(3).d()
                        player.N0.U(disabledParams.a())
                        player.Q.dismiss()
                    }
                }
            }
            else -> {
                val activity = target as ClearTextDelegate
                activity.editText?.let {
                    it.text?.clear()
                    activity.clearSearch()
                }
            }
        }
    }
}
