/*
 * Abstract binding for the main layout. It exposes a CommonTabLayout, a FixedViewPager, a
 * LinearLayout field named tvTitle, and an optional BaseViewModel variable. Its factories follow
 * the other bindings: every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_main. The shorter overloads only fill in the default component or a null,
 * unattached parent.
 */
package com.albevex.jhca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.albevex.jhca.R;
import com.albevex.jhca.base.FixedViewPager;
import com.albevex.jhca.net.model.BaseViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final CommonTabLayout ctLayout;
    /**
     * Null until setM is called on the concrete binding; getM returns whatever was last stored.
     */
    @Bindable
    public BaseViewModel mM;
    @NonNull
    public final LinearLayout tvTitle;
    @NonNull
    public final FixedViewPager vp2;

    public abstract void setM(@Nullable BaseViewModel m);

    /**
     * Parameters come in the order tab layout, LinearLayout, pager, and the subclass must pass the
     * located views in that order.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTabLayout ctLayout2, LinearLayout tvTitle2, FixedViewPager vp22) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctLayout = ctLayout2;
        this.tvTitle = tvTitle2;
        this.vp2 = vp22;
    }

    @Nullable
    public BaseViewModel getM() {
        return this.mM;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the concrete main binding that inflateInternal creates for this layout id, cast
        // to this type.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, (ViewGroup) null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Takes a view already inflated from activity_main; the layout id tells the library which
        // binding class to build.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
