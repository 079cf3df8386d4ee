/*
 * Adds onBackClicked and saveEffect, two no-argument callbacks, to ColorHandler.
 */
package app.effect;

import ui.ColorHandler;

public interface ColorPickerHandler extends ColorHandler {
    void onBackClicked();

    void saveEffect();
}
