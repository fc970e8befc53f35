/*
 * Abstract binding for the contact layout, shaped like the about-us binding: an ImageView, a
 * TextView and an optional BaseViewModel. Every factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_contact, so the object returned
 * is whichever binding the library associates with that layout. Overloads without a component
 * argument pass the default one.
 */
package com.albevex.jhca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.jhca.R;
import com.albevex.jhca.net.model.BaseViewModel;

public abstract class ActivityContactBinding extends ViewDataBinding {
    /**
     * Set only by a subclass's setM; it stays null until then, and getM returns that null
     * unchanged.
     */
    @Bindable
    public BaseViewModel mM;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView versionName;

    public abstract void setM(@Nullable BaseViewModel m);

    /**
     * The subclass finds the views and hands them in, so both references stay fixed for the
     * binding's lifetime.
     */
    public ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemImage2, TextView versionName2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage2;
        this.versionName = versionName2;
    }

    @Nullable
    public BaseViewModel getM() {
        return this.mM;
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so all inflation
        // follows one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root view for the caller to
        // place.
        return (ActivityContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact, (ViewGroup) null, false, component);
    }

    public static ActivityContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityContactBinding) bind(component, view, R.layout.activity_contact);
    }
}
