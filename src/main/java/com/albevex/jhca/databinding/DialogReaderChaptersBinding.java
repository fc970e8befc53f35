/*
 * Declares the binding for the reader's chapter dialog, whose seven final fields expose its views,
 * including a RecyclerView and a RoundImageView. The layout carries no bindable variable, so
 * callers fill these views by hand after inflating. inflate builds a new tree from
 * R.layout.dialog_reader_chapters, optionally under a parent, and bind wraps a tree already
 * inflated from that layout. Overloads without a component argument supply DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.albevex.jhca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundImageView;
import com.albevex.jhca.R;

public abstract class DialogReaderChaptersBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final RecyclerView rvChapters;

    @NonNull
    public final TextView tvBookName;

    @NonNull
    public final TextView tvChapterCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores each view as passed in. The subclass supplies the views in this parameter order,
     * which need not match their slots in the layout.
     */
    public DialogReaderChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout header, ImageView ivClose, RoundImageView ivCover, RecyclerView rvChapters,
        TextView tvBookName, TextView tvChapterCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.rvChapters = rvChapters;
        this.tvBookName = tvBookName;
        this.tvChapterCount = tvChapterCount;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogReaderChaptersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReaderChaptersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attaching, so the caller is responsible for placing
        // the returned root view.
        return ((DialogReaderChaptersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reader_chapters, null, false, component));
    }

    @NonNull
    public static DialogReaderChaptersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent is used only for layout parameters; with true, the new
        // root is added to parent right away.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReaderChaptersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
        return ((DialogReaderChaptersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reader_chapters, parent, attachToParent, component));
    }

    /**
     * view must be the root of a tree inflated from dialog_reader_chapters, because the layout id
     * used for the cast is fixed here.
     */
    public static DialogReaderChaptersBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReaderChaptersBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DialogReaderChaptersBinding)bind(component, view, R.layout.dialog_reader_chapters);
    }
}
