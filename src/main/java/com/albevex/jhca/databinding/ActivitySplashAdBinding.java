/*
 * Abstract binding for the splash advertisement layout, holding eight view references and one
 * bindable model field, mM. The constructor fixes the views once; setM is left to the subclass,
 * and getM returns whatever was last stored in mM. Each inflate overload ends in inflateInternal
 * with R.layout.activity_splash_ad, and bind attaches to a tree already inflated from that layout.
 */
package com.albevex.jhca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.jhca.R;
import com.albevex.jhca.net.model.BaseViewModel;

public abstract class ActivitySplashAdBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout btnLine1;

    @NonNull
    public final RelativeLayout btnLine2;

    @NonNull
    public final RelativeLayout btnLine3;

    @NonNull
    public final RelativeLayout btnLine4;

    @NonNull
    public final ImageView ivCharacter;

    @NonNull
    public final LinearLayout llLayout;

    /**
     * The Impl subclass fills this from slot 0 of its mapped views, the layout root, while
     * rlLayout1 comes from slot 1.
     */
    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final RelativeLayout rlLayout1;

    @Bindable
    public BaseViewModel mM;

    /**
     * Argument order must match the casts in ActivitySplashAdBindingImpl; with four RelativeLayout
     * parameters in a row, a swapped order would compile without error.
     */
    public ActivitySplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout btnLine1, RelativeLayout btnLine2, RelativeLayout btnLine3,
        RelativeLayout btnLine4, ImageView ivCharacter, LinearLayout llLayout,
        RelativeLayout rlLayout, RelativeLayout rlLayout1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLine1 = btnLine1;
        this.btnLine2 = btnLine2;
        this.btnLine3 = btnLine3;
        this.btnLine4 = btnLine4;
        this.ivCharacter = ivCharacter;
        this.llLayout = llLayout;
        this.rlLayout = rlLayout;
        this.rlLayout1 = rlLayout1;
    }

    public abstract void setM(@Nullable BaseViewModel m);

    @Nullable
    public BaseViewModel getM() {
        // Returns null until a model has been set.
        return mM;
    }

    @NonNull
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; attachToRoot decides whether the new view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding typed as this class.
        return ViewDataBinding.<ActivitySplashAdBinding>inflateInternal(inflater, R.layout.activity_splash_ad, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashAdBinding>inflateInternal(inflater, R.layout.activity_splash_ad, null, false, component);
    }

    public static ActivitySplashAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from R.layout.activity_splash_ad.
        return (ActivitySplashAdBinding)bind(component, view, R.layout.activity_splash_ad);
    }
}
