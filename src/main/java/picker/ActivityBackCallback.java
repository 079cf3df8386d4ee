package picker;

import elvilix.colorcall.privarix.screens.picker.theme.image.ImageThemePickerActivity;

import androidx.activity.OnBackPressedCallback;

/**
 * Handles back presses in the image theme picker.
 */
public final class ActivityBackCallback extends OnBackPressedCallback {
	public final ImageThemePickerActivity activity;
	
	/**
	 * The callback is created enabled.
	 */
	public ActivityBackCallback(final ImageThemePickerActivity imageThemePickerActivity) {
		// Created enabled, so it intercepts back presses at once.
		super(true);
		activity = imageThemePickerActivity;
	}
	
	// Closes the picker on back press.
	@Override
	public final void handleOnBackPressed() {
		activity.finish();
	}
	
}
