/*
 * Three no-argument callbacks, with no return value, for an implementer to handle.
 */
package app.videopicker;

public interface VideoPickerActions {
    void onAction();

    void onDismiss();

    void onRefresh();
}
