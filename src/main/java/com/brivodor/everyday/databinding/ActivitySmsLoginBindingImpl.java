/*
 * Binds a layout whose root constraint layout holds a linear layout that includes the title bar,
 * plus eight views found by id. mapBindings fills an eleven-slot array from the root. The private
 * constructor casts slot 2 and slots 3 to 10 into the superclass's fields and keeps slots 0 and 1
 * itself. A lock-guarded dirty-flag word, set by invalidateAll and by title bar changes, decides
 * whether a rebind is pending. Each rebind clears the word and then rebinds the title bar.
 */
package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.earthquakewarningfy.earlywarning.R;

public class ActivitySmsLoginBindingImpl extends ActivitySmsLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the count passed to mapBindings: 0 is the root, 1 the linear
        // layout, 2 the title bar binding, and 3 to 10 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads each slot back: view2 at 3 becomes backgroundImage, view at 4
        // separatorView, et_phone at 5 phoneInput, et_code at 6 codeInput, tvSendSms at 7
        // sendSmsText, btLogin at 8 loginButton, iv_wechat at 9 wechatIcon, and tvAgreement at 10
        // agreementText.
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.tvSendSms, 7);
        sViewsWithIds.put(R.id.btLogin, 8);
        sViewsWithIds.put(R.id.iv_wechat, 9);
        sViewsWithIds.put(R.id.tvAgreement, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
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

    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 is the bit for a full invalidation. A later title bar change ORs in 1,
                // giving 3.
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
        // The title bar has its own dirty state, so a change there alone still counts as pending
        // here.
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
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitleBar((IncludeTitleBarBinding) object, fieldId);
    }

    // marks the included title bar as dirty when any of its properties change
    private boolean onChangeTitleBar(IncludeTitleBarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public ActivitySmsLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySmsLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: 8, 6, 5, 9, 2, 10, 7,
        // 4, 3. A wrong index either fails the cast or binds the wrong view.
        super(bindingComponent, root, 1
            , (com.allen.library.shape.ShapeButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.brivodor.everyday.databinding.IncludeTitleBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

}
