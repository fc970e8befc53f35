/*
 * Abstract binding for the permission list layout, exposing its RecyclerView and an optional
 * BaseViewModel variable set through the abstract setM. As in the other bindings, each inflate and
 * bind overload leads to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_my_permiss. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.albevex.jhca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevex.jhca.R;
import com.albevex.jhca.net.model.BaseViewModel;

public abstract class ActivityMyPermissBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Stays null until a concrete binding's setM stores a model, so getM may return null.
     */
    @Bindable
    public BaseViewModel mM;

    public abstract void setM(@Nullable BaseViewModel m);

    /**
     * Takes a single view reference; the caller must already have located the RecyclerView.
     */
    public ActivityMyPermissBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
    }

    @Nullable
    public BaseViewModel getM() {
        return this.mM;
    }

    @NonNull
    public static ActivityMyPermissBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyPermissBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyPermissBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMyPermissBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_permiss, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMyPermissBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the returned binding's root stays detached until the
        // caller adds it.
        return (ActivityMyPermissBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_permiss, (ViewGroup) null, false, component);
    }

    public static ActivityMyPermissBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyPermissBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_my_permiss instead of creating a new one.
        return (ActivityMyPermissBinding) bind(component, view, R.layout.activity_my_permiss);
    }
}
