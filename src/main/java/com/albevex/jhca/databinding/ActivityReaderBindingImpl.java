/*
 * Concrete binding for the reader layout. A static table assigns sixteen view ids to slots 1
 * through 16, mapBindings walks the inflated tree into a seventeen-slot array with the root in
 * slot 0, and the private constructor casts each slot into the superclass fields. After setup it
 * clears the root's tag, attaches itself with setRootTag and calls invalidateAll. There is no
 * model variable and no observed field, so executeBindings only resets the dirty flag.
 */
package com.albevex.jhca.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevex.jhca.R;

public class ActivityReaderBindingImpl extends ActivityReaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the indexes read back in the private constructor, so renumbering
        // one entry means changing its cast there too.
        sViewsWithIds.put(R.id.iv_reader_page, 1);
        sViewsWithIds.put(R.id.hint_left, 2);
        sViewsWithIds.put(R.id.hint_right, 3);
        sViewsWithIds.put(R.id.hint_up, 4);
        sViewsWithIds.put(R.id.hint_down, 5);
        sViewsWithIds.put(R.id.ll_top_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_reader_title, 8);
        sViewsWithIds.put(R.id.ll_bottom_controls, 9);
        sViewsWithIds.put(R.id.tv_chapter_number, 10);
        sViewsWithIds.put(R.id.tv_page_info, 11);
        sViewsWithIds.put(R.id.seek_bar_page, 12);
        sViewsWithIds.put(R.id.iv_zoom_out, 13);
        sViewsWithIds.put(R.id.iv_zoom_in, 14);
        sViewsWithIds.put(R.id.iv_theme_toggle, 15);
        sViewsWithIds.put(R.id.iv_chapter, 16);
    }

    public ActivityReaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityReaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the superclass parameter order, not slot order: hintDown comes first
        // but reads slot 5, and rlRootLayout reads slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[16]
            , (ImageView) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (SeekBar) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            );
        this.rlRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting value, which has every bit set; executeBindings clears the
                // flag as a whole, so one bit is enough to mark pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
