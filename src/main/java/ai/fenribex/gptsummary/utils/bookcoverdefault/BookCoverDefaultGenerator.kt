/*
 * Gives each volume id a fallback cover: a background and tint color pair plus an icon. The cover
 * is cached in a map, so repeat calls on the same instance return the same cover for that id.
 */
package ai.fenribex.gptsummary.utils.bookcoverdefault

import ai.fenribex.gptsummary.R
import java.util.HashMap

class BookCoverDefaultGenerator {
    private val hashmap = HashMap<String, DefaultBookCover>()
    /**
     * Each entry pairs a background color resource with a tint color resource.
     */
    private val listColor: List<ColorForBookCover> = listOf(
        //dark:
        ColorForBookCover(R.color.color_C4314B, R.color.white),
        ColorForBookCover(R.color.color_835C00, R.color.white),
        ColorForBookCover(R.color.color_237B4B, R.color.white),
        ColorForBookCover(R.color.color_3D3E78, R.color.white),
        //light:
        ColorForBookCover(R.color.color_E7F2DA, R.color.black),
        ColorForBookCover(R.color.color_FBF6D9, R.color.black),
        ColorForBookCover(R.color.color_FCF4F6, R.color.black),
        ColorForBookCover(R.color.color_FFAA44, R.color.black),
        ColorForBookCover(R.color.color_3E1F25, R.color.white),
        ColorForBookCover(R.color.color_242424, R.color.white),
    )
    private val listIdIcon: List<Int> = listOf(
        R.drawable.icon_default_cover_0,
        R.drawable.icon_default_cover_1,
        R.drawable.icon_default_cover_2,
        R.drawable.icon_default_cover_3,
        R.drawable.icon_default_cover_4,
        R.drawable.icon_default_cover_5,
        R.drawable.icon_default_cover_6,
        R.drawable.icon_default_cover_7,
        R.drawable.icon_default_cover_8,
        R.drawable.icon_default_cover_9
    )

    fun generateBookCover(idVolume: String) : DefaultBookCover {
        var bookCover = hashmap[idVolume]
        if (bookCover == null) {
            // The index comes from how many ids are already cached, so which cover an id gets
            // depends on call order. Example: the first new id sees size 0 and gets index 1 in
            // both lists. The tenth new id sees size 9 and wraps to index 0. Both lists hold ten
            // entries, so color and icon advance together.
            val indexColor = (hashmap.size + 1) % listColor.size
            val indexDrawable = (hashmap.size + 1) % listIdIcon.size
            bookCover = DefaultBookCover(listColor[indexColor], listIdIcon[indexDrawable])
            hashmap[idVolume] = bookCover
        }
        return bookCover
    }
}
