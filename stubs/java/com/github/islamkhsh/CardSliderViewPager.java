// Stand-in for CardSlider's CardSliderViewPager (com.github.islamkhsh, public API names; not served here):
// its ViewPager2 stand-in, with nothing added.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.github.islamkhsh.viewpager2.ViewPager2;

public class CardSliderViewPager extends ViewPager2 {
    public CardSliderViewPager(@NonNull Context context) { super(context); }

    public CardSliderViewPager(@NonNull Context context, @Nullable AttributeSet attrs) { super(context, attrs); }
}
