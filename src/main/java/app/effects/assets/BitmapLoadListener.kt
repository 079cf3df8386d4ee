/*
 * Adapts Glide's RequestListener to a (path, bitmap) callback. A loaded bitmap is passed along
 * with the asset path, and a failed load passes null for the bitmap.
 */
package app.effects.assets

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BitmapLoadListener(
    private val callback: (String, Bitmap?) -> Unit,
    private val assetPath: String
) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean,
    ): Boolean {
        callback(assetPath, null)
        // Returning false lets Glide carry on with its normal handling of the target.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        callback(assetPath, resource)
        return false
    }

}
