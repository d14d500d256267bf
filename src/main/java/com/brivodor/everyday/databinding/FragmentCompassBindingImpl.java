/*
 * Connects the compass layout's inflated views to typed references and runs a data-binding cycle
 * that has nothing to evaluate. The public constructor asks mapBindings for a four-slot view array
 * built from the id table. The private constructor then casts each slot and passes it to the
 * superclass. invalidateAll raises a dirty bit and schedules a rebind, and executeBindings only
 * clears that bit, so hasPendingBindings turns false after the first pass.
 */
package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.earthquakewarningfy.earlywarning.R;

public class FragmentCompassBindingImpl extends FragmentCompassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true until executeBindings
     * first resets it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id names an array slot, and numbering starts at 1 because mapBindings puts the root
        // in slot 0. For example, R.id.iv_compass fills slot 3, which the private constructor
        // casts to ImageView.
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.tv_position, 2);
        sViewsWithIds.put(R.id.iv_compass, 3);
    }

    public FragmentCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must cover slot 0 for the root plus slots 1 to 3 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
        );
        // Clears the layout tag that mapBindings used to find the root view.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Comes last, after every view field is assigned, so the scheduled rebind never sees unset
        // fields.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * There are no variables here, so every id is accepted, the value is ignored and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 无变量可绑定
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
