/*
 * Gives typed access to the work layout's feed container, bookshelf list and title text, and to a
 * BaseViewModel slot whose setter a subclass supplies. Callers get an instance either by inflating
 * R.layout.fragment_work through one of the static inflate overloads or by wrapping an existing
 * view with bind. The overloads without a component pass DataBindingUtil's default component, and
 * the ones without a parent inflate with a null root and no attaching.
 */
package com.albevex.jhca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundFrameLayout;
import com.albevex.jhca.R;
import com.albevex.jhca.net.model.BaseViewModel;

public abstract class FragmentWorkBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout feedContainer;

  @NonNull
  public final RecyclerView recyclerViewBookshelf;

  @NonNull
  public final TextView tvWikiTitle;

  @Bindable
  public BaseViewModel mM;

  /**
   * The local field count is passed straight to the base class; the view fields are set once here
   * and never reassigned.
   */
  public FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout feedContainer, RecyclerView recyclerViewBookshelf, TextView tvWikiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContainer = feedContainer;
    this.recyclerViewBookshelf = recyclerViewBookshelf;
    this.tvWikiTitle = tvWikiTitle;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_work and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, null, false, component);
  }

  public static FragmentWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for fragment_work over an existing view and narrows it to this type.
    return (FragmentWorkBinding)bind(component, view, R.layout.fragment_work);
  }
}
