/*
 * Binds the date dialog layout. Ids map date_picker, tv_cancel and tv_confirm to slots 1 to 3 of a
 * four-slot array whose slot 0 is the root, and the constructor casts each slot into its
 * superclass field. With no variables or observed fields, the only state is a one-bit dirty mask
 * standing for a full rebind, and executing bindings just clears it.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the date dialog: id-mapped views only, with no variables or includes.
 */
public class DialogSelectDateBindingImpl extends DialogSelectDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.date_picker, 1);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_cancel, 2);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_confirm, 3);
    }
    // views
    @NonNull
    private final com.allen.library.shape.ShapeLinearLayout mboundView0;

    public DialogSelectDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSelectDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and superclass order agree: picker 1, cancel 2, confirm 3.
        super(bindingComponent, root, 0
            , (android.widget.DatePicker) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept privately, and its layout tag is cleared after mapping.
        this.mboundView0 = (com.allen.library.shape.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the single full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x1 is the only bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id as set; there is no variable to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields are observed, so this always reports no change.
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
