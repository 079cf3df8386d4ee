/*
 * Registers a Glide loader so ButtonData values load as Drawables through a factory built from the
 * app context.
 */
package elvilix.colorcall.privarix.utils.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import app.model.ButtonData
import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, components: Registry) {
        val factory = ContextLoaderFactory(context)
        // prepend puts this loader ahead of others for the same types.
        components.prepend(ButtonData::class.java, Drawable::class.java, factory)
    }
}
