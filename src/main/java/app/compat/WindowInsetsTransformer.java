/*
 * Interface whose transform turns one BillingListener value into another.
 */
package app.compat;

public interface WindowInsetsTransformer {
    BillingListener transform(BillingListener insets);
}
