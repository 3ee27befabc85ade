/*
 * A data event with two required flags and no defaults; as a data class it compares by value.
 */
package unnamed

data class RemoteConfigFetchedEvent(val isFetched: Boolean, val isSuccess: Boolean)
