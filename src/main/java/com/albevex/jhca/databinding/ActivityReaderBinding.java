/*
 * Abstract binding for the reader screen layout that exposes seventeen final view fields (ten
 * ImageViews, two LinearLayouts, a RelativeLayout, a SeekBar and three TextViews), which a
 * subclass fills once through the constructor. Every inflate overload ends in inflateInternal with
 * R.layout.activity_reader, and the bind overloads attach to a view tree already inflated from
 * that layout. The class declares no bindable model field, so it carries only view references.
 */
package com.albevex.jhca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.jhca.R;

public abstract class ActivityReaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView hintDown;

    @NonNull
    public final ImageView hintLeft;

    @NonNull
    public final ImageView hintRight;

    @NonNull
    public final ImageView hintUp;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivChapter;

    @NonNull
    public final ImageView ivReaderPage;

    @NonNull
    public final ImageView ivThemeToggle;

    @NonNull
    public final ImageView ivZoomIn;

    @NonNull
    public final ImageView ivZoomOut;

    @NonNull
    public final LinearLayout llBottomControls;

    @NonNull
    public final LinearLayout llTopBar;

    /**
     * In ActivityReaderBindingImpl this field receives slot 0 of the mapped views, the layout's
     * root.
     */
    @NonNull
    public final RelativeLayout rlRootLayout;

    @NonNull
    public final SeekBar seekBarPage;

    @NonNull
    public final TextView tvChapterNumber;

    @NonNull
    public final TextView tvPageInfo;

    @NonNull
    public final TextView tvReaderTitle;

    /**
     * Parameter order must match the argument order in ActivityReaderBindingImpl, which casts each
     * mapped slot to the type expected here; swapping two views of the same type would still
     * compile and wire the wrong view to the field.
     */
    public ActivityReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView hintDown, ImageView hintLeft, ImageView hintRight, ImageView hintUp,
        ImageView ivBack, ImageView ivChapter, ImageView ivReaderPage, ImageView ivThemeToggle,
        ImageView ivZoomIn, ImageView ivZoomOut, LinearLayout llBottomControls,
        LinearLayout llTopBar, RelativeLayout rlRootLayout, SeekBar seekBarPage,
        TextView tvChapterNumber, TextView tvPageInfo, TextView tvReaderTitle) {
        // _localFieldCount tells the base class how many observable fields to track; the Impl
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.hintDown = hintDown;
        this.hintLeft = hintLeft;
        this.hintRight = hintRight;
        this.hintUp = hintUp;
        this.ivBack = ivBack;
        this.ivChapter = ivChapter;
        this.ivReaderPage = ivReaderPage;
        this.ivThemeToggle = ivThemeToggle;
        this.ivZoomIn = ivZoomIn;
        this.ivZoomOut = ivZoomOut;
        this.llBottomControls = llBottomControls;
        this.llTopBar = llTopBar;
        this.rlRootLayout = rlRootLayout;
        this.seekBarPage = seekBarPage;
        this.tvChapterNumber = tvChapterNumber;
        this.tvPageInfo = tvPageInfo;
        this.tvReaderTitle = tvReaderTitle;
    }

    @NonNull
    public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one; attachToRoot decides whether
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent is available when the root's
        // layout params are read.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding instance created for it,
        // cast to this type.
        return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, null, false, component);
    }

    public static ActivityReaderBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from the reader layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from R.layout.activity_reader, the layout id passed to the
        // base bind.
        return (ActivityReaderBinding)bind(component, view, R.layout.activity_reader);
    }
}
