/*
 * Concrete main binding. It finds the pager and tab views by id and uses the root LinearLayout
 * itself as the tvTitle field. A dirty-flag word answers whether bindings are pending. Nothing in
 * the layout reads the model, so executeBindings only resets the flags.
 */
package com.albevex.jhca.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.albevex.jhca.R;
import com.albevex.jhca.base.FixedViewPager;
import com.albevex.jhca.net.model.BaseViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setM((BaseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    static {
        // Slot 1 holds the pager and slot 2 the tab layout; slot 0, the root, has no id entry.
        sViewsWithIds.put(R.id.vp2, 1);
        sViewsWithIds.put(R.id.ctLayout, 2);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: slot 2 for the tab layout, slot
        // 0 (the root) for tvTitle, and slot 1 for the pager.
        super(bindingComponent, root, 0, (CommonTabLayout) bindings[2], (LinearLayout) bindings[0], (FixedViewPager) bindings[1]);
        this.mDirtyFlags = -1;
        // The root is held only through tvTitle, so its tag is cleared through that field.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the local field count passed to
        // the superclass is 0.
        return false;
    }

    @Override
    public void setM(@Nullable BaseViewModel M) {
        this.mM = M;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
