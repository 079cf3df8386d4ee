package app.effect;

import colors.ColorHandler;

/**
 * Adds content and error display callbacks to the ColorHandler contract.
 */
public interface ColorPickerHandler extends ColorHandler {
    void showContent();

    void showError();
}
