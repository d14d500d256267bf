/*
 * Binds a layout whose root frame layout holds a shape linear layout that includes the title bar
 * layout, plus a frame layout and a recycler view found by id. mapBindings fills a five-slot array
 * from the root. The private constructor passes slots 3, 4 and 2 to the superclass as frameLayout,
 * recyclerView and titleBar, and keeps slots 0 and 1 itself. A lock-guarded dirty-flag word
 * records pending work, and each invalidation, pending check and rebind is also passed on to the
 * included title bar binding.
 */
package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.earthquakewarningfy.earlywarning.R;

public class ActivityPlaceBindingImpl extends ActivityPlaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the shape layout, 2 the title bar binding, 3 fl_ad and 4
        // rcv. The same count is given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad, 3);
        sViewsWithIds.put(R.id.rcv, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.allen.library.shape.ShapeLinearLayout mboundView1;

    // runtime functions
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is a separate ViewDataBinding, so it is given the same owner here.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
    // General variable manager stub
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar keeps its own dirty state, so this binding counts as pending whenever that
        // one is, even with its own flags at 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
    }

    // marks the included title bar as dirty when any of its properties change
    private boolean onChangeTitleBar(IncludeTitleBarBinding binding, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public ActivityPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.brivodor.everyday.databinding.IncludeTitleBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.allen.library.shape.ShapeLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

}
