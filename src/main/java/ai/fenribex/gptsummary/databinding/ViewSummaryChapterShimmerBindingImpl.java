/*
 * Implements the chapter-summary shimmer binding: a ShimmerFrameLayout root holding a
 * LinearLayoutCompat that contains five included view_item_summary_shimmer layouts. The
 * constructor maps the layout into a seven-slot array, keeps the five included bindings as
 * children and marks itself dirty. The layout has no variables or observable fields of its own. So
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * five children in the same order, mboundView11 through mboundView15.
 */
package ai.fenribex.gptsummary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public class ViewSummaryChapterShimmerBindingImpl extends ViewSummaryChapterShimmerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root shimmer, slot 1 is the LinearLayoutCompat, and slots 2 to 6 are the
        // included layouts. The first argument of setIncludes places the includes inside the view
        // at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_item_summary_shimmer", "view_item_summary_shimmer", "view_item_summary_shimmer", "view_item_summary_shimmer", "view_item_summary_shimmer"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {ai.fenribex.gptsummary.R.layout.view_item_summary_shimmer,
                ai.fenribex.gptsummary.R.layout.view_item_summary_shimmer,
                ai.fenribex.gptsummary.R.layout.view_item_summary_shimmer,
                ai.fenribex.gptsummary.R.layout.view_item_summary_shimmer,
                ai.fenribex.gptsummary.R.layout.view_item_summary_shimmer});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayoutCompat mboundView1;
    @Nullable
    private final ViewItemSummaryShimmerBinding mboundView11;
    @Nullable
    private final ViewItemSummaryShimmerBinding mboundView12;
    @Nullable
    private final ViewItemSummaryShimmerBinding mboundView13;
    @Nullable
    private final ViewItemSummaryShimmerBinding mboundView14;
    @Nullable
    private final ViewItemSummaryShimmerBinding mboundView15;

    public ViewSummaryChapterShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, whose super call needs slot 0
        // already resolved to the shimmer view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewSummaryChapterShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Tags that were used to locate views during mapping are cleared once each view is stored.
        this.mboundView1.setTag(null);
        this.mboundView11 = (ai.fenribex.gptsummary.databinding.ViewItemSummaryShimmerBinding) bindings[2];
        // Registering each include as a contained binding links it to this binding, so rebind
        // requests from the child are routed through this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ai.fenribex.gptsummary.databinding.ViewItemSummaryShimmerBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ai.fenribex.gptsummary.databinding.ViewItemSummaryShimmerBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (ai.fenribex.gptsummary.databinding.ViewItemSummaryShimmerBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (ai.fenribex.gptsummary.databinding.ViewItemSummaryShimmerBinding) bindings[6];
        setContainedBinding(this.mboundView15);
        this.shimmerPart.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll dereferences all five
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers this binding because it has no variables. The all-ones starting
                // value of mDirtyFlags is replaced here during construction.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads its own flag under the same lock that writers hold. It then checks the
            // children outside that lock and returns true at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered (the constructor passes a count of 0), so no change
     * notification is handled and the result is always false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears its own flag before flushing the children, because this layout has no
            // expressions of its own to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
