package unnamed

import co.solvaza.library.objects.MyPair

object AdsRemoteConfig {
    /** JSON array of hashed device ids that get test ads. */
    val configValueAdsTestDevices: MyPair<String, Any> = MyPair("ads_test_devices", "")
}
