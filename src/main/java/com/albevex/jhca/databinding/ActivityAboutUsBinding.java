/*
 * Abstract binding for the about-us layout, holding direct references to its image and version
 * text views and an optional BaseViewModel variable. Every static inflate and bind factory
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.activity_about_us, which
 * returns the concrete binding for that layout. The shorter overloads only supply the default
 * binding component.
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

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    /**
     * Written only through setM, which subclasses implement; getM reads it back and returns null
     * before any model is set.
     */
    @Bindable
    public BaseViewModel mM;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView versionName;

    public abstract void setM(@Nullable BaseViewModel m);

    /**
     * The views arrive already located by the subclass, so these fields are final and set once.
     */
    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemImage2, TextView versionName2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage2;
        this.versionName = versionName2;
    }

    @Nullable
    public BaseViewModel getM() {
        return this.mM;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the library maps this layout id to a subclass of this type.
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, (ViewGroup) null, false, component);
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from this same layout instead of inflating a new one.
        return (ActivityAboutUsBinding) bind(component, view, R.layout.activity_about_us);
    }
}
