// Stand-in for Play Billing's com.android.billingclient.api.SkuDetails (not served): read from its
// JSON as the real class is; the stand-in store lists none.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException { json = new JSONObject(jsonSkuDetails); }

    public String getSku() { return json.optString("productId"); }
    public String getType() { return json.optString("type"); }
    public String getPrice() { return json.optString("price"); }
    public long getPriceAmountMicros() { return json.optLong("price_amount_micros"); }
    public String getPriceCurrencyCode() { return json.optString("price_currency_code"); }
    public String getSubscriptionPeriod() { return json.optString("subscriptionPeriod"); }
    public String getIntroductoryPrice() { return json.optString("introductoryPrice"); }
    public long getIntroductoryPriceAmountMicros() { return json.optLong("introductoryPriceAmountMicros"); }
    public int getIntroductoryPriceCycles() { return json.optInt("introductoryPriceCycles"); }
}
