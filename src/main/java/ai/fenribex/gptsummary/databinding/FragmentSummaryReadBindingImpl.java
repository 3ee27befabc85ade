/*
 * Connects the fragment_summary_read layout to its binding base class. The layout declares no
 * variables, so this class only maps views and forwards work to its one included layout. The
 * static tables give each view id and the included shimmer layout a slot index. The constructor
 * has mapBindings fill those slots from the view tree, then passes them to the superclass,
 * wrapping three optional sub-layouts. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on the included shimmer binding.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding implementation for layout/fragment_summary_read; no variables, views are only looked up.
 */
public class FragmentSummaryReadBindingImpl extends FragmentSummaryReadBinding {

    /**
     * Describes the layout included under the root: slot 0 holds an include of
     * view_summary_chapter_shimmer, whose binding goes into slot 17. The size 19 matches the
     * number of slots mapBindings allocates.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"view_summary_chapter_shimmer"},
            new int[] {17},
            new int[] {R.layout.view_summary_chapter_shimmer});
        // Maps each view id to its slot in the bindings array. For example, R.id.toolbar goes to
        // slot 13, which the constructor casts to LinearLayoutCompat. Slot 17 is absent because it
        // belongs to the include, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blank, 1);
        sViewsWithIds.put(R.id.bottom_nav_chapter, 2);
        sViewsWithIds.put(R.id.component_menu, 3);
        sViewsWithIds.put(R.id.ic_drag_down, 4);
        sViewsWithIds.put(R.id.ic_font_char, 5);
        sViewsWithIds.put(R.id.ic_list_chapter, 6);
        sViewsWithIds.put(R.id.ic_listen, 7);
        sViewsWithIds.put(R.id.icMore, 8);
        sViewsWithIds.put(R.id.ic_play, 9);
        sViewsWithIds.put(R.id.img_blur_lock_premium, 10);
        sViewsWithIds.put(R.id.linear_content, 11);
        sViewsWithIds.put(R.id.nested_scroll, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tv_content_summary, 14);
        sViewsWithIds.put(R.id.tv_index_chater_title, 15);
        sViewsWithIds.put(R.id.tv_title_chapter, 16);
        sViewsWithIds.put(R.id.view_countdown_time_read_premium, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSummaryReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 19 slots, filled by the id table and
        // the include table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2, 3 and 18 hold plain views and are bound through their layouts' bind only when
     * found, otherwise null is passed. Slot 17 already holds a binding object, so it is cast
     * rather than bound. The 0 after root means no observable fields are tracked, which is why
     * onFieldChange has no cases.
     */
    private FragmentSummaryReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (bindings[2] != null) ? ai.fenribex.gptsummary.databinding.ViewBottomNavChapterBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? ai.fenribex.gptsummary.databinding.ViewMenuReadScreenBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (ai.fenribex.gptsummary.base_lib.view.ToggleImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.xw.repo.widget.BounceScrollView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (ai.fenribex.gptsummary.databinding.ViewSummaryChapterShimmerBinding) bindings[17]
            , (bindings[18] != null) ? ai.fenribex.gptsummary.databinding.ViewCountdownTimeReadPremiumBinding.bind((android.view.View) bindings[18]) : null
            );
        // Registers the shimmer binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.viewContentShimmer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for lookup during mapping.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock that every access to mDirtyFlags uses.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        viewContentShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own flag is set or the included shimmer binding still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewContentShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value passed in is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included binding so both observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewContentShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags first. There are no expressions of its own to evaluate, so the only
        // work left is running the included binding's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewContentShimmer);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
