/*
 * Binds activity_ds_on_boarding_v4, whose root FrameLayout holds one included data-bound layout
 * and two child views found by id. The public constructor has mapBindings fill a four-slot array:
 * slot 0 is the root, slot 1 the included binding, and slots 2 and 3 the id-mapped views. Only the
 * included binding is registered as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it, so it rebinds along with this one.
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
 * Binding implementation for layout/activity_ds_on_boarding_v4; no variables, views are only looked up.
 */
public class ActivityDsOnBoardingV4BindingImpl extends ActivityDsOnBoardingV4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the slot count. setIncludes attaches the view_all_plan_ds_ob_v4
        // include to the view in slot 0 and puts its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_all_plan_ds_ob_v4"},
            new int[] {1},
            new int[] {R.layout.view_all_plan_ds_ob_v4});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are located by view id rather than by binding tag.
        sViewsWithIds.put(R.id.view_ds_ob_v4_trial, 2);
        sViewsWithIds.put(R.id.view_ds_on_boarding_v4_trial_before, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityDsOnBoardingV4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the include, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDsOnBoardingV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 already holds a binding object, while slots 2 and 3 hold plain views that are
        // wrapped by their types' static bind. A missing view gives null instead of a bind call.
        super(bindingComponent, root, 0
            , (ai.fenribex.gptsummary.databinding.ViewAllPlanDsObV4Binding) bindings[1]
            , (bindings[2] != null) ? ai.fenribex.gptsummary.databinding.ViewDsObV4TrialBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? ai.fenribex.gptsummary.databinding.ViewDsOnBoardingV4TrialBeforeBinding.bind((android.view.View) bindings[3]) : null
            );
        // Registering the include as contained makes this binding its container.
        setContainedBinding(this.viewAllPlanDsObV4);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the include as well makes the next pass rebind it too.
        viewAllPlanDsObV4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (viewAllPlanDsObV4.hasPendingBindings()) {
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
        // Passing the same owner down lets the include observe lifecycle-aware data.
        viewAllPlanDsObV4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include's own pass runs after this binding's flag is cleared, since this layout has
        // no expressions of its own.
        executeBindingsOn(viewAllPlanDsObV4);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
