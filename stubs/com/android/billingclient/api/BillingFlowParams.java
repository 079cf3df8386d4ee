// Stand-in for Play Billing's com.android.billingclient.api.BillingFlowParams (not served).
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    final List<ProductDetailsParams> productDetailsParamsList;
    final SkuDetails skuDetails;

    private BillingFlowParams(List<ProductDetailsParams> list, SkuDetails skuDetails) {
        this.productDetailsParamsList = list;
        this.skuDetails = skuDetails;
    }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private List<ProductDetailsParams> list;
        private SkuDetails skuDetails;
        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) { this.list = list; return this; }
        public Builder setSkuDetails(SkuDetails skuDetails) { this.skuDetails = skuDetails; return this; }
        public BillingFlowParams build() { return new BillingFlowParams(list, skuDetails); }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;
        final String offerToken;
        private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private ProductDetails productDetails;
            private String offerToken;
            public Builder setProductDetails(ProductDetails productDetails) { this.productDetails = productDetails; return this; }
            public Builder setOfferToken(String offerToken) { this.offerToken = offerToken; return this; }
            public ProductDetailsParams build() { return new ProductDetailsParams(productDetails, offerToken); }
        }
    }
}
