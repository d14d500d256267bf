/*
 * Binds the filter dialog layout. Nine ids map to slots 1 to 9, the base class fills a ten-slot
 * array with the root at slot 0, and the constructor casts the slots into the superclass fields,
 * keeping the root privately. There are no variables or observed fields, and a single dirty bit
 * stands for a full rebind. invalidateAll sets that bit and executeBindings clears it, binding
 * nothing else.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the quake filter dialog: id-mapped views only, with no variables or includes.
 */
public class DialogQueryBindingImpl extends DialogQueryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's input order: place 1, magnitude 2 and 3, depth 4 and 5, time 6
        // and 7, buttons 8 and 9.
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.et_place, 1);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.et_magnitude_min, 2);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.et_magnitude_max, 3);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.et_depth_min, 4);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.et_depth_max, 5);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_time_start, 6);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_time_end, 7);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.bt_reset, 8);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.bt_confirm, 9);
    }
    // views
    @NonNull
    private final com.allen.library.shape.ShapeLinearLayout mboundView0;

    public DialogQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass order, which runs mostly backwards: confirm 9, reset 8,
        // depth max 5, depth min 4, magnitude max 3, magnitude min 2, place 1, time end 7, time
        // start 6.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeButton) bindings[9]
            , (com.allen.library.shape.ShapeButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.allen.library.shape.ShapeLinearLayout) bindings[0];
        // Removes the root's layout tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass is scheduled.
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
            // Pending only while the one bit is set, that is, between invalidateAll and the next
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id, as there is no variable to store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist, so any change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
