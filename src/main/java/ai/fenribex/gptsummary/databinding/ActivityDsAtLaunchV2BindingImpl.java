/*
 * Concrete binding for layout/activity_ds_at_launch_v2. The static table gives each of the seven
 * named views a slot from 1 to 7 in the array that mapBindings fills; slot 0 is the root
 * ConstraintLayout. The private constructor reads those slots in the parent's parameter order and
 * wraps both cards and the terms view in bindings of their own. No variables or observed fields
 * exist, so binding state is one dirty bit that invalidateAll sets and executeBindings clears.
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
 * Binding implementation for layout/activity_ds_at_launch_v2; no variables, views are only looked up.
 */
public class ActivityDsAtLaunchV2BindingImpl extends ActivityDsAtLaunchV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes must agree with the constructor: 1 is the guideline, 2 the image, 3 and 4 the
        // cards, 5 the container, 6 the list and 7 the terms view.
        sViewsWithIds.put(R.id.guide_line_bottom_screen, 1);
        sViewsWithIds.put(R.id.icClose, 2);
        sViewsWithIds.put(R.id.item_first, 3);
        sViewsWithIds.put(R.id.item_second, 4);
        sViewsWithIds.put(R.id.list_sub, 5);
        sViewsWithIds.put(R.id.rvProduct, 6);
        sViewsWithIds.put(R.id.subscriptionTermsView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDsAtLaunchV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDsAtLaunchV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included view is checked for null before it is bound, so a missing one leaves its
        // field null; the plain views are cast directly.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (bindings[3] != null) ? ai.fenribex.gptsummary.databinding.ItemDsAtLaunchV2Binding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? ai.fenribex.gptsummary.databinding.ItemDsAtLaunchV2Binding.bind((android.view.View) bindings[4]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (bindings[7] != null) ? ai.fenribex.gptsummary.databinding.SubscriptionViewDsBinding.bind((android.view.View) bindings[7]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, which lets a later bind on the same view
        // return this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no case can match and a change never dirties the binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
