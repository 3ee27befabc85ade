// Stand-in helper for Google Play Billing (not a class of the real library): reads the product catalogue
// that the stand-in BillingClient answers product queries from.
//
// Where the catalogue comes from, first found wins:
//   1. the file named by the system property "billing.catalogue" (or the env var BILLING_CATALOGUE);
//   2. the resource "billing-catalogue.json" on the classpath (if stubs/ is put on it);
//   3. the file "stubs/billing-catalogue.json", then "billing-catalogue.json", under the working dir.
// Format: a JSON object productId -> {"type": "subs"|"inapp", "title", "price" (text shown), "priceMicros",
// "currency", "billingPeriod" (subs, ISO-8601), "freeTrialPeriod" (optional, ISO-8601)}.
// A productId absent from it gets no ProductDetails (as Play answers for an unknown product).
package com.android.billingclient.api;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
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
        String path = System.getProperty("billing.catalogue");
        if (path == null || path.isEmpty()) path = System.getenv("BILLING_CATALOGUE");
        try {
            if (path != null && !path.isEmpty()) return parse(new FileInputStream(path));
            InputStream resource = Catalogue.class.getClassLoader() == null ? null
                    : Catalogue.class.getClassLoader().getResourceAsStream("billing-catalogue.json");
            if (resource != null) return parse(resource);
            for (String candidate : new String[] {"stubs/billing-catalogue.json", "billing-catalogue.json"}) {
                File file = new File(candidate);
                if (file.isFile()) return parse(new FileInputStream(file));
            }
        } catch (IOException | JSONException e) {
            android.util.Log.w("BillingClient", "billing catalogue unreadable: " + e);
        }
        return new JSONObject();
    }

    private static JSONObject parse(InputStream in) throws IOException, JSONException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) out.write(buffer, 0, n);
            return new JSONObject(out.toString("UTF-8"));
        }
    }
}
