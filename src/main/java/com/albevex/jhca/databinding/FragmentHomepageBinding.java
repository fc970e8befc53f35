/*
 * Declares the home page fragment's binding, which exposes ten of its views as final fields, among
 * them two ViewPager2 instances, a TabLayout, a RecyclerView, a RoundFrameLayout and three plain
 * View indicators. A BaseViewModel can be held in mM through the abstract setM. The static inflate
 * methods create the tree from R.layout.fragment_homepage, and bind wraps an existing root. Each
 * short overload fills in DataBindingUtil's default component and defers to the deprecated
 * overload that accepts one.
 */
package com.albevex.jhca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.csdn.roundview.RoundFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.albevex.jhca.R;
import com.albevex.jhca.net.model.BaseViewModel;

public abstract class FragmentHomepageBinding extends ViewDataBinding {
    @NonNull
    public final RoundFrameLayout feedContainer;

    /**
     * Typed as plain View, so without a cast callers can change only generic properties such as
     * visibility or background.
     */
    @NonNull
    public final View indicator1;

    @NonNull
    public final View indicator2;

    @NonNull
    public final View indicator3;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llIndicator;

    @NonNull
    public final RecyclerView rvRemBookList;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 vpBanner;

    @NonNull
    public final ViewPager2 vpContent;

    @Bindable
    public BaseViewModel mM;

    /**
     * Assigns the views exactly as received, so the subclass must pass them in this parameter
     * order.
     */
    public FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundFrameLayout feedContainer, View indicator1, View indicator2, View indicator3,
        ImageView ivAvatar, LinearLayout llIndicator, RecyclerView rvRemBookList,
        TabLayout tabLayout, ViewPager2 vpBanner, ViewPager2 vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedContainer = feedContainer;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.ivAvatar = ivAvatar;
        this.llIndicator = llIndicator;
        this.rvRemBookList = rvRemBookList;
        this.tabLayout = tabLayout;
        this.vpBanner = vpBanner;
        this.vpContent = vpContent;
    }

    public abstract void setM(@Nullable BaseViewModel M);

    @Nullable
    public BaseViewModel getM() {
        return mM;
    }

    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ((FragmentHomepageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_homepage, null, false, component));
    }

    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the new root is added to parent immediately; with false,
        // parent only supplies layout parameters.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
        return ((FragmentHomepageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_homepage, parent, attachToParent, component));
    }

    public static FragmentHomepageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomepageBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes that the view was inflated from fragment_homepage.
        return (FragmentHomepageBinding)bind(component, view, R.layout.fragment_homepage);
    }
}
