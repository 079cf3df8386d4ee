/*
 * Decrypts the ringtone archive with the application's configValue and unpacks the result into the
 * ringtone directory. It then deletes both the archive and the decrypted file and posts the
 * directory path through errorMessage.
 */
package app.customize.theme

import elvilix.colorcall.privarix.ColorCallApplication
import android.content.Context
import app.crypto.AESCrypt
import app.utils.getRingtoneDir
import app.utils.unpack
import java.io.File

private suspend fun CustomizeThemeViewModel.unzipRingtonePack(context: Context, zipFile: String) {
    AESCrypt().decryptFile(
        context,
        (context.applicationContext as ColorCallApplication).configValue,
        zipFile
    ) { ringtonePackFilePath: String ->
        if (ringtonePackFilePath.isNotEmpty()) {
            // An empty path from decryptFile skips this block, so nothing is unpacked and both
            // files are kept.
            val ringtoneDir = getRingtoneDir(context).absolutePath
            unpack(ringtonePackFilePath, ringtoneDir)
            File(zipFile).delete()
            File(ringtonePackFilePath).delete()
            errorMessage.postValue(ringtoneDir)
        }
    }
}
