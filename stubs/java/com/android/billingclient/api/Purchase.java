// Stand-in for Google Play Billing (com.android.billingclient.api), 7.x API names: no Play Store here.
// A purchase is built, as in the real library, from the purchase JSON and its signature.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the purchase JSON once in the constructor into immutable fields, which the getters then
 * return as stored; two purchases are equal when both their JSON and signature strings match.
 */
public class Purchase {
    private final String originalJson;
    private final String signature;
    private final String orderId;
    private final String packageName;
    private final List<String> products;
    private final long purchaseTime;
    private final int purchaseState;
    private final String purchaseToken;
    private final boolean acknowledged;
    private final boolean autoRenewing;

    public Purchase(@NonNull String jsonPurchaseInfo, @NonNull String signature) throws JSONException {
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.orderId = json.has("orderId") ? json.optString("orderId") : null;
        this.packageName = json.optString("packageName");
        List<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) ids.add(array.optString(i));
        } else if (json.has("productId")) {
            ids.add(json.optString("productId"));
        }
        this.products = Collections.unmodifiableList(ids);
        this.purchaseTime = json.optLong("purchaseTime");
        // JSON purchaseState: 0 = purchased, 4 = pending (as Play reports them).
        int state = json.optInt("purchaseState", 0);
        this.purchaseState = state == 0 ? PurchaseState.PURCHASED
                : state == 4 ? PurchaseState.PENDING : PurchaseState.UNSPECIFIED_STATE;
        this.purchaseToken = json.optString("token", json.optString("purchaseToken"));
        this.acknowledged = json.optBoolean("acknowledged", false);
        this.autoRenewing = json.optBoolean("autoRenewing");
    }

    @Nullable
    public String getOrderId() { return orderId == null || orderId.isEmpty() ? null : orderId; }

    @NonNull
    public String getPackageName() { return packageName; }

    @NonNull
    public List<String> getProducts() { return products; }

    public long getPurchaseTime() { return purchaseTime; }

    public int getPurchaseState() { return purchaseState; }

    @NonNull
    public String getPurchaseToken() { return purchaseToken; }

    public boolean isAcknowledged() { return acknowledged; }

    public boolean isAutoRenewing() { return autoRenewing; }

    @NonNull
    public String getOriginalJson() { return originalJson; }

    @NonNull
    public String getSignature() { return signature; }

    @Override
    public boolean equals(Object o) {
        return o instanceof Purchase && originalJson.equals(((Purchase) o).originalJson)
                && signature.equals(((Purchase) o).signature);
    }

    @Override
    public int hashCode() { return originalJson.hashCode(); }

    @NonNull
    @Override
    public String toString() { return "Purchase. Json: " + originalJson; }

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
