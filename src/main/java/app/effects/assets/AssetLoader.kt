/*
 * Turns an asset path into a Bitmap that is delivered through a callback, and also holds two unit
 * helpers. loadAsset keeps a decoded copy of each asset under filesDir/decoded, named by the last
 * path segment. If that copy exists it is loaded directly. Otherwise the APK asset is read in
 * chunks, run through AssetDecoder with the key, written out, and then loaded by Glide at the
 * requested size, with BitmapLoadListener reporting the result.
 */
package app.effects.assets

import elvilix.security.AssetsSecurity
import android.content.Context
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.util.TypedValue
import com.bumptech.glide.Glide
import decoder.AssetDecoder
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Future
import kotlin.math.PI

object AssetLoader {
/**
 * EffectLoadTask picks entries by fixed index, so reordering or inserting entries changes which
 * image each effect gets.
 */
val ASSET_PATHS = arrayOf(
    "encoded/circle_snow.png",
    "encoded/snowflake.png",
    "encoded/firefly.png",
    "encoded/dandelion_1.png",
    "encoded/dandelion_2.png",
    "encoded/dandelion_3.png",
    "encoded/dandelion_bug.png",
    "encoded/rain_drop.png",
    "encoded/leaf_1.png",
    "encoded/leaf_2.png",
    "encoded/leaf_3.png",
    "encoded/starlight_1.png",
    "encoded/starlight_2.png",
    "encoded/bubble_4.png",
    "encoded/bubble_5.png",
    "encoded/bubble_6.png",
)

fun degreesToRadians(degrees: Float): Float {
    // For example, 90f gives about 1.5708 and 180f gives π as a Float.
    return (degrees * PI / 180.0f).toFloat()
}

fun dpToPixels(dp: Float, displayMetrics: DisplayMetrics): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
}

fun loadAsset(
    context: Context,
    assetsPath: String,
    key: Int,
    dimens: Size,
    loadCallback: (String, Bitmap?) -> Unit,
) {
    // A key of 0 skips both decoding and Glide. The callback gets a null bitmap at once, on the
    // calling thread, before loadAsset returns.
    if (key == 0) {
        loadCallback(assetsPath, null)
        return
    }

    val endUrl =
        assetsPath.split("/")
    // For example, "encoded/snowflake.png" gives "snowflake.png", so the decoded copy is
    // filesDir/decoded/snowflake.png.
    val filename = endUrl[endUrl.size - 1]
    val decodedDirectory =
        File(context.filesDir, "decoded")
    if (!decodedDirectory.exists()) {
        decodedDirectory.mkdirs()
    }
    val decodedFile =
        File(decodedDirectory, filename)
    val loadBitmap: () -> Future<Bitmap> = {
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(decodedFile)
            .listener(BitmapLoadListener(loadCallback, assetsPath))
            .submit(dimens.width, dimens.height)
    }
    val finishFileReadCallback: (Boolean) -> Unit = { success ->
        if (success) {
            loadBitmap()
        }
    }
    // An existing decoded file is reused as it is, whatever key is passed now.
    if (decodedFile.exists()) {
        loadBitmap()
    } else {
        AssetsSecurity()
        // Decode the encoded asset into filesDir/decoded, then load it from there
        runCatching {
            AssetDecoder()
            val remoteSplit = assetsPath.split("/")
            val filenameRemote = remoteSplit[remoteSplit.size - 1]
            val decodedRemoteDirectory =
                File(context.filesDir, "decoded")
            if (!decodedRemoteDirectory.exists()) {
                decodedRemoteDirectory.mkdirs()
            }
            val decodedRemoteFile =
                File(decodedRemoteDirectory, filenameRemote)
            val inputStream = context.assets.open(assetsPath)
            val outputStream = FileOutputStream(decodedRemoteFile)
            val size = 2048
            val encodedData = ByteArray(size)
            // Reads up to 2048 bytes per pass. Only the first offset bytes of each decoded chunk
            // are written, because the last read can be short.
            var offset = inputStream.read(encodedData)
            while (-1 != offset) {
                val decodedData = AssetDecoder.decode(key, encodedData)
                outputStream.write(decodedData, 0, offset)
                offset = inputStream.read(encodedData)
            }
            outputStream.flush()
            outputStream.close()
            inputStream.close()
            finishFileReadCallback(true)
        }.onFailure {
            Log.i("NOVA", "Encode error: $it")
            finishFileReadCallback(false)
        }
    }
}
}
