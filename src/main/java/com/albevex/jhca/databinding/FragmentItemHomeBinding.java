/*
 * Declares the binding for the fragment_item_home layout, exposing a PageRefreshLayout, a
 * RecyclerView and a StateLayout as final fields and holding an optional BaseViewModel in mM. A
 * concrete subclass implements setM and passes the three views in through the constructor. The
 * static inflate overloads build the tree from R.layout.fragment_item_home, detached or under a
 * parent, and bind wraps an existing root. Overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.albevex.jhca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.albevex.jhca.R;
import com.albevex.jhca.net.model.BaseViewModel;

public abstract class FragmentItemHomeBinding extends ViewDataBinding {
    @NonNull
    public final PageRefreshLayout page;

    @NonNull
    public final RecyclerView rvTask;

    @NonNull
    public final StateLayout state;

    @Bindable
    public BaseViewModel mM;

    public FragmentItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PageRefreshLayout page, RecyclerView rvTask, StateLayout state) {
        super(_bindingComponent, _root, _localFieldCount);
        this.page = page;
        this.rvTask = rvTask;
        this.state = state;
    }

    /**
     * Subclasses decide whether setting the model also schedules a rebind; this class only
     * declares the setter.
     */
    public abstract void setM(@Nullable BaseViewModel M);

    @Nullable
    public BaseViewModel getM() {
        // Returns the stored model, which is null until one is set.
        return mM;
    }

    @NonNull
    public static FragmentItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentItemHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToParent false returns a root that the caller must attach
        // itself.
        return ((FragmentItemHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item_home, null, false, component));
    }

    @NonNull
    public static FragmentItemHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentItemHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
        return ((FragmentItemHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item_home, parent, attachToParent, component));
    }

    public static FragmentItemHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentItemHomeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on view coming from fragment_item_home.
        return (FragmentItemHomeBinding)bind(component, view, R.layout.fragment_item_home);
    }
}
