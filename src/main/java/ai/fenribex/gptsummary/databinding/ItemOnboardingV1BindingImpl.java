/*
 * Binding implementation for item_onboarding_v1, which has no variables but includes four content
 * layouts. The static tables put three containers and two text views in their id slots and the
 * four included bindings in slots 4 to 7. The constructor registers each included binding as
 * contained by this one. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * apply to this binding and then to each included binding in order, so work queued in any included
 * binding is not lost.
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
 * Binding implementation for layout/item_onboarding_v1; no variables, views are only looked up.
 */
public class ItemOnboardingV1BindingImpl extends ItemOnboardingV1Binding {

    /**
     * Four includes sit under the root (slot 0) and take slots 4 to 7. Together with the root,
     * five id slots and these four, this gives 10 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"content_item_1_ob_v1", "content_item_2_ob_v1", "content_item_3_ob_v1", "content_item_4_ob_v1"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.content_item_1_ob_v1, R.layout.content_item_2_ob_v1, R.layout.content_item_3_ob_v1, R.layout.content_item_4_ob_v1});
        // container_text, container_text_another_page and container_text_welcome take slots 1 to
        // 3, and subTitle and title take 8 and 9, leaving 4 to 7 to the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_text, 1);
        sViewsWithIds.put(R.id.container_text_another_page, 2);
        sViewsWithIds.put(R.id.container_text_welcome, 3);
        sViewsWithIds.put(R.id.subTitle, 8);
        sViewsWithIds.put(R.id.title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOnboardingV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 7 already hold binding objects and are cast directly. Slots 1 to 3 are cast
        // to LinearLayoutCompat and 8 to 9 to AppCompatTextView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (ai.fenribex.gptsummary.databinding.ContentItem1ObV1Binding) bindings[4]
            , (ai.fenribex.gptsummary.databinding.ContentItem2ObV1Binding) bindings[5]
            , (ai.fenribex.gptsummary.databinding.ContentItem3ObV1Binding) bindings[6]
            , (ai.fenribex.gptsummary.databinding.ContentItem4ObV1Binding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Registers each included binding as contained by this one so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.contentItem1ObV1);
        setContainedBinding(this.contentItem2ObV1);
        setContainedBinding(this.contentItem3ObV1);
        setContainedBinding(this.contentItem4ObV1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag, then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets this binding's flag, then marks every included binding dirty as well,
                // before scheduling one rebind.
                mDirtyFlags = 0x1L;
        }
        contentItem1ObV1.invalidateAll();
        contentItem2ObV1.invalidateAll();
        contentItem3ObV1.invalidateAll();
        contentItem4ObV1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own flag is set or any of the four included bindings still has
        // work, checked in order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentItem1ObV1.hasPendingBindings()) {
            return true;
        }
        if (contentItem2ObV1.hasPendingBindings()) {
            return true;
        }
        if (contentItem3ObV1.hasPendingBindings()) {
            return true;
        }
        if (contentItem4ObV1.hasPendingBindings()) {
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
        // The same lifecycle owner is handed to all four included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        contentItem1ObV1.setLifecycleOwner(lifecycleOwner);
        contentItem2ObV1.setLifecycleOwner(lifecycleOwner);
        contentItem3ObV1.setLifecycleOwner(lifecycleOwner);
        contentItem4ObV1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock is held only to clear the flags. Each included binding then runs its own
        // pending bindings, since this layout has no expressions of its own.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentItem1ObV1);
        executeBindingsOn(contentItem2ObV1);
        executeBindingsOn(contentItem3ObV1);
        executeBindingsOn(contentItem4ObV1);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
