package app.calmenex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.ButtonStyle

/** The call-button picker's state: the selected index and the button styles, posted from IO. */
class CalmeNexViewModel : ViewModel() {
    val buttons = MutableLiveData<Pair<Int, List<ButtonStyle>>>()
    /**
     * This is the same LiveData object under a second name. Observers of either see the same
     * values.
     */
    val connectionResultLiveData: MutableLiveData<Pair<Int, List<ButtonStyle>>> get() = buttons
}
