/*
 * Declares three no-argument callbacks for preview readiness, applying an effect and dismissing
 * the picker.
 */
package app.picker.effect;

public interface IxteNexCallbacks {
    void onPreviewReady();
    void onEffectApplied();
    void onPickerDismissed();
}
