/*
 * Holds two named marker objects, each created once as a Sentinel.
 */
package unnamed

object DecisionSymbols {
    val NO_DECISION: Any = Sentinel("NO_DECISION")
    val RETRY_ATOMIC: Any = Sentinel("RETRY_ATOMIC")
}
