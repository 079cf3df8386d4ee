// Stand-in for Play Billing's com.android.billingclient.api.Purchase (not served): read from the
// purchase JSON as the real class does ("productIds" or "productId", "purchaseState" 0/1 =
// purchased, 4 = pending, "purchaseToken", "acknowledged", "quantity"); "type" gives its product type.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public @interface PurchaseState { int UNSPECIFIED_STATE = 0; int PURCHASED = 1; int PENDING = 2; }

    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        json = new JSONObject(jsonPurchaseInfo);
    }

    String getProductType() { return json.optString("type", BillingClient.ProductType.INAPP); }

    public List<String> getProducts() {
        List<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("productIds");
        if (array != null) for (int i = 0; i < array.length(); i++) ids.add(array.optString(i));
        else if (json.has("productId")) ids.add(json.optString("productId"));
        return ids;
    }

    public int getPurchaseState() { return json.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED; }
    public String getPurchaseToken() { return json.optString("token", json.optString("purchaseToken")); }
    public boolean isAcknowledged() { return json.optBoolean("acknowledged", true); }
    public int getQuantity() { return json.optInt("quantity", 1); }
}
