package app.imageload

import android.graphics.drawable.Drawable
import ec.a_2
import gc.v_2
import wc.h_2
import xc.i_2

/**
 * Reports only success or failure of a drawable load to the optional callback; with no callback
 * set, both paths do nothing.
 */
class DrawableLoadListener(val callback: ((Boolean)-> Unit)?) : h_2<Drawable> {
    override fun b(e: v_2?, target: i_2) = callback?.invoke(false) ?: Unit

    override fun j(resource: Drawable, model: Any, dataSource: a_2) = callback?.invoke(true) ?: Unit

}
