/*
 * Holds a single nullable value and prints it as Empty[value].
 */
package unnamed

class EmptyValue(
    val locked: Any?
) {
    override fun toString(): String = "Empty[$locked]"
}
