// Stand-in for Google User Messaging Platform (UMP consent SDK, public API names): no consent server here;
// this device is answered as one where no consent is required (NOT_REQUIRED, ads may be requested).
package com.google.android.ump;

import android.content.Context;
import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
    private final int debugGeography;
    private final List<String> testDeviceHashedIds;

    private ConsentDebugSettings(int debugGeography, List<String> testDeviceHashedIds) {
        this.debugGeography = debugGeography;
        this.testDeviceHashedIds = testDeviceHashedIds;
    }

    public boolean isTestDevice() { return !testDeviceHashedIds.isEmpty(); }

    int getDebugGeography() { return debugGeography; }

    public static class Builder {
        private int debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;
        private final List<String> testDeviceHashedIds = new ArrayList<>();

        public Builder(@NonNull Context context) {}

        @NonNull
        public Builder setDebugGeography(int debugGeography) { this.debugGeography = debugGeography; return this; }

        @NonNull
        public Builder addTestDeviceHashedId(@NonNull String hashedDeviceId) {
            testDeviceHashedIds.add(hashedDeviceId);
            return this;
        }

        @NonNull
        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(debugGeography, new ArrayList<>(testDeviceHashedIds));
        }
    }

    public @interface DebugGeography {
        int DEBUG_GEOGRAPHY_DISABLED = 0;
        int DEBUG_GEOGRAPHY_EEA = 1;
        int DEBUG_GEOGRAPHY_NOT_EEA = 2;
    }
}
