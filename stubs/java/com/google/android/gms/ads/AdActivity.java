// Stand-in for the Google Mobile Ads SDK (AdMob, public API names): no ad is ever served here; every load
// fails with a "no fill" LoadAdError and ad views stay empty.
// The SDK's full-screen ad activity; nothing starts it here.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {}
