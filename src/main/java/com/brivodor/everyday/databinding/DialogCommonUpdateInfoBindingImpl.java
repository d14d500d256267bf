/*
 * Binds a dialog layout whose root is a ShapeConstraintLayout, with five views found by id and no
 * includes. The public constructor maps the tree into six slots. The private constructor casts
 * slots 1 to 5 for the superclass, in an order that differs from the slot numbers, and keeps slot
 * 0 as clRoot. With no variables or observed fields, mDirtyFlags is the only rebind state:
 * invalidateAll sets it to 0x1, hasPendingBindings reads it, and executeBindings resets it to 0.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogCommonUpdateInfoBindingImpl extends DialogCommonUpdateInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 takes its id from com.jallenia.base and slot 5 from com.jallenia.ad; slots 2 to 4
        // use the app's own ids.
        sViewsWithIds.put(com.jallenia.base.R.id.tvTitle, 1);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.flNickName, 2);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.etNickName, 3);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.btCommit, 4);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_cancel, 5);
    }
    // views
    @NonNull
    private final com.allen.library.shape.ShapeConstraintLayout clRoot;

    public DialogCommonUpdateInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCommonUpdateInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects btCommit, etNickName, flNickName, tvCancel, tvTitle in that
        // order, so the slots are passed as 4, 3, 2, 5, 1.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.clRoot = (com.allen.library.shape.ShapeConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so every change notice returns false.
        switch (localFieldId) {
        }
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
