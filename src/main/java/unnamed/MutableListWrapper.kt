/*
 * Presents a mutable list through AbstractMutableList and forwards storage to the delegate. Each
 * indexed operation passes its index through checkPositionIndex or checkElementIndex and uses the
 * returned value as the delegate index.
 */
package unnamed

internal class MutableListWrapper<T> (
    private val delegate: MutableList<T>
) : AbstractMutableList<T>() {

    override val size: Int
        get() = delegate.size

    override fun add(index: Int, element: T) {
        delegate.add(checkPositionIndex(index), element)
    }

    override fun clear() {
        delegate.clear()
    }

    override fun get(index: Int): T {
        return checkElementIndex(index).let { delegate[it] }
    }

    override fun removeAt(index: Int): T {
        return checkElementIndex(index).let { delegate.removeAt(it) }
    }

    override fun set(index: Int, element: T): T {
        return checkElementIndex(index).let { delegate.set(it, element) }
    }

}
