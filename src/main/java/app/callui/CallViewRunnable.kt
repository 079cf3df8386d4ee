package app.callui

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.call.CallActivity
import elvilix.colorcall.privarix.screens.main.MainActivity
import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
/*
import app.animation.AnimationHolder
*/
import app.binding.CallScreenBinding
import app.binding.DrawerBinding
import app.core.loadImage
import app.core.show
/*
import app.themes.ThemeRenderer
*/

/**
 * Each kind expects its own target type: 0 CallActivity, 1 MainActivity, 2 PaywallActivity, 3
 * AnimationHolder, anything else ThemeRenderer; a mismatched target fails the cast.
 */
internal class CallViewRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                target as CallActivity
                val o = target.binding as CallScreenBinding
                o.ivAvatar.loadImage(R.drawable.ic_empty_avatar) {
                    val o2 = target.binding as CallScreenBinding
                    show(o2.ivAvatarBackground)
                }
            }

            1 -> {
                target as MainActivity
                val o3 = target.binding as DrawerBinding
                // The subtitle must be selected for a marquee-style TextView to scroll.
                o3.subtitleText.isSelected = true
            }

            2 -> {
                target as PaywallActivity
                target.scrollAnimation.start()
            }

/*
            3 -> {
                target as AnimationHolder
                target.animator.start()
            }

            else -> {
                target as ThemeRenderer
                val cache = target
                val themeInfo = cache.theme
                val z = cache.enabled
                // Each channel is locked while both of its colors change, so a reader holding that
                // lock never sees one color from the on pair and the other from the off pair.
                synchronized(themeInfo.channelA) {
                    themeInfo.channelA.colorA = if (z) themeInfo.channelA.onA else themeInfo.channelA.offA
                    themeInfo.channelA.colorB = if (z) themeInfo.channelA.onB else themeInfo.channelA.offB
                }
                synchronized(themeInfo.channelB) {
                    themeInfo.channelB.colorA = if (z) themeInfo.channelB.onA else themeInfo.channelB.offA
                    themeInfo.channelB.colorB = if (z) themeInfo.channelB.onB else themeInfo.channelB.offB
                }
            }
*/
        }
    }
}
