/*
 * Builds the theme list for the paywall carousel from LevelPresets. Names and numbers are paired
 * by index into items with accept and reject button image paths. It then appends copies of the
 * first three themes, hands the list to the activity's adapter on the main context, and starts the
 * scroll animation.
 */
package app.paywall

import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
import app.binding.PremiumBaseBinding
import app.callui.CallViewRunnable
import app.core.withMainContext
import app.model.ThemeItem
import presets.LevelPresets

@Suppress("NAME_SHADOWING")
suspend fun initThemes(activity: PaywallActivity) {
    val prepared = mutableListOf<ThemeItem>()
    val names = LevelPresets.names.value
    val numbers = LevelPresets.numbers.value

    // numbers is read at each index of names, so it must have at least as many entries as names or
    // this throws.
    names.forEachIndexed { i, title ->
        val acceptUrl = "buttons/accept-${numbers[i]}.webp"
        val rejectUrl = "buttons/reject-${numbers[i]}.webp"
        prepared += ThemeItem(title, acceptUrl, rejectUrl)
    }

    // Repeat the first three themes at the end of the list
    prepared.addAll(prepared.size, prepared.subList(0, 3))

    // Once ready, we update RecyclerView adapter on the binding
    withMainContext {
        activity.themeAdapter.apply {
            items.addAll(prepared)
        }.also {
                (activity.binding as PremiumBaseBinding).rvTheme.adapter = activity.themeAdapter
        }
        (activity.binding as PremiumBaseBinding).rvTheme.post { activity.scrollAnimation.start() }
    }
}
