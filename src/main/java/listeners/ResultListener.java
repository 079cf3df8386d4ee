/*
 * Callback that receives one Vibrate item, on top of VibrateModel's members.
 */
package listeners;

import app.model.Vibrate;

public interface ResultListener extends viewmodel.VibrateModel {
    void onResult(Vibrate vibrateItem);
}
