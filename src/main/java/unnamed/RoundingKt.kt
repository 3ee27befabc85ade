package unnamed

/** Returns the sign of the integer argument. */
inline fun Int.signOf(): Int = when {
    this < 0 -> -1
    this > 0 -> 1
    else -> 0
}

/** Converts a Double value to the nearest Int, clamping to the Int range. */
inline fun Double.roundDoubleToInt(): Int =
    if (this.isNaN()) throw IllegalArgumentException("Cannot round NaN value.") else
        if (this > Int.MAX_VALUE) Int.MAX_VALUE else if (this < Int.MIN_VALUE) Int.MIN_VALUE else Math.round(this).toInt()

/** Converts a Float value to the nearest Int. */
inline fun Float.roundFloatToInt(): Int =
    if (this.isNaN()) throw IllegalArgumentException("Cannot round NaN value.") else
        Math.round(this)

/** Converts a Double value to the nearest Long. */
inline fun Double.roundDoubleToLong(): Long =
    when {
        // Math.round(double) returns Long and saturates at the Long bounds, so only NaN needs a
        // check. 2.5 rounds to 3 and -2.5 to -2.
        this.isNaN() -> throw IllegalArgumentException("Cannot round NaN value.")
        else -> Math.round(this)
    }
