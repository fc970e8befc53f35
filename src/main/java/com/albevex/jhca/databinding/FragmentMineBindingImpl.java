/*
 * Concrete binding for the mine-screen layout: its public constructor collects ten views from the
 * tree into an array, passes nine of them to the parent's fields in the parent's parameter order,
 * and keeps the scroll-view root itself. Rebind state lives in one long of dirty bits guarded by
 * the object's lock. invalidateAll sets a bit and asks for a rebind, executeBindings clears every
 * bit, and hasPendingBindings reports whether any bit is set. A model given through setM or
 * setVariable is only stored; no view reads it.
 */
package com.albevex.jhca.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevex.jhca.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids take slots 1 to 9 and slot 0 is the root, so the array below has 10 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.feed_container, 2);
        sViewsWithIds.put(R.id.ll_function, 3);
        sViewsWithIds.put(R.id.rlClean, 4);
        sViewsWithIds.put(R.id.ivHelpCenter, 5);
        sViewsWithIds.put(R.id.tvHelpCenter, 6);
        sViewsWithIds.put(R.id.rlPrivacy, 7);
        sViewsWithIds.put(R.id.rlMessage, 8);
        sViewsWithIds.put(R.id.rlAbout, 9);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootContainer;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order: for example slot 2, the feed
        // container, comes first, and slot 1, the title, comes eighth.
        super(bindingComponent, root, 0
            , (com.csdn.roundview.RoundFrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.albevex.jhca.ComRoundLinearLayout) bindings[3]
            , (com.csdn.roundview.RoundLinearLayout) bindings[9]
            , (com.csdn.roundview.RoundLinearLayout) bindings[4]
            , (com.csdn.roundview.RoundLinearLayout) bindings[8]
            , (com.csdn.roundview.RoundLinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootContainer = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one set here, so executeBindings only has to reset the value
                // to zero for hasPendingBindings to turn false.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
