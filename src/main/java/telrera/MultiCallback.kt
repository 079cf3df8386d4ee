/*
 * Implements several callback interfaces in one object, casting first and second to a different
 * pair of types in each override. The caller that builds it decides which override may run; any
 * other call fails with ClassCastException.
 */
package telrera

import android.animation.Animator
import android.view.View
import com.daimajia.androidanimations.library.YoYo
import com.suke.widget.SwitchButton
import app.binding.SettingsBinding

class MultiCallback(
	private val first: Any?,
	private val second: Any?
) : SwitchButton.d_2, YoYo.AnimatorCallback, x7.k_2.a_2, ui.a_2.a_3, uf.a_2 {

	/**
	 * Both fields must be ui.a_2.a_3 listeners; first receives the result before second.
	 */
	override fun b(result: ui.b_2) {
		val firstListener = first as ui.a_2.a_3
		val secondListener = second as ui.a_2.a_3
		firstListener.b(result)
		secondListener.b(result)
	}

	/**
	 * Mirrors the fragment's switch listener: stores the state and reports it with the current
	 * photo URL.
	 */
	override fun c(isChecked: Boolean) {
		val fragment = first as BottomSheetAvatarFragment
		val setBind = second as SettingsBinding
		fragment.checked = isChecked
		setBind.settingsData?.onAvatarCheckedChanged(fragment.currentPhotoUrl, isChecked)
	}

	override fun call(animator: Animator) {
		val view = first as View
		val callback = second as (() -> Unit)?
		view.isEnabled = true
		view.visibility = View.GONE
		callback?.invoke()
	}

	override fun invoke(age: Any) {
		val user = age as c8.b_2
	}

	override fun l(task: uf.i_2<*>): uf.i_2<*> {
		val client = first as com.google.firebase.remoteconfig.internal.b_2
		val startTime = second as java.util.Date

		val int = com.google.firebase.remoteconfig.internal.b_2.j

		client.javaClass

		// The task.m() branch writes status -1 and the start time. Otherwise the error type picks
		// status 2 or 1, a null error writes nothing, and the same task is returned.
		if (task.m()) {
			val metadata: com.google.firebase.remoteconfig.internal.c = client.g

			synchronized(metadata.b) {
				metadata.a
					.edit()
					.putInt("last_fetch_status", -1)
					.putLong("last_fetch_time_in_millis", startTime.time)
					.apply()
			}

		} else {
			val e = task.i()
			if (e != null) {
				if (e is pj.h_2) {
					val metadata =  client.g

					synchronized(metadata.b) {
						metadata.a
							.edit()
							.putInt("last_fetch_status", 2)
							.apply()
					}

				} else {
					val metadata = client.g
					synchronized(metadata.b) {
						metadata.a
							.edit()
							.putInt("last_fetch_status", 1)
							.apply()
					}

	 }
 }
}

return task
	}
}
