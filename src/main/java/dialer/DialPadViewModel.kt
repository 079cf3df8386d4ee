package dialer

import app.dialer.pad.DialPadHandler

/** The type SearchBarBinding holds its handler as. */
interface DialPadViewModel : DialPadHandler
