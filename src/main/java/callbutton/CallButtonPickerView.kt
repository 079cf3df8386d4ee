package callbutton

import app.model.ButtonStyle

/**
 * The call-button picker screen as its list rows see it: a row hands its button style over when tapped.
 */
interface CallButtonPickerView {
    fun selectStyle(buttonStyle: ButtonStyle)
}
