// Stand-in helper for Google Play Billing (not a class of the real library): reads the product catalogue
// that the stand-in BillingClient answers product queries from.
//
// The catalogue is the file "stubs/billing-catalogue.json" under the working dir.
// Format: a JSON object productId -> {"type": "subs"|"inapp", "title", "price" (text shown), "priceMicros",
// "currency", "billingPeriod" (subs, ISO-8601), "freeTrialPeriod" (optional, ISO-8601)}.
// A productId absent from it gets no ProductDetails (as Play answers for an unknown product).
package com.android.billingclient.api;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.json.JSONException;
import org.json.JSONObject;

final class Catalogue {
    private static JSONObject cached;

    private Catalogue() {}

    static synchronized JSONObject get() {
        if (cached == null) cached = load();
        return cached;
    }

    private static JSONObject load() {
        Path file = Paths.get("stubs/billing-catalogue.json");
        try {
            if (Files.isRegularFile(file)) return new JSONObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            android.util.Log.w("BillingClient", "billing catalogue unreadable: " + e);
        }
        return new JSONObject();
    }
}
