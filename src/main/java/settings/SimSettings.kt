package settings

import app.model.SimInfo

/** What a SIM card row (SimCardBinding) calls when it is tapped: the SIM picker's host. */
interface SimSettings {
    /**
     * Receives the SimInfo bound to the tapped row.
     */
    fun onSimClick(simInfo: SimInfo)
}
