/*
 * Exposes the views of the wiki layout as final fields: a title, a tab row with three tab texts,
 * and a list. It also holds a slot for a BaseViewModel. The static inflate overloads all reach
 * inflateInternal with R.layout.fragment_wiki. Those without a component argument use
 * DataBindingUtil's default one, and those without a parent inflate detached. The bind overloads
 * wrap a view that already holds this layout instead of inflating a new one. A subclass fills the
 * fields through the constructor and decides what setM does.
 */
package com.albevex.jhca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevex.jhca.R;
import com.albevex.jhca.net.model.BaseViewModel;

public abstract class FragmentWikiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final TextView tabAuthor;

  @NonNull
  public final TextView tabUpdate;

  @NonNull
  public final TextView tvWikiTitle;

  /**
   * Stays null until a subclass's setM stores a model; getM returns it unchanged.
   */
  @Bindable
  public BaseViewModel mM;

  public FragmentWikiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTab, RecyclerView recyclerView, TextView tabAll, TextView tabAuthor,
      TextView tabUpdate, TextView tvWikiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTab = layoutTab;
    this.recyclerView = recyclerView;
    this.tabAll = tabAll;
    this.tabAuthor = tabAuthor;
    this.tabUpdate = tabUpdate;
    this.tvWikiTitle = tvWikiTitle;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWikiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWikiBinding>inflateInternal(inflater, R.layout.fragment_wiki, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWikiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attaching set to false, the new view tree is returned detached and
    // the caller must add it.
    return ViewDataBinding.<FragmentWikiBinding>inflateInternal(inflater, R.layout.fragment_wiki, null, false, component);
  }

  public static FragmentWikiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWikiBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for fragment_wiki over the given view and narrows the result to this
    // type.
    return (FragmentWikiBinding)bind(component, view, R.layout.fragment_wiki);
  }
}
