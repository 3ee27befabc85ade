/*
 * Pairs a background color resource id with a tint color resource id.
 */
package ai.fenribex.gptsummary.utils.bookcoverdefault

data class ColorForBookCover(
    val idColorBg: Int,
    val idColorTint: Int
)
