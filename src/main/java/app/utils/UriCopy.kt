package app.utils

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Copies a picked gallery item into [outputFile], reporting (status, progress, path) as the
 * wallpaper picker's ApplyProgressHandler reads it: 0 with the percentage while copying, 1 when
 * done, 2 when the copy failed (the partial file is removed).
 */
suspend fun copyUriWithProgress(
    context: Context,
    uri: Uri,
    outputFile: File,
    onProgress: suspend (Int, Int, String) -> Unit
) {
    val path = outputFile.absolutePath
    try {
        // The size only drives the percentage; a provider that can't tell it gives none.
        val total = runCatching { context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } }.getOrNull() ?: -1L
        // A provider that gives no stream fails the !!, which ends in the failure report (status
        // 2).
        context.contentResolver.openInputStream(uri)!!.use { input ->
            outputFile.outputStream().use { output ->
                val buffer = ByteArray(64 * 1024)
                var copied = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    copied += read
                    // Progress is only reported when the size is known; for example, 32 KB of 128
                    // KB gives 25.
                    if (total > 0) onProgress(0, (copied * 100 / total).toInt(), path)
                }
            }
        }
        // Done is reported even when no percentage was ever sent.
        onProgress(1, 100, path)
    } catch (e: Exception) {
        // Any failure removes the partial file before status 2 is sent with progress 0.
        outputFile.delete()
        onProgress(2, 0, path)
    }
}

/** getDownloadDir in the receiver form the gallery callbacks call. */
fun Context.getDownloadDir(): File = getDownloadDir(this)
