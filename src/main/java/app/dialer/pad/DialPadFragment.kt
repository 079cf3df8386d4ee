/*
 * Runs a dial pad screen where pad keys, backspace and long presses edit the number held in
 * phoneNumber. Each edit writes phoneNumber into etPhoneNumber, and a text watcher copies the
 * field back into phoneNumber, so the two stay equal. When the field has focus, edits apply at its
 * cursor or selection; otherwise they append to or trim the end. The watcher also fades the
 * add-contact, message and delete icons in or out, depending on whether the text is empty.
 * refreshUi binds this fragment as the layout's handler and loads the themed call button, posting
 * a fallback image if that load fails.
 */
package app.dialer.pad

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import android.text.Editable
import android.text.TextWatcher
import app.core.fadeIn
import app.core.fadeOut
import app.helpers.KoinResolver
import app.model.ButtonData
import app.ui.BindingFragment
import app.core.loadImage
import app.binding.SearchBarBinding
import dialer.callNumber
import presets.LevelPresets
import androidx.savedstate.SavedStateRegistryOwner
import account.data.ThemeViewModel
import toolbar.ToolbarListener
import viewmodel.ScopedViewModelStore
import app.utils.openContactInsert
import app.utils.sendSms

class DialPadFragment : BindingFragment<SearchBarBinding>(), DialPadListener, ToolbarListener {
    /**
     * Resolved on first use with no locking (LazyThreadSafetyMode.NONE), so it must only be
     * reached from one thread, as refreshUi does on the main thread.
     */
    private val viewModel: ThemeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        KoinResolver.resolveViewModel(this@DialPadFragment, ThemeViewModel::class) {
            ScopedViewModelStore(viewModelStore, this as? SavedStateRegistryOwner)
        }
    }
    /**
     * The cursor math in onKeyPressed and onBackspaceClicked indexes this string with the field's
     * selection, so it must hold the same text as etPhoneNumber.
     */
    var phoneNumber = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_dial_pad
    }

    override fun onKeyPressed(view: View, index: Int) {
        if (binding.etPhoneNumber.hasFocus()) {
            val cursorPositionStart = binding.etPhoneNumber.selectionStart
            val cursorPositionEnd = binding.etPhoneNumber.selectionEnd

            // Replaces the selection with the key, for example "1234" with selection 1..3 and key
            // "9" gives "1" + "9" + "4" = "194" and the cursor goes to 2.
            val valueStart = phoneNumber.substring(0, cursorPositionStart )
            phoneNumber = valueStart.plus(LevelPresets.dialKeys[index])
                .plus(phoneNumber.substring(cursorPositionEnd, phoneNumber.length))
            binding.etPhoneNumber.setText(phoneNumber)
            //place the cursor after the inserted key
            binding.etPhoneNumber.setSelection(cursorPositionStart + 1 )

        } else {
            // Without focus the field has no cursor to respect, so the key is always appended.
            phoneNumber += LevelPresets.dialKeys[index]
            binding.etPhoneNumber.setText(phoneNumber)
        }

        view.performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )

    }

    override fun setupViews() {
        val t =binding.etPhoneNumber
        //text change
        t.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editS: Editable?) {

                // A null Editable is treated as empty, which hides the three icons.
                val isEmptyText = if(editS != null) editS.isEmpty() else true;
                if(isEmptyText){
                    binding.ivAddContact.fadeOut()
                    binding.ivMessage.fadeOut()
                    binding.ivDeleteLeft.fadeOut()

                }
                else{
                    binding.ivAddContact.fadeIn()
                    binding.ivMessage.fadeIn()
                    binding.ivDeleteLeft.fadeIn()
                }
                editS?.let {
                    phoneNumber = it.toString()
                }
            }

        })
        //long press on this key enters the key at index 12
        binding.toolbar.keyZero.setOnLongClickListener {
            onKeyPressed(it, 12)
            // Returning true consumes the long press, so key zero's normal click is not also
            // delivered.
            return@setOnLongClickListener true
        }
        // Clears the whole number at once; haptic feedback fires only if there was something to
        // clear, and true consumes the press.
        binding.ivDeleteLeft.setOnLongClickListener { view ->
            if (phoneNumber.isNotEmpty()){
                phoneNumber = ""
                binding.etPhoneNumber.setText(phoneNumber)

                view.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
            }
            return@setOnLongClickListener true
        }
        binding.ivCall.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Shrinks the call button to 90% while pressed and restores it on release,
                    // each over 125 ms.
                    binding.ivCall.animate().scaleX(0.9f).scaleY(0.9f).setDuration(125).start()
                }
                MotionEvent.ACTION_UP -> {
                    binding.ivCall.animate().scaleX(1f).scaleY(1f).setDuration(125).start()
                }

            }

            // Returning false leaves the touch unconsumed, so the button's normal click handling
            // still runs.
            return@setOnTouchListener false
        }
        // Lets the field take focus and show a cursor while the system keyboard stays hidden,
        // since input comes from the pad.
        binding.etPhoneNumber.setShowSoftInputOnFocus(false)


    }


    override fun onCallClicked() {
        val t = activity
        if (t is DialerActivity) {
            val numberEditValue = phoneNumber.toString();
            if (numberEditValue.isNotEmpty()) {
                // Only acts when the host is a DialerActivity; any other host makes this a no-op.
                t.callNumber(numberEditValue)
            }else{
                t.showMessage(getString(R.string.phone_number_empty))
            }
        }
    }



    override fun refreshUi() {
        binding.viewModel = this
        binding.toolbar.setPresenter(this)
        viewModel.themeResult.observe(this) { theme ->
            val imageSize = resources.getDimensionPixelSize(R.dimen._100sdp);
            // A null theme or path falls back to an empty path; if loading reports false,
            // TaskRunnable type 0 sets ic_accept on ivCall after the post.
            binding.ivCall.loadImage(ButtonData(theme?.acceptButtonPath ?: ""), imageSize){
                if(!it){
                    binding.ivCall.post(TaskRunnable(0,this))
                }
            }
        }
        // Called after the observer is attached, so the loaded theme reaches it.
        viewModel.loadEffects();


    }
    override fun onBackspaceClicked(view: AppCompatImageView) {
        if (phoneNumber.isNotEmpty()) {
            val cursorPositionStart = binding.etPhoneNumber.selectionStart
            val cursorPositionEnd = binding.etPhoneNumber.selectionEnd
            if (binding.etPhoneNumber.hasFocus()) {
                if(cursorPositionStart==cursorPositionEnd ){
                    // With a collapsed cursor at 0 nothing is removed, but the haptic feedback
                    // below still fires.
                    if(cursorPositionEnd > 0){
                        // Deletes the character before the cursor, for example "1234" with cursor
                        // 3 gives "12" + "4" = "124" and cursor 2.
                        phoneNumber = phoneNumber.substring(0, cursorPositionEnd -1).plus(phoneNumber.substring(cursorPositionEnd, phoneNumber.length))
                        binding.etPhoneNumber.setText(phoneNumber)
                        binding.etPhoneNumber.setSelection(cursorPositionEnd -1)
                    }
                }else{
                    // A selection is removed whole, for example "1234" with 1..3 gives "14" and
                    // cursor 1.
                    phoneNumber = phoneNumber.substring(0, cursorPositionStart).plus(phoneNumber.substring(cursorPositionEnd, phoneNumber.length))
                    binding.etPhoneNumber.setText(phoneNumber)
                    binding.etPhoneNumber.setSelection(cursorPositionStart)
                }

            } else {
                phoneNumber = phoneNumber.substring(0, phoneNumber.length - 1)

                binding.etPhoneNumber.setText(phoneNumber)
            }
            view.performHapticFeedback(
                HapticFeedbackConstants.VIRTUAL_KEY,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            );
        }
    }

    override fun onMessageClicked() {
        val t = activity
        if (t is DialerActivity) {
            // Passes phoneNumber as it stands, with no empty check.
            t.sendSms(phoneNumber)
        }
    }

    override fun onAddContactClicked() {
        val t = activity
        if (t is DialerActivity) {
            if (phoneNumber.isNotEmpty()) {
                t.openContactInsert(phoneNumber)
            } else {
                t.showMessage(getString(R.string.phone_number_empty))
            }
        }
    }




}
