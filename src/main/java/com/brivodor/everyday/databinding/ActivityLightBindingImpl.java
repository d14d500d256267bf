/*
 * Binds a layout whose root scroll view holds a linear layout that includes the white title bar,
 * plus four views found by id. mapBindings fills a seven-slot array from the root using the two
 * static tables, and the private constructor casts each slot and hands most of them to the
 * superclass. One dirty-flag word, guarded by this object's lock, records pending work.
 * invalidateAll and title bar changes set bits in it, hasPendingBindings reads it together with
 * the title bar's own state, and executeBindings clears it and then rebinds the title bar.
 */
package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.earthquakewarningfy.earlywarning.R;

public class ActivityLightBindingImpl extends ActivityLightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the inner layout, 2 the title bar binding, and 3 to 6 the
        // views listed below. The size must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar_white"},
            new int[] {2},
            new int[] {R.layout.include_title_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids come from three resource classes, and each maps to a fixed slot that the private
        // constructor reads back by index.
        sViewsWithIds.put(com.jallenia.base.R.id.iv_1, 3);
        sViewsWithIds.put(com.jallenia.ad.R.id.iv, 4);
        sViewsWithIds.put(com.jallenia.base.R.id.iv_2, 5);
        sViewsWithIds.put(R.id.fl_ad, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    // runtime functions
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
    // General variable manager stub
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Starts at -1 with every bit set, but the constructor ends with invalidateAll, which replaces
     * it with 2. A title bar change then ORs in 1, giving 3, until executeBindings resets it to 0.
     */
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the title bar is rebound, so a change that arrives meanwhile sets a
            // bit again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleBar((IncludeTitleBarWhiteBinding) object, fieldId);
    }

    // marks the included title bar as dirty when any of its properties change
    private boolean onChangeTitleBar(IncludeTitleBarWhiteBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public ActivityLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and the title bar is observed as local field 0. Slots
        // reach the superclass in the order 6, 4, 3, 5, 2, not in index order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.brivodor.everyday.databinding.IncludeTitleBarWhiteBinding) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

}
