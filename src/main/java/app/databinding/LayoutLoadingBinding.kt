package app.databinding

import android.view.LayoutInflater
import android.view.View
import elvilix.colorcall.privarix.R

/**
 * View binding of the loading overlay (layout_loading) that BaseActivity lays over its screen.
 */
class LayoutLoadingBinding private constructor(val root: View) {
    companion object {
        /**
         * Inflated without a parent, so the root's XML layout_ attributes are not applied.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            LayoutLoadingBinding(inflater.inflate(R.layout.layout_loading, null, false))
    }
}
