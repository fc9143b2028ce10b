/*
 * Concrete binding for f_activity_all_apps: it locates the layout's views and hands them, cast to
 * their field types, to the abstract binding's constructor. The static id table maps each view id
 * to a slot in the array that mapBindings fills, with slot 0 kept for the root. The layout
 * declares no variables and no observed fields, so the dirty-flag bookkeeping only marks and
 * clears one pending rebind.
 */
package com.inmobi.appmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.inmobi.appmodule.R;

public class FActivityAllAppsBindingImpl extends FActivityAllAppsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor; slot 0 is the root,
        // so ids start at 1.
        sViewsWithIds.put(R.id.blurView2, 1);
        sViewsWithIds.put(R.id.icon_done, 2);
        sViewsWithIds.put(R.id.txt_done, 3);
        sViewsWithIds.put(R.id.ic_cancel, 4);
        sViewsWithIds.put(R.id.txt_cancel, 5);
        sViewsWithIds.put(R.id.progress_circular, 6);
        sViewsWithIds.put(R.id.view_pager_grid_apps, 7);
        sViewsWithIds.put(R.id.dotIndicatorTabLayout, 8);
        sViewsWithIds.put(R.id.search_bar, 9);
        sViewsWithIds.put(R.id.edit_search, 10);
        sViewsWithIds.put(R.id.icon_cancel, 11);
    }

    public FActivityAllAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the 11 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FActivityAllAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the layout's tag on the root, which was used to select this binding class, before
        // setRootTag records this binding on the root.
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; with no variables, one bit stands for rebinding everything.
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
        // Nothing is stored; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock makes hasPendingBindings report false once a pass
            // starts; no view is updated because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set, so hasPendingBindings is true from construction until the first
     * executeBindings pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
