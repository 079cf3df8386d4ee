package navigation;

import androidx.activity.OnBackPressedCallback;

/**
 * A back-press callback whose subclasses name their action handleBack (PersonalizeBackHandler):
 * the dispatcher's handleOnBackPressed runs it.
 */
public abstract class BackCallback extends OnBackPressedCallback {
    public BackCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void handleBack();

    @Override
    public void handleOnBackPressed() {
        // The dispatcher calls this only while the callback is enabled.
        handleBack();
    }
}
