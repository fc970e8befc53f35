/*
 * Binds one home-list item layout to a HomeItemDataBean by copying the bean's name and type into
 * two text views. The constructor maps the inflated view tree into slots by index, hands the views
 * to the base class and marks everything dirty. setM, or setVariable with id 1, stores a new bean
 * and requests a rebind, and executeBindings later applies the text. The only shared mutable state
 * is mDirtyFlags, which is read and written only inside synchronized(this).
 */
package com.albevex.jhca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevex.jhca.R;

public class ItemHomeFragmentBindingImpl extends ItemHomeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The background image has an id but no binding expression, so it takes slot 3, after the
        // three views whose tags are cleared below, which take slots 0 to 2.
        sViewsWithIds.put(R.id.iv_bg, 3);
    }
    /**
     * Starts with every bit set, so a check made before the constructor's invalidateAll still sees
     * pending work. Bit 0x1 marks a new bean and 0x2 marks a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the two text views and the background image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.albevex.jhca.ComRoundLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the text views are filled from the bean, or blanked if it
        // is null, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags. Because executeBindings tests the 0x3
                // mask, 0x2 alone still refreshes both text views.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 1 is the bean. Any other id is ignored and reported as not set by returning false.
        if (1 == variableId) {
            setM((com.albevex.jhca.homepage.bean.HomeItemDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.albevex.jhca.homepage.bean.HomeItemDataBean M) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under the lock means a setM that arrives during the
        // bind sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMType = null;
        com.albevex.jhca.homepage.bean.HomeItemDataBean m = mM;
        java.lang.String mMName = null;

        // 0x3 covers a new bean (0x1) and a full refresh (0x2). For example, after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so both text views are set to null text.
                if (m != null) {
                    // read m.type
                    mMType = m.getType();
                    // read m.name
                    mMName = m.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, mMType);
        }
    }
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
