/*
 * Declares the view references of a privacy dialog binding that has title, message, detail and
 * footer texts inside a scrollable content area with top and bottom stubs. Each reference is
 * assigned once from the protected constructor. Unlike DialogPrivacy12Binding, it has no inflate
 * factory, so instances come only from a concrete subclass.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeRelativeLayout;

public abstract class DialogPrivacy5Binding extends ViewDataBinding {
    @NonNull
    public final ShapeRelativeLayout bottomLayout;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ViewStubProxy topStub;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final ShapeFrameLayout rootFrame;

    @NonNull
    public final ViewStubProxy bottomStub;

    /**
     * Two parameters are stored under different names, rootFrameLayout into rootFrame and footText
     * into footerText. Their order also differs from the field list, so callers must follow this
     * signature rather than the field order.
     */
    protected DialogPrivacy5Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ShapeFrameLayout rootFrameLayout,
                                    LinearLayoutCompat contentLayout,
                                    ShapeRelativeLayout bottomLayout,
                                    ScrollView scrollView,
                                    AppCompatTextView titleText,
                                    AppCompatTextView messageText,
                                    TextView detailText,
                                    AppCompatTextView footText,
                                    ViewStubProxy topStub,
                                    ViewStubProxy bottomStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrameLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailText = detailText;
        this.footerText = footText;
        this.topStub = topStub;
        this.bottomStub = bottomStub;
    }
}
