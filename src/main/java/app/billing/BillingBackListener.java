/*
 * Adds a back-request callback to the premium action handler contract.
 */
package app.billing;

import premium.PremiumActionHandler;

public interface BillingBackListener extends PremiumActionHandler {
    void onBackRequested();
}
