/*
 * Makes a new HashMap copy: later edits to the source don't show, and order isn't kept.
 */
package unnamed

object MapUtils {
    fun <K, V> copyOf(map: Map<K, V>): Map<K, V> = HashMap(map)
}
