/*
 * Gives each adapter position a random happy or sad avatar drawable and caches it by position.
 * Rebinding the same position therefore shows the same icon.
 */
package ai.fenribex.gptsummary.utils.avatarchatrandomprovider

import ai.fenribex.gptsummary.R

class AvatarChatRandomProvider {
    enum class Type {
        HAPPY,
        SAD
    }

    val listIconHappy = listOf(
        R.drawable.ic_happy_1,
        R.drawable.ic_happy_2,
        R.drawable.ic_happy_3,
        R.drawable.ic_happy_4,
        R.drawable.ic_happy_5
    )

    val listIconSad = listOf(
        R.drawable.ic_sad_1,
        R.drawable.ic_sad_2,
        R.drawable.ic_sad_3,
        R.drawable.ic_sad_4,
        R.drawable.ic_sad_5
    )

    val data = HashMap<Int, Int>()

    /**
     * The cache stores drawable ids, not list indexes. A cached id is returned whatever type is
     * passed, so a position first generated as HAPPY stays happy even if it is later asked for
     * SAD.
     */
    fun generateIcon(type: Type, indexInAdapter: Int): Int {
        val generatedIconIndex = data[indexInAdapter]
        if (generatedIconIndex == null) {
            val listToGenerateIndex = if (type == Type.HAPPY) {
                listIconHappy
            } else {
                listIconSad
            }
            val value = listToGenerateIndex.random()
            data[indexInAdapter] = value
            return value
        } else {
            return generatedIconIndex
        }
    }
}
