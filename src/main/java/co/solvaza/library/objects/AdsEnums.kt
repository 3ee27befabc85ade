/*
 * Enums for ad formats, load stages and show outcomes used in ad tracking, plus ResultLoadAds,
 * which holds one load stage for each format.
 */
package co.solvaza.library.objects

import java.util.concurrent.atomic.AtomicBoolean

enum class TypeAds { BANNER, INTER, NATIVE, OPEN, REWARD, REWARD_INTERSTITIAL }

enum class TypeLoadAds { START, LOADING, LOAD_SUCCESS, LOAD_FAIL, LOAD_FAIL_RETRY }

enum class StatusShowAds { START, SUCCESS, FAIL, FAIL_BY_ID, FAIL_BY_INIT, FAIL_BY_IS_SHOW, FAIL_BY_THRESHOLD_NOW }

/** Load state of each ad type, changed in place and re-posted by AdsManager. */
class ResultLoadAds {
    var inter: TypeLoadAds = TypeLoadAds.START
    var open: TypeLoadAds = TypeLoadAds.START
    var reward: TypeLoadAds = TypeLoadAds.START
    var rewardInter: TypeLoadAds = TypeLoadAds.START
    var banner: TypeLoadAds = TypeLoadAds.START
    var native: TypeLoadAds = TypeLoadAds.START
    /**
     * This is a val holding an AtomicBoolean, so the flag changes in place and can be set with
     * compareAndSet.
     */
    val isMobileAdsInitializeCalled: AtomicBoolean = AtomicBoolean(false)
}
