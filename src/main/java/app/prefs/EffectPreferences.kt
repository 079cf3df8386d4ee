/*
 * Reads the saved dialer effect setting from the private AppPreferences store and parses its JSON
 * with Gson.
 */
package app.prefs

import android.content.Context
import com.google.gson.Gson
import effects.EffectSetting

class EffectPreferences(val context: Context) {

    fun readEffectSetting(): EffectSetting {
        val preferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
        val setting = preferences.getString("pref_key_dialer_effect_setting", "") ?: ""
        // A missing or empty value gives a default EffectSetting.
        return if (setting.isNotEmpty())
            Gson().fromJson(setting, EffectSetting::class.java)
        else
            EffectSetting()
    }
}
