/*
 * Holds the views of a two-row grid of app icons and keeps its eight embedded icon bindings in
 * step with it. The constructor maps the inflated tree into an 11-slot array and hands slots 3 to
 * 10 to the superclass as app1 to app8. It then registers each child as a contained binding so
 * that their changes are reported back here. A single long, mDirtyFlags, guarded by
 * synchronized(this), records which child changed. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings act on this binding first and then pass the same call to
 * each child in order.
 */
package com.inmobi.appmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.inmobi.appmodule.BR;

public class FItemAllAppsGridBindingImpl extends FItemAllAppsGridBinding {

    /**
     * Tells mapBindings which views inside the tree come from included layouts, and which binding
     * slots they fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up by resource id; the root and the two rows are found
     * through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 11 slots: index 0 is the root LinearLayout, 1 and 2 are the row layouts, and 3 to 10 are
        // the eight included icon layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The four icons included inside the view in slot 1 (row1) fill slots 3, 4, 5 and 6, which
        // become app1 to app4.
        sIncludes.setIncludes(1, 
            new String[] {"f_item_all_apps_icon", "f_item_all_apps_icon", "f_item_all_apps_icon", "f_item_all_apps_icon"},
            new int[] {3, 4, 5, 6},
            new int[] {com.inmobi.appmodule.R.layout.f_item_all_apps_icon, com.inmobi.appmodule.R.layout.f_item_all_apps_icon,
                com.inmobi.appmodule.R.layout.f_item_all_apps_icon, com.inmobi.appmodule.R.layout.f_item_all_apps_icon});
        // The four icons inside slot 2 (row2) fill slots 7 to 10, which become app5 to app8; the
        // two groups must not overlap or two children would share a slot.
        sIncludes.setIncludes(2, 
            new String[] {"f_item_all_apps_icon", "f_item_all_apps_icon", "f_item_all_apps_icon", "f_item_all_apps_icon"},
            new int[] {7, 8, 9, 10},
            new int[] {com.inmobi.appmodule.R.layout.f_item_all_apps_icon, com.inmobi.appmodule.R.layout.f_item_all_apps_icon,
                com.inmobi.appmodule.R.layout.f_item_all_apps_icon, com.inmobi.appmodule.R.layout.f_item_all_apps_icon});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FItemAllAppsGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 11-element array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FItemAllAppsGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local fields to observe, one per child binding, and matches the
        // eight cases in onFieldChange.
        super(bindingComponent, root, 8
            , (com.inmobi.appmodule.databinding.FItemAllAppsIconBinding) bindings[3]
            , (com.inmobi.appmodule.databinding.FItemAllAppsIconBinding) bindings[4]
            , (com.inmobi.appmodule.databinding.FItemAllAppsIconBinding) bindings[5]
            , (com.inmobi.appmodule.databinding.FItemAllAppsIconBinding) bindings[6]
            , (com.inmobi.appmodule.databinding.FItemAllAppsIconBinding) bindings[7]
            , (com.inmobi.appmodule.databinding.FItemAllAppsIconBinding) bindings[8]
            , (com.inmobi.appmodule.databinding.FItemAllAppsIconBinding) bindings[9]
            , (com.inmobi.appmodule.databinding.FItemAllAppsIconBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Registers each child so its change events come back through onFieldChange; the order
        // gives app1 local id 0 through to app8 at local id 7.
        setContainedBinding(this.app1);
        setContainedBinding(this.app2);
        setContainedBinding(this.app3);
        setContainedBinding(this.app4);
        setContainedBinding(this.app5);
        setContainedBinding(this.app6);
        setContainedBinding(this.app7);
        setContainedBinding(this.app8);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These views were located by their tags during mapping; clearing the tags leaves them
        // free for other uses.
        this.mboundView0.setTag(null);
        this.row1.setTag(null);
        this.row2.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 8 (0x100), which no child owns, so the next executeBindings runs
                // even though no child has reported a change.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated as well, otherwise a full rebind here would leave their own
        // views stale.
        app1.invalidateAll();
        app2.invalidateAll();
        app3.invalidateAll();
        app4.invalidateAll();
        app5.invalidateAll();
        app6.invalidateAll();
        app7.invalidateAll();
        app8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit here, whether a child bit or bit 8, means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is checked in turn and the first one with pending work ends the search with
        // true.
        if (app1.hasPendingBindings()) {
            return true;
        }
        if (app2.hasPendingBindings()) {
            return true;
        }
        if (app3.hasPendingBindings()) {
            return true;
        }
        if (app4.hasPendingBindings()) {
            return true;
        }
        if (app5.hasPendingBindings()) {
            return true;
        }
        if (app6.hasPendingBindings()) {
            return true;
        }
        if (app7.hasPendingBindings()) {
            return true;
        }
        if (app8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all eight children so observers inside them follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        app1.setLifecycleOwner(lifecycleOwner);
        app2.setLifecycleOwner(lifecycleOwner);
        app3.setLifecycleOwner(lifecycleOwner);
        app4.setLifecycleOwner(lifecycleOwner);
        app5.setLifecycleOwner(lifecycleOwner);
        app6.setLifecycleOwner(lifecycleOwner);
        app7.setLifecycleOwner(lifecycleOwner);
        app8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the order of registration: for example a change in app3 arrives as id 2,
        // goes to onChangeApp3 and sets bit 0x4; ids outside 0 to 7 return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeApp1((com.inmobi.appmodule.databinding.FItemAllAppsIconBinding) object, fieldId);
            case 1 :
                return onChangeApp2((com.inmobi.appmodule.databinding.FItemAllAppsIconBinding) object, fieldId);
            case 2 :
                return onChangeApp3((com.inmobi.appmodule.databinding.FItemAllAppsIconBinding) object, fieldId);
            case 3 :
                return onChangeApp4((com.inmobi.appmodule.databinding.FItemAllAppsIconBinding) object, fieldId);
            case 4 :
                return onChangeApp5((com.inmobi.appmodule.databinding.FItemAllAppsIconBinding) object, fieldId);
            case 5 :
                return onChangeApp6((com.inmobi.appmodule.databinding.FItemAllAppsIconBinding) object, fieldId);
            case 6 :
                return onChangeApp7((com.inmobi.appmodule.databinding.FItemAllAppsIconBinding) object, fieldId);
            case 7 :
                return onChangeApp8((com.inmobi.appmodule.databinding.FItemAllAppsIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApp1(com.inmobi.appmodule.databinding.FItemAllAppsIconBinding App1, int fieldId) {
        // Only a change to the whole child (BR._all) marks it dirty; a change to one property of
        // the child is not recorded here and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp2(com.inmobi.appmodule.databinding.FItemAllAppsIconBinding App2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp3(com.inmobi.appmodule.databinding.FItemAllAppsIconBinding App3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp4(com.inmobi.appmodule.databinding.FItemAllAppsIconBinding App4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp5(com.inmobi.appmodule.databinding.FItemAllAppsIconBinding App5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp6(com.inmobi.appmodule.databinding.FItemAllAppsIconBinding App6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp7(com.inmobi.appmodule.databinding.FItemAllAppsIconBinding App7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp8(com.inmobi.appmodule.databinding.FItemAllAppsIconBinding App8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the change handlers use, so a change
        // arriving during the bind sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, binding here consists of running each child's pending
        // bindings, app1 to app8 in order.
        executeBindingsOn(app1);
        executeBindingsOn(app2);
        executeBindingsOn(app3);
        executeBindingsOn(app4);
        executeBindingsOn(app5);
        executeBindingsOn(app6);
        executeBindingsOn(app7);
        executeBindingsOn(app8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): app1
        flag 1 (0x2L): app2
        flag 2 (0x4L): app3
        flag 3 (0x8L): app4
        flag 4 (0x10L): app5
        flag 5 (0x20L): app6
        flag 6 (0x40L): app7
        flag 7 (0x80L): app8
        flag 8 (0x100L): null
    flag mapping end*/
}
