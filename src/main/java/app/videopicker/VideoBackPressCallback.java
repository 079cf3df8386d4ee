package app.videopicker;

import elvilix.colorcall.privarix.screens.picker.theme.video.VideoThemePickerActivity;

import x4.q_2;

public final class VideoBackPressCallback extends q_2 {
    public final VideoThemePickerActivity activity;

    public VideoBackPressCallback(VideoThemePickerActivity videoThemePickerActivity) {
        super(true);
        this.activity = videoThemePickerActivity;
    }

    @Override
    public final void a() {
        // Only finishes this activity; unlike the call detail screen, the task stays.
        this.activity.finish();
    }
}
