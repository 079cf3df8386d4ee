package dialogs

/** The SIM picker's host, as the SIM rows cast their context to it. */
typealias DialogSelectSimListener = settings.SimSettings
