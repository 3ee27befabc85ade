/*
 * Scales and fades each carousel item by its distance from the center slot, pivoting on the item's
 * center, so the centered item is full size and opaque while neighbours shrink toward minScale and
 * fade toward minAlpha.
 */
package ai.fenribex.gptsummary.features.discovery.selectminsbottomsheet

import android.view.View
import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer
import com.yarolegovich.discretescrollview.transform.Pivot

public class CenterItemTransformer(
    var minScale: Float = 0.8f,
    var minAlpha: Float = 0.4f
) : DiscreteScrollItemTransformer {

    private var pivotX: Pivot = Pivot.X.CENTER.create()
    private var pivotY: Pivot = Pivot.Y.CENTER.create()

    // Computed once from the constructor values
    private var maxMinDiff: Float = 1f - minScale
    private var maxMinAlphaDiff: Float = 1f - minAlpha

    override fun transformItem(item: View, position: Float) {
        pivotX.setOn(item)
        pivotY.setOn(item)
        // With the defaults at position 0.5, scale is 0.8 + 0.2 * 0.5 = 0.9 and alpha is 0.4 + 0.6
        // * 0.5 = 0.7.
        val scale = minScale + maxMinDiff * (1 - Math.abs(position))
        val alpha = minAlpha + maxMinAlphaDiff * (1 - Math.abs(position))
        item.scaleX = scale
        item.scaleY = scale
        item.alpha = alpha
    }
}
