package buttonanim

import action.ActionListener
import androidx.activity.ComponentActivity
import app.model.AnimationItem
import call.CallListener

/**
 * The button-animation picker as its layout and rows see it: a row hands its animation over,
 * the back icon goes back (reject) and the title saves (accept).
 */
interface AdsPickerView : CallListener, ActionListener {
    fun saveAndFinish()
    fun selectAnimation(animation: AnimationItem)

    override fun onActionClick(item: AnimationItem?) {
        if (item != null) selectAnimation(item)
    }
    override fun accept() = saveAndFinish()
    /**
     * Back goes through the dispatcher, so the picker's registered back callback runs. The
     * implementer must be a ComponentActivity.
     */
    override fun reject() = (this as ComponentActivity).onBackPressedDispatcher.onBackPressed()
}
