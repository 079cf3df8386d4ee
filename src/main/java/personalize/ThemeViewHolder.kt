/*
 * Sizes each theme cell so three fit per row at 1.5 times as tall as wide, and binds the context
 * as listener.
 */
package personalize

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeListener
import app.binding.ThemeItemBinding4 as ThemeItemBinding
import app.privarix.dao.ThemeInfo
import app.ui.BindingViewHolder

class ThemeViewHolder(binding: ThemeItemBinding) :
    BindingViewHolder<ThemeItemBinding, ThemeInfo>(binding) {

    init {
        // Example: 1080 px screen, 10 px spacing: (1080-40)/3 = 346 wide, 519 tall.
        val width = (itemView.resources.displayMetrics.widthPixels - (itemView.resources.getDimensionPixelSize(R.dimen._4sdp) * 4)) / 3
        itemView.layoutParams.apply {
            this.width = width
            this.height = (width * 1.5).toInt()
        }
        // Fails unless the view's context implements PersonalizeThemeListener.
        binding.themeModel = itemView.context as PersonalizeThemeListener
    }
}
