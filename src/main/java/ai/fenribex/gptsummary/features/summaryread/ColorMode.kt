package ai.fenribex.gptsummary.features.summaryread

/**
 * Colour mode of the reading screen.
 */
enum class ColorMode {
    LIGHT,
    DARK,
}
