/*
 * Builds the emergency contact binding from a six-slot view array. It differs from the other
 * screens in using the white title bar include. mapBindings places the root, the include and four
 * views with ids, and the private constructor casts them into fields, links the title bar and
 * calls invalidateAll. Each later pass, pending check and lifecycle owner is then handed to
 * titleBar. mDirtyFlags notes only whether this binding itself owes a pass, since it sets no view
 * of its own.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding for the emergency contact screen; it binds no variables and forwards only to the
 * title bar.
 */
public class ActivityEmergencyContactBindingImpl extends ActivityEmergencyContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six slots are the root at 0, the white title bar include at 1, et_name at 2,
        // et_phone at 3, bt_add at 4 and rcv at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // This is the white title bar layout, so the slot 1 cast and onChangeTitleBar take
        // IncludeTitleBarWhiteBinding, not IncludeTitleBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar_white"},
            new int[] {1},
            new int[] {com.earthquakewarningfy.earlywarning.R.layout.include_title_bar_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.et_name, 2);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.et_phone, 3);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.bt_add, 4);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.rcv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEmergencyContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must equal the IncludedLayouts size, because the constructor reads up to
        // slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEmergencyContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btAdd is the first parameter but comes from slot 4, and each cast must use the slot its
        // id was given in the table above.
        super(bindingComponent, root, 1
            , (com.allen.library.shape.ShapeButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.brivodor.everyday.databinding.IncludeTitleBarWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the white title bar to this binding before invalidateAll invalidates it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Schedules the pass in which executeBindings clears the flags and runs the title bar.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the title bar still has work, even if this binding's flags are
        // clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing can be set, so both arguments are ignored and true is returned.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar follows the same lifecycle owner as this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar, and any other id returns false.
                return onChangeTitleBar((com.brivodor.everyday.databinding.IncludeTitleBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivodor.everyday.databinding.IncludeTitleBarWhiteBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 from the title bar sets flag 0 so that a pass is owed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the title bar runs, so a change during the pass sets a
            // flag again.
            mDirtyFlags = 0;
        }
        // The title bar's bindings are the whole pass; the inputs, button and list are not touched
        // here.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
