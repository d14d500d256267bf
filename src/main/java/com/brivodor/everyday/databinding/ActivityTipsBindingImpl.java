/*
 * Binds the tips screen: a NestedScrollView root, a FrameLayout that hosts an included white title
 * bar, and fourteen views found by id. The public constructor walks the view tree into a
 * seventeen-slot array. The private constructor passes the include and the id-mapped views to the
 * superclass in the superclass's parameter order and keeps the scroll view and the FrameLayout as
 * private fields. mDirtyFlags, guarded by the object's lock, records whether a rebind is owed.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also reach into
 * the title bar binding, so the two stay in step.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityTipsBindingImpl extends ActivityTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 0 to 16: 0 and 1 are the tagged scroll view and FrameLayout, 2 is the
        // include, and 3 to 16 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar_white"},
            new int[] {2},
            new int[] {com.earthquakewarningfy.earlywarning.R.layout.include_title_bar_white});
        // Each entry pairs a view id with the slot that mapBindings fills for it. Changing an
        // index here means changing the matching bindings[] cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.vStatusBar, 3);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.fl_ad, 4);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.type1, 5);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.type2, 6);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.type3, 7);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tips1, 8);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tips2, 9);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.type4, 10);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.type5, 11);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tips5, 12);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.type6, 13);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.type7, 14);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.type8, 15);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tips8, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.FrameLayout flRoot;

    public ActivityTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, fl_ad
        // from slot 4 comes first and the status bar view from slot 3 comes last. A new view must
        // go in at its matching parameter position.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.brivodor.everyday.databinding.IncludeTitleBarWhiteBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[6]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[10]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[11]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[13]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[14]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[15]
            , (android.view.View) bindings[3]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tags that mapBindings used to find these two views.
        this.scrollView.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[1];
        this.flRoot.setTag(null);
        setContainedBinding(titleBar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Pending work in the title bar counts as well, so a caller waiting for false also waits
        // for the included layout.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.brivodor.everyday.databinding.IncludeTitleBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivodor.everyday.databinding.IncludeTitleBarWhiteBinding TitleBar, int fieldId) {
        // Only field 0 of the title bar is acted on. It ORs in bit 0x1, so flags of 0 become 0x1
        // and a rebind is owed again.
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
            // Flags are cleared before the title bar is rebound. A change it reports during that
            // pass therefore sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
