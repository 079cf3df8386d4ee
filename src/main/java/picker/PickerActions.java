/*
 * Three picker commands: load items, select, and clear the selection.
 */
package picker;

public interface PickerActions {
	void load();
	void select();
	void clearSelection();

}
