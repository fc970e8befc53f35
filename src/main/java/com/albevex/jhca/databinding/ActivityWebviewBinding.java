/*
 * Declares the web-view screen's binding, exposing the layout's WebView as a final field and
 * holding an optional BaseViewModel in mM that subclasses set through setM. The static inflate
 * methods build the view tree from R.layout.activity_webview, either detached or under a given
 * parent. bind wraps a view tree that already exists. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.albevex.jhca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.albevex.jhca.R;
import com.albevex.jhca.net.model.BaseViewModel;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    @Bindable
    public BaseViewModel mM;

    public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setM(@Nullable BaseViewModel M);

    /**
     * Returns mM as last assigned, which is null until a model is set.
     */
    @Nullable
    public BaseViewModel getM() {
        return mM;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToParent false, the new tree is returned unattached, and
        // the caller must add the binding's root to a container itself.
        return ((ActivityWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, null, false, component));
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
        return ((ActivityWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, parent, attachToParent, component));
    }

    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id is fixed, so view must be the root of a tree inflated from
        // activity_webview for the cast to hold.
        return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
    }
}
