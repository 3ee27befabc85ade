/*
 * Holds a pair of ColorMode values; being a data class, two instances are equal when both modes
 * match.
 */
package ai.fenribex.gptsummary.features.summaryread

data class ColorTransition(val from: ColorMode, val to: ColorMode) {

}
