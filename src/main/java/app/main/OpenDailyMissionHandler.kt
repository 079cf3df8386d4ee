/*
 * On result code 102, opens the account screen through the activity's account launcher with
 * intent_key_open_daily_mission set to true; every other code is ignored.
 */
package app.main

import elvilix.colorcall.privarix.screens.account.AccountActivity
import elvilix.colorcall.privarix.screens.main.MainActivity
import android.content.Intent
import androidx.activity.result.ActivityResult

class OpenDailyMissionHandler(private val activity: MainActivity) : Function1<ActivityResult, Unit> {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == 102) {
            val i = Intent(activity, AccountActivity::class.java)
            i.putExtra("intent_key_open_daily_mission", true)
            activity.getAccountLauncher().launch(i)
        }
    }
}
