package app.ui

import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity
import app.customize.effect.CustomizeEffectFragment
import app.customize.effect.EffectViewUtils
import app.transport.TransportTask
import contacts.ContactListFragment
import contacts.ContactListUtils
import java.io.InputStream
import report.ReportSender
import resource.ResourceMap
import streams.StreamUtils

/**
 * Runs one of several deferred jobs, chosen by role, on an argument whose type depends on that
 * role. If arg is not the expected type, the cast throws ClassCastException. Any role outside 0 to
 * 3, negatives included, takes the last branch.
 */
public class TaskRunnable(
    private val role: Int,
    private val arg: Any,
) : Runnable {
  override fun run() {
    when (role) {
      0 -> (arg as BaseActivity<*>).apply {
        // Matches BaseActivity's posted deferred init and skips it if the activity is finishing or
        // destroyed.
        if (isAlive())
          onDeferredInit()
      }

      1 -> EffectViewUtils.pulseAnimate(
        arg as CustomizeEffectFragment
      )

      2 -> (arg as ContactListFragment).apply {
        val activity = activity
        
        // The selection is bound only when the fragment is hosted by PersonalizeThemeActivity;
        // otherwise this role does nothing.
        if (activity is PersonalizeThemeActivity)
          ContactListUtils.bindSelection(this, activity.selectedContactInfo)
      }

      3 -> (arg as InputStream).apply {
        ResourceMap.cache
        StreamUtils.close(this)
      }

      else -> (arg as ReportSender).apply {
        taskQueue.enqueue(TransportTask(3, this))
      }
    }
  }
}
