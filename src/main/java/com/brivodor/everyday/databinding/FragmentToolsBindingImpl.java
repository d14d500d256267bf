/*
 * Gathers the root and twelve listed views of a NestedScrollView-rooted layout into a
 * thirteen-slot array, and passes the twelve to FragmentToolsBinding. The root goes to a private
 * field only so its tag can be cleared. The binding has no variables or observed fields.
 * invalidateAll raises one dirty bit and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.earthquakewarningfy.earlywarning.R;

public class FragmentToolsBindingImpl extends FragmentToolsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.v_status_bar, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.ll_tools, 4);
        sViewsWithIds.put(R.id.llf1, 5);
        // ad and fl_ad sit between the llf entries and take slots 6 and 9. So llf1 to llf6 land in
        // slots 5, 7, 8, 10, 11 and 12, not in a continuous run.
        sViewsWithIds.put(R.id.ad, 6);
        sViewsWithIds.put(R.id.llf2, 7);
        sViewsWithIds.put(R.id.llf3, 8);
        sViewsWithIds.put(R.id.fl_ad, 9);
        sViewsWithIds.put(R.id.llf4, 10);
        sViewsWithIds.put(R.id.llf5, 11);
        sViewsWithIds.put(R.id.llf6, 12);
    }
    /**
     * -1 marks every bit dirty until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 for the root plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order. ad 6 and bg 1 come first as ImageViews,
        // then fl_ad 9 as a FrameLayout, then ll_tools 4 and ll_top 3. Next, llf1 to llf3 (5, 7,
        // 8) are cast to LinearLayout and llf4 to llf6 (10, 11, 12) to ShapeLinearLayout, with
        // v_status_bar 2 last. A layout that swaps those two view kinds fails the cast when the
        // binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[10]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[11]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[12]
            , (android.view.View) bindings[2]
            );
        // The root is held only to clear its layout tag before this binding is attached to it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted, and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
