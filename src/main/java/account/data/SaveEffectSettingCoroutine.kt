/*
 * Saves an effect setting onto a theme: it creates and links a new effect row when the theme has
 * none, otherwise overwrites the linked row. It publishes the theme, or null when the theme or its
 * linked effect is missing.
 */
package account.data

import app.privarix.dao.EffectInfo
import effects.EffectSetting

fun ThemeViewModel.saveEffectSettingCoroutine(themeId: Long, effectSetting: EffectSetting) {
    val theme = themeInfoQuery.getThemeById(themeId) ?: run {
        savedThemeResult.value = null
        return
    }

    // An effectId of zero or less means no linked effect; seeded themes start at 0L.
    if (theme.effectId <= 0) {
        // Create new effect
        val newEffectId = effectInfoQuery.insert(
            EffectInfo(
                objectNumber = effectSetting.objectNumber,
                effectKey = effectSetting.effectKey,
                color = effectSetting.color,
/*
                state = 1
*/
            )
        )
        // The insert's returned id links the new row, and updateTheme is what stores that link.
        theme.effectId = newEffectId
        themeInfoQuery.updateTheme(theme)
        savedThemeResult.value = theme
    } else {
        // Update existing effect
        val existing = effectInfoQuery.getById(theme.effectId)
        if (existing != null) {
            existing.objectNumber = effectSetting.objectNumber
            existing.effectKey = effectSetting.effectKey
            existing.color = effectSetting.color
            effectInfoQuery.update(existing)
            savedThemeResult.value = theme
        } else {
            savedThemeResult.value = null
        }
    }
}
