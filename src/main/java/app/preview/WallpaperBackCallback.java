/*
 * Back-press callback, created enabled, that finishes the given wallpaper preview activity when
 * back is pressed, closing the preview in place of the default back handling.
 */
package app.preview;

import elvilix.colorcall.privarix.screens.preview.WallpaperPreviewActivity;

import androidx.activity.OnBackPressedCallback;

public final class WallpaperBackCallback extends OnBackPressedCallback {

    public final WallpaperPreviewActivity activity;

    public WallpaperBackCallback(WallpaperPreviewActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }

}
