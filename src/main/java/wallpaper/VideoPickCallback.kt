/*
 * Takes the video chosen in the system picker and copies it into the download directory on an IO
 * coroutine, posting (status, progress, path) triples to progressLiveData for
 * ApplyProgressHandler. pendingIndex is set to 1, so finishWithResult stores the copied path under
 * intent_key_video_path.
 */
package wallpaper

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.picker.wallpaper.WallpaperPickerActivity
import android.net.Uri
import android.provider.OpenableColumns
import app.core.launchOnIO
import app.utils.getDownloadDir
import app.utils.copyUriWithProgress
import java.io.File
import java.util.UUID
import androidx.activity.result.ActivityResultCallback

class VideoPickCallback(
    private val activity: WallpaperPickerActivity,
) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(result: Uri?) {
        val uri = result as Uri?
        uri?.let {
            activity.headerViewModel.setProgress(0)
            activity.headerViewModel.setMessage(activity.getString(R.string.exporting))
            activity.headerViewModel.show()
            activity.pendingIndex = 1
            val viewModel = activity.viewModel
            val context = activity
            viewModel.launchOnIO {
                var fileName: String? = null

                // Only the first row's DISPLAY_NAME is used; a null cursor, a missing column or no
                // rows leaves the name unset.
                val cursor = context.contentResolver.query(it, null, null, null, null)
                cursor?.use { c ->
                    val nameIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameIndex >= 0 && c.moveToFirst())
                        fileName = c.getString(nameIndex)
                }

                // File(it).name removes any directory parts, so the copy lands directly in the
                // download directory. Empty, "." or ".." names are dropped and replaced below by a
                // random UUID.
                fileName = fileName?.let { File(it).name }?.takeUnless { it.isEmpty() || it == "." || it == ".." }
                if (fileName == null)
                    fileName = UUID.randomUUID().toString()
                val dir = context.getDownloadDir()
                val outputFile = File(dir, fileName)

                // An existing file of the same name is returned as already finished (status 1,
                // progress 100) and no copy is made.
                if (outputFile.exists()) {
                    viewModel.progressLiveData.postValue(
                        Triple(
                            1,
                            100,
                            outputFile.absolutePath
                        )
                    )
                } else {
                    val progressListener: suspend (Int, Int, String) -> Unit = { status: Int, progress: Int, path: String ->
                        viewModel.progressLiveData.postValue(
                            Triple(
                                status,
                                progress,
                                path
                            )

                        )
                    }
                    copyUriWithProgress(context, it, outputFile, progressListener)
                }
            }
        } ?: run {
            // A null Uri means nothing was chosen, so only a message is shown.
            activity.showMessage(activity.getString(R.string.no_video_selected))
        }
    }
}
