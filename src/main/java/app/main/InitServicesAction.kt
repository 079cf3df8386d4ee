/*
 * Starts app services, then billing, then components, but only when the activity's application
 * context is a ColorCallApplication. With any other context, invoking it does nothing.
 */
package app.main

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.main.MainActivity
import app.tasks.AppTasks

class InitServicesAction(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        val application = mainActivity.applicationContext
        if (application is ColorCallApplication) {
            AppTasks.initServices(application)
            AppTasks.initBilling(application)
            AppTasks.initComponents(application)
        }
    }
}
