/*
 * Pairs a mirror flag with a rotation in degrees; DEFAULT is neither mirrored nor rotated.
 */
package unnamed

class Orientation(val isFlipped: Boolean, val rotationDegrees: Int) {
    companion object {
        @JvmField
        val DEFAULT = Orientation(false, 0)
    }
}
