package call

/** The clicks of IncomingCallBinding's layout (activity_button_anim_picker): back and save. */
interface CallListener {
    /**
     * reject is the back icon and accept is the save title.
     */
    fun reject()
    fun accept()
}
