/*
 * Adapts a SendChannel as a FlowCollector: each emitted value is sent, suspending while the
 * channel waits.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class ChannelFlowCollector<in T>(@JvmField val channel: SendChannel<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = channel.send(value)
}
