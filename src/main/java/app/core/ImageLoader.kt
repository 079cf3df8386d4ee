package app.core

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

fun AppCompatImageView.loadResourceInto(resource: Int) {
    // The application context keeps the request from being bound to an activity's lifecycle.
    Glide.with(context.applicationContext).load(resource).into(this)
}


fun ImageView.loadImage(imageData: Any?, size: Int = 0, listener: ((Boolean) -> Unit)? = null) {
    // Clearing first cancels any earlier load, so a stale image can't land after the new one.
    Glide.with(context.applicationContext).clear(this)
    var request = Glide.with(context.applicationContext).load(imageData)
    // Zero or a negative size skips the override, so the load is sized to the view.
    if (size > 0)
        request = request.override(size)
    request.listener(DrawableLoadListener(listener)).into(this)

}

fun RoundedImageView.loadRoundedImage(urlOrNull: String?) {
    Glide.with(context.applicationContext).clear(this)
    Glide.with(context.applicationContext).load(urlOrNull).listener(UrlDrawableLoadListener(null)).centerCrop().into(this)
}

/** The same load with its listener under the name the editor's avatar placeholder passes it by. */
@JvmName("loadImageWithCallback")
fun ImageView.loadImage(imageData: Any?, size: Int = 0, callback: (Boolean) -> Unit) = loadImage(imageData, size, listener = callback)

/** The same loads under the names the photo tab's rows and ad rows call (photo.adapter). */
fun ImageView.loadUrl(url: String?) = loadImage(url)
fun AppCompatImageView.loadResource(resource: Int) = loadResourceInto(resource)
/** The same load under the name the customize-effect preview calls it by; its `placeholder` is the size to load at. */
fun ImageView.load(imageData: Any?, placeholder: Int = 0) = loadImage(imageData, placeholder)
