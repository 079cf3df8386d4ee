package callbutton

import androidx.activity.ComponentActivity
import app.model.ButtonStyle

/**
 * The call-button picker screen as its list rows see it: a row hands its button style over when tapped.
 * Its layout's clicks: back, retry (onConfirm) and apply (saveAndFinish).
 */
interface CallButtonPickerView : CallButtonPicker {
    fun selectStyle(buttonStyle: ButtonStyle)
    fun saveAndFinish()
    fun onConfirm()

    /**
     * Back goes through the dispatcher, so the screen's back callback runs. The implementer must
     * be a ComponentActivity.
     */
    override fun onIconClick() = (this as ComponentActivity).onBackPressedDispatcher.onBackPressed()
    override fun onTitleClick() = onConfirm()
    override fun onSubtitleClick() = saveAndFinish()
}
