/*
 * Handles back presses on VideoThemePickerActivity by calling finish, which closes only the
 * activity. Its task stays, unlike finishAndRemoveTask.
 */
package app.videopicker;

import elvilix.colorcall.privarix.screens.picker.theme.video.VideoThemePickerActivity;

import androidx.activity.OnBackPressedCallback;

public final class VideoBackPressCallback extends OnBackPressedCallback {
    public final VideoThemePickerActivity activity;

    public VideoBackPressCallback(VideoThemePickerActivity videoThemePickerActivity) {
        // Passing true makes the handler active as soon as it is constructed.
        super(true);
        this.activity = videoThemePickerActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
