/*
 * Turns a Glide drawable request listener into a nullable callback that gets true when the image
 * is ready and false when loading fails.
 */
package app.imageload

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DrawableLoadListener(val callback: ((Boolean)-> Unit)?) : RequestListener<Drawable> {
    /**
     * Returning false keeps Glide's default handling, so the target still gets its drawable, and a
     * null callback is skipped.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false.also { callback?.invoke(false) }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = false.also { callback?.invoke(true) }

}
