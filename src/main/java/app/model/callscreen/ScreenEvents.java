/*
 * Hooks for selecting, opening, closing, retrying and refreshing a call screen.
 */
package app.model.callscreen;

public interface ScreenEvents {
	void onSelect();
	void onOpenCallButtons();
	void onOpenRingtones();
	void onOpen();
	void onClose();
	void onRetry();
	void onRefresh();
	
}
