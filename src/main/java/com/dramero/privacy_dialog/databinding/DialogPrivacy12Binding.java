/*
 * Declares the binding for the dialog_privacy_12 layout: public final references to its views,
 * each set once by a subclass through the protected constructor, plus static factories that
 * inflate the layout. inflate passes the default binding component to inflateWithComponent. That
 * in turn has ViewDataBinding.inflateInternal inflate R.layout.dialog_privacy_12 with no parent
 * and without attaching, so the caller places the returned root view itself.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.dramero.privacy_dialog.R;

public abstract class DialogPrivacy12Binding extends ViewDataBinding {
    @NonNull
    public final ShapeRelativeLayout bottomLayout;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ScrollView scrollView;

    /**
     * ViewStubProxy wraps a ViewStub, so topStub and bottomStub can be referenced whether or not
     * the stub content has been inflated.
     */
    @NonNull
    public final ViewStubProxy topStub;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView agreeText;

    @NonNull
    public final ShapeFrameLayout rootFrame;

    @NonNull
    public final ViewStubProxy bottomStub;

    /**
     * The argument order here differs from the field declaration order, so subclasses must pass
     * views in this signature's order. _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected DialogPrivacy12Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ShapeFrameLayout rootFrame,
                                     ImageView logoImage,
                                     LinearLayoutCompat contentLayout,
                                     ShapeRelativeLayout bottomLayout,
                                     ScrollView scrollView,
                                     AppCompatTextView titleText,
                                     AppCompatTextView agreeText,
                                     AppCompatTextView cancelText,
                                     ViewStubProxy topStub,
                                     ViewStubProxy bottomStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.agreeText = agreeText;
        this.cancelText = cancelText;
        this.topStub = topStub;
        this.bottomStub = bottomStub;
    }

    @NonNull
    public static DialogPrivacy12Binding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPrivacy12Binding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToParent false means the binding's root is returned
        // detached, and whoever shows the dialog must attach it.
        return ViewDataBinding.<DialogPrivacy12Binding>inflateInternal(inflater, R.layout.dialog_privacy_12, null, false, component);
    }
}
