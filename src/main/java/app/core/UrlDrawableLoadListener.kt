/*
 * Works like the other drawable listener: the optional callback gets true when the drawable is
 * ready and false on failure. loadRoundedImage passes null, so it reports nothing there.
 */
package app.core

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class UrlDrawableLoadListener(
    val callback: ((Boolean) -> Unit)?
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        callback?.invoke(false)
        // Returning false lets Glide go on with its normal failure handling.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        callback?.invoke(true)
        // Returning false lets Glide put the drawable on the target itself.
        return false
    }
}
