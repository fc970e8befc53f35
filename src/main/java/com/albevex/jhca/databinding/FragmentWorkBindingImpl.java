/*
 * Concrete binding for the work layout: the public constructor gathers four views from the tree.
 * It passes the feed container, bookshelf list and title to the parent and keeps the LinearLayout
 * root itself. invalidateAll, hasPendingBindings and executeBindings share one long of dirty bits
 * under the object's lock, set when a rebind is wanted and cleared when it runs. setM and
 * setVariable only store the model.
 */
package com.albevex.jhca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevex.jhca.R;

public class FragmentWorkBindingImpl extends FragmentWorkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_wiki_title, 1);
        sViewsWithIds.put(R.id.feed_container, 2);
        sViewsWithIds.put(R.id.recyclerViewBookshelf, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootContainer;

    public FragmentWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 4 covers the root at slot 0 and the three id slots 1 to 3 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.csdn.roundview.RoundFrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 1 is accepted. Any other id returns false, and a value that is not a
        // BaseViewModel throws on the cast.
        boolean variableSet = true;
            // 1 is the id of the "m" variable
            if (1 == variableId) {
                setM((com.albevex.jhca.net.model.BaseViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.albevex.jhca.net.model.BaseViewModel M) {
        this.mM = M;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so running the bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
