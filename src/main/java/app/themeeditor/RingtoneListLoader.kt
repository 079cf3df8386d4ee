/*
 * Builds the ringtone list from the ringtone directory and marks the theme's saved ringtone as
 * selected. It then posts the selected index together with the items to themeList.
 */
package app.themeeditor

import android.content.Context
import app.model.RingtoneItem
import java.util.Locale

class RingtoneListLoader(
    private val themeId: Long,
    private val viewModel: ThemeEditorViewModel,
    private val context: Context
) {
    fun load() {
        val currentPath = if (themeId <= 0) "" else viewModel.themeInfoQuery.findById(themeId)?.ringtonePath.orEmpty()
        var selectedIndex = -1
        val items = mutableListOf<RingtoneItem>()

        context.getRingtoneDir().listFiles()?.forEachIndexed { i, file ->
            val item = RingtoneItem()
            // Example: "soft_bell.mp3" becomes "soft bell", then "Soft bell" once the first
            // character is uppercased.
            var name = file.name.replace("_", " ").replace(".mp3", "")
            if (name.isNotEmpty()) {
                val first = name[0].toString().uppercase(Locale.ROOT)
                val rest = name.substring(1)
                name = "$first$rest"
            }
            item.name = name
            item.path = file.absolutePath
            item.selected = currentPath == item.path
            if (item.selected) selectedIndex = i
            items.add(item)
        }

        // Fall back to the first ringtone when the saved one is missing
        if (items.isNotEmpty()) {
            // With no match, as with a new theme whose empty path never equals an absolute path,
            // index 0 is selected; an empty or null listing posts -1.
            if (selectedIndex == -1) selectedIndex = 0
            items[selectedIndex].selected = true
        }

        viewModel.themeList.postValue(Pair(selectedIndex, items))
    }
}
