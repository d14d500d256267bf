/*
 * Binds a screen layout made of a RelativeLayout root, a ConstraintLayout that hosts an included
 * title bar, and thirty-three views located by id. The public constructor fills a thirty-six-slot
 * array from the view tree. The private constructor casts thirty-four slots to their widget types
 * for the superclass and keeps slots 0 and 1 as private fields. mDirtyFlags, guarded by the
 * object's lock, tracks owed rebinds. Every invalidation, pending check, rebind and lifecycle
 * change is also applied to the title bar binding, so this binding only reports itself clean when
 * both layouts are clean.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The thirty-six slots break down as: 0 is the root, 1 is the ConstraintLayout hosting the
        // include, 2 is the include's binding, and 3 to 35 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {com.earthquakewarningfy.earlywarning.R.layout.include_title_bar});
        // Ids come from two resource classes. Slots 8 to 12 use ids from com.jallenia.base and
        // every other entry uses the app's own ids, so a view renamed in either module must be
        // updated here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.iv_top_bg, 3);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.view, 4);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.cl, 5);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv111, 6);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.cl_default, 7);
        sViewsWithIds.put(com.jallenia.base.R.id.tv1, 8);
        sViewsWithIds.put(com.jallenia.base.R.id.tv2, 9);
        sViewsWithIds.put(com.jallenia.base.R.id.tv3, 10);
        sViewsWithIds.put(com.jallenia.base.R.id.tv4, 11);
        sViewsWithIds.put(com.jallenia.base.R.id.tv5, 12);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.cl_003, 13);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv11, 14);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv31, 15);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv41, 16);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv51, 17);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_vip, 18);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.cl_price_1, 19);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv30, 20);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_price_1, 21);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.cl_price_2, 22);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_31, 23);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_price_2, 24);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.cl_price_3, 25);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_32, 26);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_price_3, 27);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.ll_pay_wechat, 28);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.iv_wechat_select, 29);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.ll_pay_alipay, 30);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.iv_alipay_select, 31);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv55, 32);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_price, 33);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_agreement, 34);
        sViewsWithIds.put(com.earthquakewarningfy.earlywarning.R.id.tv_pay, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelative;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class or a ClassCastException is thrown while the
        // binding is built. For example, slot 5 (cl) is cast to ShapeConstraintLayout and passed
        // first, while slot 4 (view) is cast to a plain View and passed last. Slots 29 and 31 are
        // AppCompatImageView, but slot 3 is a plain ImageView.
        super(bindingComponent, root, 1
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[5]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[13]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[7]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[19]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[22]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (com.brivodor.everyday.databinding.IncludeTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (com.allen.library.shape.ShapeTextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[4]
            );
        this.rootRelative = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tags on the two private views once mapping no longer needs them.
        this.rootRelative.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clRoot.setTag(null);
        // The title bar is registered as contained before invalidateAll, which invalidates it too.
        setContainedBinding(includeTitleBar);
        setRootTag(root);
        // After this call mDirtyFlags is 0x2 and a rebind has been requested, so the first
        // executeBindings also rebinds the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any earlier bit, so 0x3 becomes 0x2.
                // executeBindings treats every nonzero value the same way.
                mDirtyFlags = 0x2L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either layout has work outstanding; false comes back only when both are
        // clean.
        if (includeTitleBar.hasPendingBindings()) {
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
        // The title bar receives the same owner, null included.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is dispatched; any other id returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.brivodor.everyday.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.brivodor.everyday.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        // Field id 0 ORs in bit 0x1 and returns true, so flags of 0 become 0x1. Other field ids
        // return false.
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
            // Flags drop to 0 before executeBindingsOn runs the title bar's pending bindings. A
            // change the title bar reports during that pass therefore leaves a fresh bit behind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
