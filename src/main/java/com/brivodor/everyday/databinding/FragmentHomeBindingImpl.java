/*
 * Gathers a ConstraintLayout-rooted layout's views into a nine-slot array and passes eight of them
 * to FragmentHomeBinding in that constructor's argument order. The ids come from three R classes:
 * the app's and those of two library modules. The layout must use those exact ids for the views to
 * be found. There are no variables or observed fields, so invalidateAll schedules a rebind whose
 * executeBindings only clears the dirty flag.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.earthquakewarningfy.earlywarning.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.map, 2);
        // Library ids sit beside app ids in the same table. R.id.tv_number fills slot 3, which
        // becomes textApprovalNumber, and tv1 from com.jallenia.base.R fills slot 6, which becomes
        // text1.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_number, 3);
        sViewsWithIds.put(R.id.tv_city, 4);
        sViewsWithIds.put(com.jallenia.ad.R.id.bottom, 5);
        sViewsWithIds.put(com.jallenia.base.R.id.tv1, 6);
        sViewsWithIds.put(R.id.query, 7);
        sViewsWithIds.put(R.id.rcv, 8);
    }
    /**
     * -1 sets every bit, so bindings count as pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slot 0 for the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: bottomLayout
        // takes 5, map 2, query 7, rvLoad 8, text1 6, tvLocationCity 4, textApprovalNumber 3 and
        // topBar 1.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeLinearLayout) bindings[5]
            , (com.amap.api.maps.MapView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.allen.library.shape.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout, held privately so its tag can be cleared before
        // this binding is attached to root and the first pass is scheduled.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
