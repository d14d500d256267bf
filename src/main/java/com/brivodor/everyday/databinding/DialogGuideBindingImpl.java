/*
 * Binds the guide dialog layout. The static id table assigns six child views to slots 1 to 6, the
 * base class fills a seven-slot array with the root in slot 0, and the constructor casts each slot
 * into the superclass fields. With no variables and no observed fields, the only state is a dirty
 * mask whose single bit stands for a full rebind, and executeBindings just clears it.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the two-step guide dialog: id-mapped views only, with no variables or includes.
 */
public class DialogGuideBindingImpl extends DialogGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes: every slot is either the root or one of the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is the index read in the constructor, so changing one means
        // changing the matching cast.
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.ll_first, 1);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.iv_first, 2);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_first, 3);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.ll_second, 4);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.iv_second, 5);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_second, 6);
    }

    public DialogGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 means nothing is observed. Arguments go in superclass order, not slot
        // order: root frame 0, images 2 and 5, rows 1 and 4, texts 3 and 6.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The root frame, passed as the first view argument, is read back as flRoot; its layout
        // tag is dropped once mapping is done.
        this.flRoot.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit, and requestRebind below schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id as set, though the layout declares no variable to store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no local field can report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so clearing the mask is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
