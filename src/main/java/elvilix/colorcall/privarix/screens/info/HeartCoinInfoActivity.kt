package elvilix.colorcall.privarix.screens.info

import app.binding.HeartCoinInfoBinding
import app.ui.BaseActivity
import elvilix.colorcall.privarix.R

/**
 * The heart-coin info page opened from Main's drawer (MainActivity.openHeartCoinInfo), written from
 * its callers in its plainest form: its binding maps no views and no variables, so the page is the
 * layout's own text; back closes it.
 */
class HeartCoinInfoActivity : BaseActivity<HeartCoinInfoBinding>() {
    override val layoutId: Int get() = R.layout.activity_heart_coin_info

    /**
     * Nothing to set up: the binding maps no views or variables, so the page shows only its
     * layout's own text.
     */
    override fun initViews() {}

    override fun onDeferredInit() {}
}
