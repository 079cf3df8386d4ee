package core

import android.widget.ImageView
import app.core.loadImage

/** app.core's image load under the name the editor's background collector imports; [callback] hears whether the image showed. */
fun ImageView.load(imageData: Any?, callback: (Boolean) -> Unit) = loadImage(imageData, listener = callback)
