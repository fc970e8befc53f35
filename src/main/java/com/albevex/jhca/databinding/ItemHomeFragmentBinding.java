/*
 * Binds one home list item: it keeps the item's background image, rounded container, name and type
 * texts as final fields, with a HomeItemDataBean slot for the data shown. Static inflate overloads
 * create the item from R.layout.item_home_fragment, with or without a parent. When no component is
 * given they use DataBindingUtil's default one. bind wraps an item view that is already inflated.
 * A subclass supplies setM and chooses how the bean reaches the views.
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

import com.albevex.jhca.ComRoundLinearLayout;
import com.albevex.jhca.R;
import com.albevex.jhca.homepage.bean.HomeItemDataBean;

public abstract class ItemHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ComRoundLinearLayout llLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Unlike the fragment bindings, this slot holds a HomeItemDataBean rather than a BaseViewModel;
   * getM returns it, and it is null until set.
   */
  @Bindable
  public HomeItemDataBean mM;

  public ItemHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ComRoundLinearLayout llLayout, TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llLayout = llLayout;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  public abstract void setM(@Nullable HomeItemDataBean m);

  @Nullable
  public HomeItemDataBean getM() {
    return mM;
  }

  @NonNull
  public static ItemHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_fragment, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemHomeFragmentBinding>inflateInternal(inflater, R.layout.item_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFragmentBinding>inflateInternal(inflater, R.layout.item_home_fragment, null, false, component);
  }

  public static ItemHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the item binding over a view already inflated from this layout and narrows it to
    // this type.
    return (ItemHomeFragmentBinding)bind(component, view, R.layout.item_home_fragment);
  }
}
