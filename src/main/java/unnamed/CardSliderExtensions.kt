/*
 * Helpers for a card slider: stepping an IntRange window forward and running an action on every
 * page selection.
 */
package unnamed

import com.github.islamkhsh.CardSliderViewPager
import com.github.islamkhsh.viewpager2.ViewPager2

/**
 * Shifts both ends by one only while the end is below maxValue, so 0..2 with maxValue 4 becomes
 * 1..3, while 2..4 stays as it is.
 */
fun IntRange.increment(maxValue: Int): IntRange =
    if (endInclusive < maxValue) {
        start + 1..endInclusive + 1
    } else this

fun IntRange.decrement(): IntRange =
    if (start > 0) {
        (start - 1) until endInclusive
    } else this

fun CardSliderViewPager.doOnPageSelected(action: () -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        // The selected position is not passed on; action takes no arguments.
        override fun onPageSelected(position: Int) = action.invoke()
        override fun onPageScrollStateChanged(state: Int) {}
    })
}
