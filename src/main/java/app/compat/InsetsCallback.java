/*
 * Callback mapping a view and a BillingListener value to another.
 */
package app.compat;

import android.view.View;

public interface InsetsCallback {
    BillingListener onApplyWindowInsets(View v, BillingListener insets);
}
