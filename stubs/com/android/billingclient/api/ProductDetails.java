// Stand-in for Play Billing's com.android.billingclient.api.ProductDetails (not served): what the
// stand-in store lists for a product the app asks for; only the members the app reads.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private String productId, productType;
    private OneTimePurchaseOfferDetails oneTimeOffer;
    private List<SubscriptionOfferDetails> subscriptionOffers;

    /** A one-time product gets a one-time offer; a subscription its base plan (no offer id), one phase at that price. */
    ProductDetails(String productId, String productType, String formattedPrice, long priceAmountMicros, String currency) {
        this.productId = productId;
        this.productType = productType;
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            PricingPhase phase = new PricingPhase();
            phase.formattedPrice = formattedPrice;
            phase.priceAmountMicros = priceAmountMicros;
            phase.priceCurrencyCode = currency;
            phase.billingPeriod = productId.contains("year") ? "P1Y" : "P1M";
            SubscriptionOfferDetails basePlan = new SubscriptionOfferDetails();
            basePlan.offerToken = productId + ":base";
            basePlan.pricingPhases = new PricingPhases();
            basePlan.pricingPhases.list = Collections.singletonList(phase);
            subscriptionOffers = Collections.singletonList(basePlan);
        } else {
            oneTimeOffer = new OneTimePurchaseOfferDetails();
            oneTimeOffer.formattedPrice = formattedPrice;
            oneTimeOffer.priceAmountMicros = priceAmountMicros;
            oneTimeOffer.priceCurrencyCode = currency;
        }
    }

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
