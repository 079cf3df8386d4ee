/*
 * Sets grid span sizes for the video theme list. A position holding a CallModel with id -1 spans
 * 3. Every other position spans 1, including null placeholders in the adapter's snapshot.
 */
package app.videopicker;

import elvilix.colorcall.privarix.screens.picker.theme.video.VideoThemePickerActivity;

import androidx.recyclerview.widget.GridLayoutManager;

import model.CallModel;

public final class VideoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final VideoThemePickerActivity activity;

    public VideoSpanSizeLookup(VideoThemePickerActivity videoThemePickerActivity) {
        this.activity = videoThemePickerActivity;
    }

    @Override
    public final int getSpanSize(int i) {
        boolean z;
        CallModel callModel = (CallModel) this.activity.getThemeAdapter().snapshot().get(i);
        // Null is checked first, so a placeholder item gets span 1 instead of throwing.
        if (callModel == null || callModel.getId() != -1) {
            z = false;
        } else {
            z = true;
        }
        return z ? 3 : 1;
    }
}
