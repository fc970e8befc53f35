/*
 * Gives typed access to the toolbar layout: a frame holding left, title and right text views,
 * exposed as final fields that the constructor sets once. The static inflate overloads build the
 * view from R.layout.layout_engine_toolbar, and bind wraps a view that was already inflated.
 * Overloads without a component pass DataBindingUtil's default component, while the deprecated
 * ones let the caller supply one. Subclasses pass the views in the order left, right, title,
 * frame.
 */
package com.albevex.jhca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.jhca.R;

public abstract class LayoutEngineToolbarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView actionLeft;
    @NonNull
    public final android.widget.TextView actionRight;
    @NonNull
    public final android.widget.TextView actionTitle;
    @NonNull
    public final android.widget.FrameLayout actionbar;
    public LayoutEngineToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actionLeft
        , android.widget.TextView actionRight
        , android.widget.TextView actionTitle
        , android.widget.FrameLayout actionbar
        ) {
        // _localFieldCount is the number of observed fields the subclass tracks;
        // LayoutEngineToolbarBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLeft = actionLeft;
        this.actionRight = actionRight;
        this.actionTitle = actionTitle;
        this.actionbar = actionbar;
    }

    @NonNull
    public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutEngineToolbarBinding>inflateInternal(inflater, R.layout.layout_engine_toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the toolbar is inflated without a container's layout parameters
        // and is left detached.
        return ViewDataBinding.<LayoutEngineToolbarBinding>inflateInternal(inflater, R.layout.layout_engine_toolbar, null, false, bindingComponent);
    }
    public static LayoutEngineToolbarBinding bind(@NonNull View view) {
        // Binds an existing view using the default component, with the same layout id the inflate
        // methods use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEngineToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutEngineToolbarBinding)bind(bindingComponent, view, R.layout.layout_engine_toolbar);
    }
}
