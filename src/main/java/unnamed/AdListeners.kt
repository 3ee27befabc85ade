package unnamed

fun interface AdClickListener {
    fun onHandleClick()
}

/** Banner ad events of a screen. */
interface BannerAdsListener {
    fun onRequestBannerAd() {}

    fun onBannerAdLoaded(isLoaded: Boolean) {}

    fun onBannerAdImpression() {}

    fun onBannerAdOpen() {}
}

/** Events of a shown full-screen ad. */
interface ImpressionListener {
    fun onImpression() {}

    fun onClosed() {}
}

/** What the app's start needs of an ads manager. */
interface AdsManagerInterface {
    fun initAds() {}

    fun reinitialize() {}

    fun canRequestAds(): Boolean
}
