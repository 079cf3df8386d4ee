/*
 * Takes the image chosen in the system picker and copies it into the app's download directory on
 * an IO coroutine. Progress is posted as (status, progress, path) triples to the view model's
 * progressLiveData, and ApplyProgressHandler turns those into UI. pendingIndex is set to 0 first,
 * so the later result carries an image path.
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

class ImagePickCallback(
    private val activity: WallpaperPickerActivity
) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(result: Uri?) {
        val uri = result as Uri?
        uri?.let {
            activity.headerViewModel.setProgress(0)
            activity.headerViewModel.setMessage(activity.getString(R.string.exporting))
            activity.headerViewModel.show()
            activity.pendingIndex = 0
            val viewModel = activity.viewModel
            val context = activity
            viewModel.launchOnIO {
                var fileName: String? = null

                // DISPLAY_NAME is read from the first row only; a null cursor, a missing column or
                // an empty result leaves fileName null.
                val cursor = context.contentResolver.query(it, null, null, null, null)
                cursor?.use { c ->
                    val nameIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameIndex >= 0 && c.moveToFirst())
                        fileName = c.getString(nameIndex)
                }

                // Only the last path segment is kept, so a name like "a/../b.jpg" becomes "b.jpg"
                // inside the download directory. Empty, "." and ".." are rejected, and a missing
                // name falls back to a random UUID.
                fileName = fileName?.let { File(it).name }?.takeUnless { it.isEmpty() || it == "." || it == ".." }
                if (fileName == null)
                    fileName = UUID.randomUUID().toString()
                val dir = context.getDownloadDir()
                val outputFile = File(dir, fileName)

                // A file that already has this name is reused without copying, and status 1 with
                // progress 100 is posted so the flow goes straight to completion.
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
            // Reached when the picker returns no Uri, for example when it is cancelled.
            activity.showMessage(activity.getString(R.string.no_image_selected))
        }
    }
}
