/*
 * Brings the daily reward screen in line with the activity's reward ad handler: the watch-ads
 * button and its animation, the watch-count footer, and the three option layouts. Nothing changes
 * while rewardAdHandler is null.
 */
package dailyreward.callbacks

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity

fun DailyRewardActivity.refreshWatchAdsState() {
    rewardAdHandler?.let {
        val locked = it.isLocked()
        binding.callAnimation.apply {
            // When the handler is locked, the animation is cancelled and its progress is reset to
            // 0 so it does not stay frozen on a middle frame.
            if (!locked) {
                playAnimation()
                binding.subtitleText.setBackgroundResource(R.drawable.bg_button_green_rounded)
                binding.subtitleText.isEnabled = true
            } else {
                cancelAnimation()
                progress = 0f
                binding.subtitleText.setBackgroundResource(R.drawable.bg_button_disable_rounded)
                binding.subtitleText.isEnabled = false
            }
        }
        val count = it.watchCount()
        binding.footerText.text = getString(R.string.watch_ads_with_count, count.toString())
        // This function only disables the options and never enables them again, so a disabled
        // layout stays disabled on later refreshes. For example, a count of 5 or more greys out
        // optionLayout3 at half alpha.
        if (count >= 5) {
            binding.optionLayout3.setBackgroundResource(R.drawable.bg_button_disable)
            binding.optionLayout3.alpha = 0.5f
            binding.optionLayout3.isEnabled = false
        }
        if (it.isOption1Done()) {
            binding.optionLayout1.setBackgroundResource(R.drawable.bg_button_disable)
            binding.optionLayout1.alpha = 0.5f
            binding.optionLayout1.isEnabled = false
        }
        if (it.isOption2Done()) {
            binding.optionLayout2.setBackgroundResource(R.drawable.bg_button_disable)
            binding.optionLayout2.alpha = 0.5f
            binding.optionLayout2.isEnabled = false
        }
    }
}
