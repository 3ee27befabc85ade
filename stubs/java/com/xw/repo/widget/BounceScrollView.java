// Stand-in for BounceScrollView (com.xw.repo.widget, public API names; not served here): a NestedScrollView
// that overscrolls with the platform's edge glow instead of the library's bounce.
package com.xw.repo.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class BounceScrollView extends NestedScrollView {
    public BounceScrollView(@NonNull Context context) { super(context); }

    public BounceScrollView(@NonNull Context context, @Nullable AttributeSet attrs) { super(context, attrs); }

    public BounceScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
