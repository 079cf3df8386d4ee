package app.core

import android.animation.Animator
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.daimajia.androidanimations.library.YoYo
import i6.c
import i6.h0_2
import n6.f_2
import n6.g_2

/**
 * Start callback of [zoomIn]; also forwards content committed by an IME to the view.
 */
class ZoomInCommitHandler(val view: View) : YoYo.AnimatorCallback, f_2 {

  override fun a(info: g_2, flags: Int, opts: Bundle?): Boolean
  {
    // The caller's bundle is copied before the content info is added, so the bundle passed in is
    // never modified; a null bundle is replaced by a new one.
    var extras = opts
    // flag 1: the IME asks for read permission on the content URI
    if (Build.VERSION.SDK_INT >= 25 && flags and 1 != 0) {
      try {
        info.a.b()
      } catch (e: Exception) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
        // If the read permission can't be granted, the content is refused and nothing is sent to
        // the view.
        return false // can't insert content
      }
      val inputContentInfo = info.a.d() as Parcelable
      if (extras == null) {
        extras = Bundle()
      } else {
        extras = Bundle(extras)
      }
      extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
    }
    val impl = info.a
    // The clip holds a single item built from the content URI, with the description taken from the
    // same content info.
    val clip = ClipData(impl.getDescription(), ClipData.Item(impl.a()))
    // source 2: input method
    val payload: c.b_2 = if (Build.VERSION.SDK_INT >= 31) {
      c.a_2(clip, 2)
    } else {
      c.c_2(clip, 2)
    }
    payload.c(impl.c())
    payload.b(extras)
    // Returns true only when the view consumed the payload completely, meaning nothing was left
    // over for a fallback.
    return h0_2.i(this.view, payload.a()) == null
  }

  override fun call(animator: Animator?) {
    // The view is made visible as the zoom starts and stays disabled until the end callback
    // enables it again.
    view.isEnabled = false
    view.visibility = View.VISIBLE
  }
}
