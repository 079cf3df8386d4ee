package callbutton

import app.calmenex.updateConnectionState as loadButtons
import elvilix.colorcall.privarix.screens.picker.button.call.CalmeNexActivity

/** The picker's connection check as the screen calls it: shows the list or the offline group. */
fun updateConnectionState(activity: CalmeNexActivity) = activity.loadButtons()
