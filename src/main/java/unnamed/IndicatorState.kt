/*
 * Mutable model holding an optional fraction and count, both null until set.
 */
package unnamed

class IndicatorState: BaseModel() {
    var fraction: Float? = null
    var count: Int? = null
}
