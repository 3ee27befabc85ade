/*
 * Casts the result of a.meta(222, ...), called with the d instance's b field and the given string,
 * to bytes, then passes a non-empty result to a new i's a(1, 2, bytes).
 */
package com.welvarix.ssdk.ces;

import com.welvarix.ssdk.i;

import java.util.Calendar;

class c implements Runnable {
    final d b;
    final String a_4;

    public c(d reporter, String payload) {
        this.b = reporter;
        this.a_4 = payload;
    }

    @Override
    public void run() {
        try {
            // Timing runs only when the d instance's a_4 flag is set.
            long time = 0;
            if (b.a_4) {
                time = Calendar.getInstance().getTimeInMillis();
            }

            byte[] bytes = (byte[]) a.meta(222, b.b, this.a_4);
            if (b.a_4) {
                time = Calendar.getInstance().getTimeInMillis() - time;
            }
            if (b.a_4) {
                new StringBuilder().append("[Efficient] report : ").append(time);
            }

            if (bytes != null && bytes.length > 0) {
                new i(b.b, null).a(1, 2, bytes);
            } else {
                // A null or empty result clears the static d.h_3 flag instead.
                d.h_3 = false;
            }
        } catch (Throwable ignored) {
        }
    }
}
