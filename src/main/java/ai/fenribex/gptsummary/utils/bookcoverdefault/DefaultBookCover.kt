/*
 * Combines a color pair with an icon drawable resource id to form one fallback cover.
 */
package ai.fenribex.gptsummary.utils.bookcoverdefault

data class DefaultBookCover(
    val color: ColorForBookCover,
    val idIconDrawable: Int
)
