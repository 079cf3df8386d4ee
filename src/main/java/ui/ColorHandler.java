package ui;

import app.model.ColorItem;

/**
 * Receives the colour swatch a user taps in a colour list (the colour item bindings call it).
 */
public interface ColorHandler {
    /**
     * Receives the tapped ColorItem itself, not its position.
     */
    void onColorSelected(ColorItem color);
}
