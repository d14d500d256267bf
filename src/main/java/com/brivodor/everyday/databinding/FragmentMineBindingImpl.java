/*
 * Gathers seventeen slots from a NestedScrollView-rooted layout: the root and the sixteen views
 * listed in the id table. It hands the sixteen to FragmentMineBinding in that class's field order
 * and keeps the root privately as mboundView0. There are no variables or observed fields.
 * invalidateAll raises a dirty bit and schedules a rebind, and executeBindings only clears it. So
 * hasPendingBindings is true only between construction or invalidation and the next pass.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.earthquakewarningfy.earlywarning.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow this table's order, not the superclass's field order, and slot 0 is
        // left for the root.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.v_status_bar, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_nick_name, 5);
        sViewsWithIds.put(R.id.fl_ad, 6);
        sViewsWithIds.put(R.id.cv_action, 7);
        sViewsWithIds.put(R.id.ll_mine_action, 8);
        sViewsWithIds.put(R.id.tv_mine_feedback, 9);
        sViewsWithIds.put(R.id.tv_mine_policy, 10);
        sViewsWithIds.put(R.id.tv_mine_agreement, 11);
        // The ids mix snake_case and camelCase, and each must match the layout exactly, because
        // mapBindings looks views up by these ids.
        sViewsWithIds.put(R.id.tvMineService, 12);
        sViewsWithIds.put(R.id.tvMineAbout, 13);
        sViewsWithIds.put(R.id.tv_mine_sdk_list, 14);
        sViewsWithIds.put(R.id.tv_mine_personal_info, 15);
        sViewsWithIds.put(R.id.tv_filling_number, 16);
    }
    /**
     * -1 marks every bit dirty, so the binding reports pending work until executeBindings first
     * runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the root in slot 0 and slots 1 to 16 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow FragmentMineBinding's field order, so the slots jump around:
        // background takes 1, actionCard 7, adContainer 6, headerView 4, actionLayout 8,
        // layoutUser 3 and tvRecordNumber 16. itemCommonAction takes slot 11, the view with id
        // tv_mine_agreement, and itemPrivacy takes slot 10, tv_mine_policy.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.allen.library.shape.ShapeTextView) bindings[13]
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            , (com.allen.library.shape.ShapeTextView) bindings[9]
            , (com.allen.library.shape.ShapeTextView) bindings[15]
            , (com.allen.library.shape.ShapeTextView) bindings[10]
            , (com.allen.library.shape.ShapeTextView) bindings[14]
            , (com.allen.library.shape.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // The NestedScrollView root has no public field and is kept only so its layout tag can be
        // cleared.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the rebind it schedules sees a fully built binding.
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
        // Any variable id is reported as set, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
