/*
 * Binds a layout whose root scroll view wraps a linear layout that includes the white title bar,
 * together with a frame layout and two images found by id. The public constructor has mapBindings
 * fill a six-slot array. The private one casts slots 5, 3, 4 and 2 for the superclass and links
 * the title bar binding to this one. A dirty-flag word read and written under this object's lock
 * records pending work, and every invalidation, pending check and rebind also reaches the included
 * title bar binding.
 */
package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.earthquakewarningfy.earlywarning.R;

public class ActivitySosBindingImpl extends ActivitySosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root scroll view, 1 the inner linear layout, 2 the title bar
        // binding, and 3 to 5 the ids below. mapBindings is given the same 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar_white"},
            new int[] {2},
            new int[] {R.layout.include_title_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // iv (slot 3) and iv_2 (slot 4) come from resource classes of other packages. Slot 3
        // becomes firstImage, slot 4 secondImage, and fl_ad's slot 5 becomes frameLayout.
        sViewsWithIds.put(com.jallenia.ad.R.id.iv, 3);
        sViewsWithIds.put(com.jallenia.base.R.id.iv_2, 4);
        sViewsWithIds.put(R.id.fl_ad, 5);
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
     * Starts at -1, so hasPendingBindings would report true, but the constructor's invalidateAll
     * sets it to 2.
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
            // Cleared first, so flags of 3 (a title bar change plus a full invalidation) become 0,
            // and a change raised while the title bar rebinds sets a bit again.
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
        // Field id 0 sets bit 1 and returns true, so a rebind is requested. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public ActivitySosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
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
