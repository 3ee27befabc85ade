// Stand-in for Google Play Billing (com.android.billingclient.api), 7.x API names: no Play Store here.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

/** Response code and debug message of a billing call. */
public final class BillingResult {
    private int responseCode;
    private String debugMessage = "";

    public BillingResult() {}

    public int getResponseCode() { return responseCode; }

    @NonNull
    public String getDebugMessage() { return debugMessage; }

    @NonNull
    public static Builder newBuilder() { return new Builder(); }

    @NonNull
    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }

    public static final class Builder {
        private int responseCode;
        private String debugMessage = "";

        private Builder() {}

        @NonNull
        public Builder setResponseCode(int responseCode) { this.responseCode = responseCode; return this; }

        @NonNull
        public Builder setDebugMessage(@NonNull String debugMessage) { this.debugMessage = debugMessage; return this; }

        @NonNull
        public BillingResult build() {
            BillingResult result = new BillingResult();
            result.responseCode = responseCode;
            result.debugMessage = debugMessage;
            return result;
        }
    }

    static BillingResult of(int code, String message) {
        return newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
