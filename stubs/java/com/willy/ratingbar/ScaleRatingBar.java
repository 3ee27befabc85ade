// Stand-in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar, public API names; not served here):
// a BaseRatingBar (the scale animation of the real view is not reproduced).
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(@NonNull Context context) { super(context); }

    public ScaleRatingBar(@NonNull Context context, @Nullable AttributeSet attrs) { super(context, attrs); }

    public ScaleRatingBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
