// Stand-in for Play Billing's com.android.billingclient.api.ProductDetails (not served): the
// stand-in store lists no products, so nothing creates one; only the members the app reads.
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private String productId, productType;
    private OneTimePurchaseOfferDetails oneTimeOffer;
    private List<SubscriptionOfferDetails> subscriptionOffers;

    public String getProductId() { return productId; }
    public String getProductType() { return productType; }
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return oneTimeOffer; }
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return subscriptionOffers; }

    public static final class OneTimePurchaseOfferDetails {
        private String formattedPrice, priceCurrencyCode;
        private long priceAmountMicros;
        public String getFormattedPrice() { return formattedPrice; }
        public long getPriceAmountMicros() { return priceAmountMicros; }
        public String getPriceCurrencyCode() { return priceCurrencyCode; }
    }

    public static final class SubscriptionOfferDetails {
        private String offerId, offerToken;
        private PricingPhases pricingPhases;
        public String getOfferId() { return offerId; }
        public String getOfferToken() { return offerToken; }
        public PricingPhases getPricingPhases() { return pricingPhases; }
    }

    public static final class PricingPhases {
        private List<PricingPhase> list;
        public List<PricingPhase> getPricingPhaseList() { return list; }
    }

    public static final class PricingPhase {
        private String formattedPrice, priceCurrencyCode, billingPeriod;
        private long priceAmountMicros;
        private int billingCycleCount;
        public String getFormattedPrice() { return formattedPrice; }
        public long getPriceAmountMicros() { return priceAmountMicros; }
        public String getPriceCurrencyCode() { return priceCurrencyCode; }
        public String getBillingPeriod() { return billingPeriod; }
        public int getBillingCycleCount() { return billingCycleCount; }
    }
}
