package picker;

import elvilix.colorcall.privarix.screens.picker.theme.image.ImageThemePickerActivity;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import photos.PhotoInfo;

/**
 * Makes header items, marked by id -1, span the full row of the grid.
 */
public final class ThemeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
	public final ImageThemePickerActivity activity;
	
	public ThemeSpanSizeLookup(final ImageThemePickerActivity imageThemePickerActivity) {
		activity = imageThemePickerActivity;
	}
	
	/**
	 * @param position The position of an item in the RecyclerView directly from the adapter.
	 * @return Span size intended for the given position.
	 */
	@Override
	public final int getSpanSize(int position) {
		final List objects = activity.getAdapter().snapshot();
		final PhotoInfo photoInfo = (PhotoInfo)objects.get(position);
		// An id of -1 takes 3 spans, which assumes a span count of 3; a null item is sized like a
		// photo at 1 span.
		return photoInfo != null && photoInfo.getId() == -1 ? 3 : 1;
	}
}
