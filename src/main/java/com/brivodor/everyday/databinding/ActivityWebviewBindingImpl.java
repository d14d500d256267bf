/*
 * Binds a layout with a LinearLayout root and five views found by id, with no includes and no
 * local fields to observe. The public constructor maps the tree into a six-slot array, and every
 * slot is passed to the superclass; slot 0, the root, becomes llRoot. mDirtyFlags alone tracks
 * whether a rebind is owed. executeBindings only resets it, because nothing here is bound to data.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids come from three resource classes: the app's own for slot 1, com.jallenia.base for
        // slots 2 to 4, and com.jallenia.ad for slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.fl_title_bar, 1);
        sViewsWithIds.put(com.jallenia.base.R.id.iv_sgad_back, 2);
        sViewsWithIds.put(com.jallenia.base.R.id.iv_web_close, 3);
        sViewsWithIds.put(com.jallenia.base.R.id.tv_sgad_title, 4);
        sViewsWithIds.put(com.jallenia.ad.R.id.pb_sgad_progress, 5);
    }

    public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // llRoot is bindings[0], the root view itself, so its mapping tag is cleared through the
        // inherited field.
        this.llRoot.setTag(null);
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
        // The switch has no cases, so every change notification returns false.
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
