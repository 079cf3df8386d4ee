package app.paywall;

import premium.PremiumActionHandler;

/**
 * Paywall close listener
 */
public interface PaywallCloseListener extends PremiumActionHandler {

    /**
     * Close paywall
     */
    public void onClose();

}
