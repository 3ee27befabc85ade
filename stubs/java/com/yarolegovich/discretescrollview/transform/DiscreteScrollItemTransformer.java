// Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview, public API names; not served here).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** position: the item's offset from the centre in items, -1..1 (0 = centred). */
    void transformItem(View item, float position);
}
