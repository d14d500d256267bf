/*
 * Builds the quake detail binding from a nine-slot view array. The root LinearLayout takes slot 0,
 * the title bar include slot 1, and the seven text views slots 2 to 8. The private constructor
 * casts them into the fields, links the title bar and starts with invalidateAll. After that each
 * pass, pending check and lifecycle owner goes to titleBar, and mDirtyFlags marks only whether
 * this binding still owes a pass.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding for the quake detail screen; it binds no variables and forwards only to the title bar.
 */
public class ActivityDetailBindingImpl extends ActivityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nine slots are the root, the include and seven text views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title bar include sits inside root view 0 and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {com.earthquakewarningfy.earlywarning.R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The slots follow layout order: time 2, place 3, magnitude 4, depth 5, longitude 6,
        // latitude 7 and distance 8.
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_time, 2);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_place, 3);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_magnitude, 4);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_depth, 5);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_longitude, 6);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_latitude, 7);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_distance, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in parameter order, so tvDepth reads slot 5 and tvDistance slot 8. Adding
        // a text view needs a new slot here, a new entry in the id table and a larger size in both
        // IncludedLayouts and mapBindings.
        super(bindingComponent, root, 1
            , (com.brivodor.everyday.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links titleBar to this binding, so it is treated as part of this screen rather than
        // standing alone.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Called after every field is set, so the first scheduled pass has a title bar to run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title bar too makes its next pass rebind everything it holds, not just
        // what changed.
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
        // Pending work left in the title bar counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There is no variable, so any id and value are ignored and true is returned.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same owner as this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar, which localFieldCount 1 provides for.
                return onChangeTitleBar((com.brivodor.everyday.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivodor.everyday.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 sets flag 0; other ids return false and request no rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the title bar runs, so a change during the pass is flagged again.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings. None of the seven text views is set here, so
        // their texts are left as they are.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
