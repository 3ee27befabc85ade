/*
 * Holds the library's remote-config keys as MyPair entries with their in-app defaults. The getters
 * return the same instance on every call. Parser turns list-valued settings into lists of strings.
 */
package unnamed

import co.solvaza.library.objects.MyPair
import com.google.gson.Gson

/** The library's remote config keys with their defaults; fetching writes the values into them. */
object RemoteConfigParams {
    /**
     * Defaults: the string keys are empty, the two flags are false and the event rate is 1.0.
     */
    private val userSegment: MyPair<String, Any> = MyPair("user_segment", "")
    private val forceUpdate: MyPair<String, Any> = MyPair("force_update", "")
    private val extra: MyPair<String, Any> = MyPair("extra_config", "")
    private val adjustEvent: MyPair<String, Any> = MyPair("adjust_event_config", "")
    private val fireStoreSync: MyPair<String, Any> = MyPair("firestore_sync_enabled", false)
    private val eventRate: MyPair<String, Any> = MyPair("event_rate", 1.0)
    private val billingBusy: MyPair<String, Any> = MyPair("billing_busy", false)
    private val signature: MyPair<String, Any> = MyPair("app_signature", "")
    private val subscriptionExtras: MyPair<String, Any> = MyPair("subscription_extras", "")

    fun userSegmentConfig() = userSegment
    fun forceUpdateConfig() = forceUpdate
    fun extraConfig() = extra
    fun adjustEventConfig() = adjustEvent
    fun fireStoreSyncConfig() = fireStoreSync
    fun eventRateConfig() = eventRate
    fun billingBusyConfig() = billingBusy
    fun signatureConfig() = signature
    fun subscriptionExtrasConfig() = subscriptionExtras

    object Parser {
        /** A JSON array of strings or a comma-separated list. */
        fun parseList(value: String): ArrayList<String> {
            val text = value.trim()
            if (text.isEmpty()) return arrayListOf()
            // Example: ["a", " ", "b"] gives [a, b]. Malformed JSON such as [a gives an empty list
            // rather than an error.
            if (text.startsWith("[")) {
                return try {
                    ArrayList(Gson().fromJson(text, Array<String>::class.java).filter { it.isNotBlank() })
                } catch (e: Exception) {
                    arrayListOf()
                }
            }
            // Example: "a, b,,c" gives [a, b, c]. Items in a comma list are trimmed, whereas JSON
            // items are only dropped when blank.
            return ArrayList(text.split(",").map { it.trim() }.filter { it.isNotEmpty() })
        }
    }
}
