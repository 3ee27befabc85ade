// Stand-in helper for Google Play Billing (not a class of the real library): the only way to make the
// stand-in BillingClient report a paid state. For tests only; production code never touches it.
// Without it the stand-in answers unpaid: no owned purchases, and every billing flow ends USER_CANCELED.
package com.android.billingclient.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TestPlayStore {
    /** Purchases queryPurchasesAsync reports as owned (split by the catalogue type of their product). */
    public static final List<Purchase> ownedPurchases = new CopyOnWriteArrayList<>();

    /**
     * Purchases the next launchBillingFlow completes with (response OK through onPurchasesUpdated); they
     * then move to ownedPurchases. Empty: the flow ends USER_CANCELED.
     */
    public static final List<Purchase> nextFlowPurchases = new CopyOnWriteArrayList<>();

    private TestPlayStore() {}

    public static void reset() {
        ownedPurchases.clear();
        nextFlowPurchases.clear();
    }
}
