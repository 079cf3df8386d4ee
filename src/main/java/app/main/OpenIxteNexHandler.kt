/*
 * On result code 109, starts IxteNexActivity through ixteNexLauncher, so its result goes to
 * whatever callback that launcher holds; other codes do nothing.
 */
package app.main

import elvilix.colorcall.privarix.screens.main.MainActivity
import elvilix.colorcall.privarix.screens.picker.effect.IxteNexActivity
import android.content.Intent
import androidx.activity.result.ActivityResult

class OpenIxteNexHandler(private val activity: MainActivity) : Function1<ActivityResult, Unit> {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == 109) {
            val i = Intent(activity, IxteNexActivity::class.java)
            activity.ixteNexLauncher.launch(i)
        }
    }
}
