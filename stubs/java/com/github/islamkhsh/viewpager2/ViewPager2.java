// Stand-in for CardSlider's ViewPager2 (com.github.islamkhsh.viewpager2, public API names; not served here):
// a FrameLayout that keeps the current page and tells the registered callbacks when it changes.
package com.github.islamkhsh.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only a current page number, with no adapter or scrolling; setCurrentItem sends scrolled,
 * selected, then idle to a copy of the callback list, so a callback may unregister during
 * delivery.
 */
public class ViewPager2 extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private int currentItem;

    public ViewPager2(@NonNull Context context) { super(context); }

    public ViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) { super(context, attrs); }

    public ViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void registerOnPageChangeCallback(@NonNull OnPageChangeCallback callback) { callbacks.add(callback); }

    public void unregisterOnPageChangeCallback(@NonNull OnPageChangeCallback callback) { callbacks.remove(callback); }

    public int getCurrentItem() { return currentItem; }

    public void setCurrentItem(int item) {
        if (item == currentItem) return;
        currentItem = item;
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageScrolled(item, 0f, 0);
            callback.onPageSelected(item);
            callback.onPageScrollStateChanged(SCROLL_STATE_IDLE);
        }
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        public void onPageSelected(int position) {}

        public void onPageScrollStateChanged(int state) {}
    }
}
