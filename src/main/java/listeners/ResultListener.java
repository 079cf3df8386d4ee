package listeners;

import app.model.VibrateItem;

public interface ResultListener {
    /**
     * Receives one item per result; the item may be null.
     */
    void onResult(VibrateItem vibrateItem);
}
