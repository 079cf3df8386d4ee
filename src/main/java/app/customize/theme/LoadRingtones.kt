/*
 * Lists the ringtone directory's files as RingtoneItems with readable names, selects the file
 * whose path equals the saved theme's ringtonePath, and posts the index and list to avatarOptions.
 */
package app.customize.theme

import android.content.Context
import app.model.RingtoneItem
import app.utils.getRingtoneDir

private fun CustomizeThemeViewModel.loadRingtones(ringtoneId: Long, context: Context) {
    val ringtone = if (ringtoneId > 0L) themeInfoQuery.findById(ringtoneId) else null
    val ringtonePath = ringtone?.ringtonePath ?: ""
    var selectedIndex = -1
    val ringtoneItems = mutableListOf<RingtoneItem>()
    // If listFiles returns null, for example when the directory is missing, the list stays empty
    // and the index stays -1.
    getRingtoneDir(context).listFiles()?.forEachIndexed { index, file ->
        ringtoneItems.add(
            RingtoneItem(
                name = file.name.replace("_", " ").replace(".mp3", "").let { name: String ->
                    if (name.isNotEmpty()) {
                        "${name[0].uppercase()}${name.substring(1)}"
                    } else {
                        name
                    }
                },
                path = file.absolutePath,
                selected = ringtonePath == file.absolutePath
            ).also {
                if (it.selected) {
                    selectedIndex = index
                }
            }
        )
    }

    if (ringtoneItems.isNotEmpty()) {
        // When files exist but none matches, the first file is selected, so a non-empty list
        // always has a choice.
        if (selectedIndex == -1) {
            selectedIndex = 0
        }
        ringtoneItems[selectedIndex].selected = true
    }

    avatarOptions.postValue(selectedIndex to ringtoneItems)
}

/** The ringtone list load as the ringtone sheet's handlers call it. */
fun CustomizeThemeViewModel.getRingtoneListByPresetId(presetId: Long, context: Context) = loadRingtones(presetId, context)
