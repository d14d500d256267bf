// Replacement of the androidx data-binding runtime (not served), written from its callers: holds a
// ViewStub of a binding and, once it inflates, the inflated view and that view's binding.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewStubProxy {
    @Nullable
    private ViewStub mViewStub;
    @Nullable
    private View mRoot;
    @Nullable
    private ViewDataBinding mViewDataBinding;
    @Nullable
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(@NonNull ViewStub viewStub) {
        mViewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> {
            mRoot = inflated;
            mViewStub = null;
            if (mContainingBinding != null) {
                mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent, inflated,
                        stub.getLayoutResource());
                // androidx also forces the bindings to run at this point; this stub only
                // invalidates them.
                mContainingBinding.invalidateAll();
            }
        });
    }

    public void setContainingBinding(@NonNull ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public boolean isInflated() {
        return mRoot != null;
    }

    @Nullable
    public View getRoot() {
        return mRoot;
    }

    @Nullable
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    /** The stub until it inflates, then null. */
    @Nullable
    public ViewStub getViewStub() {
        return mViewStub;
    }
}
