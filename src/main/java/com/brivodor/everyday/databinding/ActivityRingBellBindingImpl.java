/*
 * Binds a layout whose root scroll view holds a linear layout that includes the white title bar,
 * plus two images and a frame layout found by id. mapBindings fills a six-slot array from the root
 * using the static tables, and the private constructor casts the slots into the superclass's
 * fields. The included title bar is the only observed field. Its changes, together with
 * invalidateAll, set bits in a lock-guarded dirty-flag word that executeBindings clears before
 * rebinding the title bar.
 */
package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.earthquakewarningfy.earlywarning.R;

public class ActivityRingBellBindingImpl extends ActivityRingBellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar_white"},
            new int[] {2},
            new int[] {R.layout.include_title_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads these slots back: iv at 3 becomes firstImage, iv_2 at 4 becomes
        // secondImage, and fl_ad at 5 becomes frameLayout.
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
        // Nothing is stored and every id is reported as set, because this binding has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // The title bar is invalidated as well, so one call here leaves both it and this binding
        // dirty.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, the only field registered (count 1 in the constructor),
        // so any other id is ignored.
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

    public ActivityRingBellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRingBellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Makes this binding the container of the title bar binding, so rebind requests from the
        // title bar go through this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs last, once every field is set, because it touches titleBar and schedules the first
        // rebind.
        invalidateAll();
    }

}
