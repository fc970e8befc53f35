/*
 * Holds typed references to the views of the mine-screen layout and a BaseViewModel slot. Its
 * static factories either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_mine, and the overloads without
 * a component fill in the default one from DataBindingUtil. The view fields are final and set once
 * by the constructor, which a concrete subclass calls with views it found in the tree; setM is
 * left to that subclass.
 */
package com.albevex.jhca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundFrameLayout;
import com.csdn.roundview.RoundLinearLayout;
import com.albevex.jhca.ComRoundLinearLayout;
import com.albevex.jhca.R;
import com.albevex.jhca.net.model.BaseViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout feedContainer;

  @NonNull
  public final ImageView ivHelpCenter;

  @NonNull
  public final ComRoundLinearLayout llFunction;

  @NonNull
  public final RoundLinearLayout rlAbout;

  @NonNull
  public final RoundLinearLayout rlClean;

  @NonNull
  public final RoundLinearLayout rlMessage;

  @NonNull
  public final RoundLinearLayout rlPrivacy;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvHelpCenter;

  /**
   * Only the subclass's setM writes this; getM returns it as is, so it is null until a model is
   * set.
   */
  @Bindable
  public BaseViewModel mM;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout feedContainer, ImageView ivHelpCenter, ComRoundLinearLayout llFunction,
      RoundLinearLayout rlAbout, RoundLinearLayout rlClean, RoundLinearLayout rlMessage,
      RoundLinearLayout rlPrivacy, AppCompatTextView title, TextView tvHelpCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContainer = feedContainer;
    this.ivHelpCenter = ivHelpCenter;
    this.llFunction = llFunction;
    this.rlAbout = rlAbout;
    this.rlClean = rlClean;
    this.rlMessage = rlMessage;
    this.rlPrivacy = rlPrivacy;
    this.title = title;
    this.tvHelpCenter = tvHelpCenter;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the view is inflated with a null root and not attached, as the
    // overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine into root, attaching only if attachToRoot is true, and returns the
    // binding that layout produces.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for fragment_mine over the given view; the cast narrows the base return
    // type to this class.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
