/*
 * Holds three named Sentinel instances, exposed as static JVM fields.
 */
package unnamed

object SentinelHolder {

    @JvmField
    val nullSentinel: Sentinel = Sentinel("NULL")

    @JvmField
    val uninitializedSentinel: Sentinel = Sentinel("UNINITIALIZED")

    @JvmField
    val doneSentinel: Sentinel = Sentinel("DONE")
}
