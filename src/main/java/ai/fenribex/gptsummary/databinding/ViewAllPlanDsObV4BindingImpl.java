/*
 * Concrete binding for view_all_plan_ds_ob_v4. A static table assigns each view that has an id a
 * slot index, and mapBindings fills an array of views by those slots. The private constructor
 * casts each slot into the matching field of the abstract parent. The layout has no variables or
 * observed fields, so only mDirtyFlags, read and written under synchronized(this), changes state;
 * it marks whether a rebind is pending.
 */
package ai.fenribex.gptsummary.databinding;

import ai.fenribex.gptsummary.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewAllPlanDsObV4BindingImpl extends ViewAllPlanDsObV4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run from 2 to 13. Slot 0 is the root ScrollView and slot 1 its inner
        // ConstraintLayout, neither listed here, which makes the 14 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_descr, 2);
        sViewsWithIds.put(R.id.header_term_view, 3);
        sViewsWithIds.put(R.id.subscriptionTermsView, 4);
        sViewsWithIds.put(R.id.ivBgHeader, 5);
        sViewsWithIds.put(R.id.ivHeader, 6);
        sViewsWithIds.put(R.id.header_bottom_sheet, 7);
        sViewsWithIds.put(R.id.bg_content_bottom_sheet, 8);
        sViewsWithIds.put(R.id.tv_header, 9);
        sViewsWithIds.put(R.id.rvProduct, 10);
        sViewsWithIds.put(R.id.icClose, 11);
        sViewsWithIds.put(R.id.btnContinue, 12);
        sViewsWithIds.put(R.id.guide_bottom_screen, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ViewAllPlanDsObV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must equal the highest slot index plus one; a smaller count would leave no
        // room for later slots such as guide_bottom_screen at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewAllPlanDsObV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means this binding observes no fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (bindings[3] != null) ? ai.fenribex.gptsummary.databinding.SubscriptionHeaderViewBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (bindings[4] != null) ? ai.fenribex.gptsummary.databinding.SubscriptionViewStoreBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (bindings[2] != null) ? ai.fenribex.gptsummary.databinding.ViewDescrDsObV4Binding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // After mapping, the tags on the root ScrollView and inner ConstraintLayout are cleared,
        // and setRootTag below marks the root as owned by this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ends construction with a pending rebind; invalidateAll sets the dirty flag and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has only one kind of dirty state: the
                // whole binding needs a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value, until
            // executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the id and value are ignored and the
        // method reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all there is to bind; afterwards hasPendingBindings returns
            // false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
