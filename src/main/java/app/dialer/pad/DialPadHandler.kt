package app.dialer.pad

import androidx.appcompat.widget.AppCompatImageView

/** The four icon clicks LayoutDialPadBinding reports. */
interface DialPadHandler {
    fun onSearchIconClick()
    fun onClearIconClick()
    /**
     * The only icon click that also passes its view: the back icon.
     */
    fun onBackIconClick(view: AppCompatImageView)
    fun onMicIconClick()
}
