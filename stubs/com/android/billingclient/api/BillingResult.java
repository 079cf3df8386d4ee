// Stand-in for Play Billing's com.android.billingclient.api.BillingResult (not served).
package com.android.billingclient.api;

public final class BillingResult {
    private int responseCode;

    public int getResponseCode() { return responseCode; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private final BillingResult r = new BillingResult();
        public Builder setResponseCode(int code) { r.responseCode = code; return this; }
        public BillingResult build() { return r; }
    }
}
