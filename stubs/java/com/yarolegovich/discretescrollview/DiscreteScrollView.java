// Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview, public API names; not served here).
// A RecyclerView on a LinearLayoutManager with a snap helper: items snap to the centre, the centred item is
// the current item, and the item transformer is applied to every child as it scrolls. Orientation comes
// from the layout attribute app:dsv_orientation (0 horizontal, 1 vertical).
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class DiscreteScrollView extends RecyclerView {
    private final LinearLayoutManager layoutManager;
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener> scrollStateChangeListeners = new ArrayList<>();
    private SnapHelper snapHelper;
    private DiscreteScrollItemTransformer itemTransformer;
    private int currentItem = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) { this(context, null); }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int orientation = attrs == null ? 0
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "dsv_orientation", 0);
        layoutManager = new LinearLayoutManager(context,
                orientation == 1 ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setClipToPadding(false);
        setSlideOnFling(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                onStateChanged(newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyTransformAndNotifyScroll();
            }
        });
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.itemTransformer = transformer;
        applyTransformAndNotifyScroll();
    }

    /** Kept for the API; the snap animation here uses RecyclerView's own timing. */
    public void setItemTransitionTimeMillis(int millis) {}

    /** true: a fling may pass several items; false: a fling moves one item. */
    public void setSlideOnFling(boolean result) {
        if (snapHelper != null) snapHelper.attachToRecyclerView(null);
        snapHelper = result ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    /** Kept for the API; fling distance here is the snap helper's own. */
    public void setSlideOnFlingThreshold(int threshold) {}

    public int getCurrentItem() { return currentItem == NO_POSITION ? 0 : currentItem; }

    @Nullable
    public ViewHolder getViewHolder(int position) { return findViewHolderForAdapterPosition(position); }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // getCurrentItem keeps the old position until this posted centring runs on a later frame,
        // and item-changed listeners hear of the change only then. The library's layout manager
        // takes the new position as soon as the call is made.
        post(() -> {
            centreOn(position);
            updateCurrentItem();
        });
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) { itemChangedListeners.add(listener); }

    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) { scrollStateChangeListeners.add(listener); }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View child = getChildAt(0);
        if (child != null) {
            boolean horizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
            // Padding of half the free space lets the first and last items reach the centre.
            int pad = Math.max(0, ((horizontal ? getWidth() - child.getWidth() : getHeight() - child.getHeight())) / 2);
            // This replaces any padding set in the layout on the scroll axis with half the free
            // space, worked out from the first laid-out child only. The library centres items
            // through its own layout manager and leaves the view's padding alone.
            if (horizontal ? getPaddingLeft() != pad : getPaddingTop() != pad) {
                post(() -> {
                    if (horizontal) setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
                    else setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
                    centreOn(getCurrentItem());
                });
            }
        }
        applyTransformAndNotifyScroll();
        if (currentItem == NO_POSITION && getAdapter() != null && getAdapter().getItemCount() > 0) post(this::updateCurrentItem);
    }

    private void centreOn(int position) {
        View child = layoutManager.findViewByPosition(position);
        boolean horizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
        int size = child == null ? 0 : horizontal ? child.getWidth() : child.getHeight();
        int free = horizontal ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
        layoutManager.scrollToPositionWithOffset(position, Math.max(0, (free - size) / 2));
    }

    private void onStateChanged(int newState) {
        if (newState == SCROLL_STATE_IDLE) {
            updateCurrentItem();
            ViewHolder holder = getViewHolder(getCurrentItem());
            if (holder != null) for (ScrollStateChangeListener l : scrollStateChangeListeners) l.onScrollEnd(holder, getCurrentItem());
        } else if (newState == SCROLL_STATE_DRAGGING) {
            ViewHolder holder = getViewHolder(getCurrentItem());
            if (holder != null) for (ScrollStateChangeListener l : scrollStateChangeListeners) l.onScrollStart(holder, getCurrentItem());
        }
    }

    private void updateCurrentItem() {
        View centred = snapHelper.findSnapView(layoutManager);
        int position = centred == null ? NO_POSITION : getChildAdapterPosition(centred);
        if (position != NO_POSITION && position != currentItem) {
            currentItem = position;
            ViewHolder holder = getViewHolder(position);
            for (OnItemChangedListener l : itemChangedListeners) l.onCurrentItemChanged(holder, position);
        }
    }

    /** Each child's offset from the centre in item sizes, clamped to -1..1. */
    private float offsetOf(View child) {
        boolean horizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
        float centre = horizontal ? getWidth() / 2f : getHeight() / 2f;
        float childCentre = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
        float size = horizontal ? child.getWidth() : child.getHeight();
        if (size == 0) return 0f;
        return Math.max(-1f, Math.min(1f, (childCentre - centre) / size));
    }

    private void applyTransformAndNotifyScroll() {
        for (int i = 0; i < getChildCount(); i++) {
            if (itemTransformer != null) itemTransformer.transformItem(getChildAt(i), offsetOf(getChildAt(i)));
        }
        if (scrollStateChangeListeners.isEmpty()) return;
        View current = layoutManager.findViewByPosition(getCurrentItem());
        if (current == null || getScrollState() == SCROLL_STATE_IDLE) return;
        float offset = offsetOf(current);
        int newPosition = getCurrentItem() + (offset < 0 ? 1 : -1);
        ViewHolder currentHolder = getViewHolder(getCurrentItem());
        ViewHolder newHolder = getViewHolder(newPosition);
        float fraction = -offset;
        for (ScrollStateChangeListener l : scrollStateChangeListeners) l.onScroll(fraction, getCurrentItem(), newPosition, currentHolder, newHolder);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
