/*
 * Callback pair for a billing prompt being confirmed or dismissed.
 */
package billing.listeners;

public interface BillingResultListener{
    void onConfirm();
    void onDismiss();
}
