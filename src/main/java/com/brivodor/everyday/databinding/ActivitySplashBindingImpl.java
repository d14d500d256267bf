/*
 * Binds the splash screen layout: a FrameLayout root, a second FrameLayout, and one included
 * loading layout. The public constructor maps the view tree into a three-slot array. The private
 * constructor hands the included binding and the root FrameLayout to the superclass and keeps the
 * other FrameLayout as a private field. mDirtyFlags, guarded by the object's lock, records whether
 * a rebind is owed: invalidateAll sets it, executeBindings clears it and then rebinds the included
 * layout, and hasPendingBindings checks both this binding and the included one. The lifecycle
 * owner is passed on to the included binding as well.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots match the count given to mapBindings below: the view in slot 1 hosts the
        // include, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"include_splash_layout_loading"},
            new int[] {2},
            new int[] {com.earthquakewarningfy.earlywarning.R.layout.include_splash_layout_loading});
        // With no id table, only tagged views and the include fill slots, so slots 0 to 2 are the
        // only ones used.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout flRoot;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.brivodor.everyday.databinding.IncludeSplashLayoutLoadingBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Registers loadingLayout as contained in this binding before invalidateAll runs, because
        // invalidateAll also invalidates it.
        setContainedBinding(loadingLayout);
        this.flRoot = (android.widget.FrameLayout) bindings[1];
        this.flRoot.setTag(null);
        this.splashAdContainer.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation, so mDirtyFlags goes from all ones to 0x2 and
        // a rebind is requested at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((com.brivodor.everyday.databinding.IncludeSplashLayoutLoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, so flags of 0x2 become 0x3. Any other field
     * id leaves the flags alone and returns false.
     */
    private boolean onChangeLoadingLayout(com.brivodor.everyday.databinding.IncludeSplashLayoutLoadingBinding LoadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LoadingLayout
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
