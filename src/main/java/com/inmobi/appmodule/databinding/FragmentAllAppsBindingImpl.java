/*
 * Binds a layout made of a LinearLayout at binding index 0 and five LinearLayouts at indexes 1 to
 * 5, each of which includes four copies of f_item_all_apps_new_icon, giving twenty child bindings.
 * The constructor fills a 26-slot array through mapBindings and hands the views to the superclass.
 * It then makes every child a contained binding of this one. State is shared through the
 * mDirtyFlags bitmask: bits 0 to 19 each mark one changed child, and bit 20 marks a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward their work to all twenty children.
 */
package com.inmobi.appmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.inmobi.appmodule.BR;

public class FragmentAllAppsBindingImpl extends FragmentAllAppsBinding {

    /**
     * Include table that mapBindings consults, sized so each binding index 0 to 25 has a slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots are index 0, the five row containers at 1 to 5, and the twenty includes at 6 to
        // 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The container at index 1 gets four includes of the same layout in slots 6 to 9. Each
        // later call shifts the slots by four, so container 5 gets slots 22 to 25. The three
        // arrays run in parallel: include tag, target slot, layout id.
        sIncludes.setIncludes(1, 
            new String[] {"f_item_all_apps_new_icon", "f_item_all_apps_new_icon", "f_item_all_apps_new_icon", "f_item_all_apps_new_icon"},
            new int[] {6, 7, 8, 9},
            new int[] {com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon, com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon,
                com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon, com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon});
        sIncludes.setIncludes(2, 
            new String[] {"f_item_all_apps_new_icon", "f_item_all_apps_new_icon", "f_item_all_apps_new_icon", "f_item_all_apps_new_icon"},
            new int[] {10, 11, 12, 13},
            new int[] {com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon, com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon,
                com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon, com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon});
        sIncludes.setIncludes(3, 
            new String[] {"f_item_all_apps_new_icon", "f_item_all_apps_new_icon", "f_item_all_apps_new_icon", "f_item_all_apps_new_icon"},
            new int[] {14, 15, 16, 17},
            new int[] {com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon, com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon,
                com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon, com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon});
        sIncludes.setIncludes(4, 
            new String[] {"f_item_all_apps_new_icon", "f_item_all_apps_new_icon", "f_item_all_apps_new_icon", "f_item_all_apps_new_icon"},
            new int[] {18, 19, 20, 21},
            new int[] {com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon, com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon,
                com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon, com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon});
        sIncludes.setIncludes(5, 
            new String[] {"f_item_all_apps_new_icon", "f_item_all_apps_new_icon", "f_item_all_apps_new_icon", "f_item_all_apps_new_icon"},
            new int[] {22, 23, 24, 25},
            new int[] {com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon, com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon,
                com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon, com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon});
        // Null means mapBindings gets no id-to-index table, so only tagged views and includes fill
        // the array.
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks root and fills a 26-entry array from view tags and the include table
     * before the private constructor reads it.
     */
    public FragmentAllAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAllAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of local fields the superclass tracks, matching onFieldChange ids 0 to
        // 19. The position of each cast in this list, not its array index, decides which
        // superclass field receives it: bindings[6] is passed first and bindings[7] twelfth.
        super(bindingComponent, root, 20
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[6]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[15]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[16]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[17]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[18]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[19]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[20]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[21]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[22]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[23]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[24]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[7]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[25]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[8]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[9]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[10]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[11]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[12]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[13]
            , (com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Makes this binding the containing parent of each child, so a child's rebind request is
        // routed through this binding rather than scheduled on its own.
        setContainedBinding(this.app1);
        setContainedBinding(this.app10);
        setContainedBinding(this.app11);
        setContainedBinding(this.app12);
        setContainedBinding(this.app13);
        setContainedBinding(this.app14);
        setContainedBinding(this.app15);
        setContainedBinding(this.app16);
        setContainedBinding(this.app17);
        setContainedBinding(this.app18);
        setContainedBinding(this.app19);
        setContainedBinding(this.app2);
        setContainedBinding(this.app20);
        setContainedBinding(this.app3);
        setContainedBinding(this.app4);
        setContainedBinding(this.app5);
        setContainedBinding(this.app6);
        setContainedBinding(this.app7);
        setContainedBinding(this.app8);
        setContainedBinding(this.app9);
        // Clears the tags mapBindings used to locate these views, freeing each view's tag slot.
        this.mainView.setTag(null);
        this.row1.setTag(null);
        this.row2.setTag(null);
        this.row3.setTag(null);
        this.row4.setTag(null);
        this.row5.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // First full invalidation: it replaces the initial -1 mask with bit 20 and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending per-child bits are dropped. 0x100000 is
                // bit 20, just above the child bits 0x1 to 0x80000.
                mDirtyFlags = 0x100000L;
        }
        // Every included binding is invalidated as well, so the whole tree rebinds on the next
        // pass.
        app1.invalidateAll();
        app2.invalidateAll();
        app3.invalidateAll();
        app4.invalidateAll();
        app5.invalidateAll();
        app6.invalidateAll();
        app7.invalidateAll();
        app8.invalidateAll();
        app9.invalidateAll();
        app10.invalidateAll();
        app11.invalidateAll();
        app12.invalidateAll();
        app13.invalidateAll();
        app14.invalidateAll();
        app15.invalidateAll();
        app16.invalidateAll();
        app17.invalidateAll();
        app18.invalidateAll();
        app19.invalidateAll();
        app20.invalidateAll();
        // Called after the mask and the children are marked, so the scheduled pass sees all of
        // them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock its writers use. Any set bit, child or full,
            // means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in order app1 to app20, and the first one with pending work ends the
        // check. The method returns false only when the mask is zero and all twenty children
        // report nothing pending.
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
        if (app9.hasPendingBindings()) {
            return true;
        }
        if (app10.hasPendingBindings()) {
            return true;
        }
        if (app11.hasPendingBindings()) {
            return true;
        }
        if (app12.hasPendingBindings()) {
            return true;
        }
        if (app13.hasPendingBindings()) {
            return true;
        }
        if (app14.hasPendingBindings()) {
            return true;
        }
        if (app15.hasPendingBindings()) {
            return true;
        }
        if (app16.hasPendingBindings()) {
            return true;
        }
        if (app17.hasPendingBindings()) {
            return true;
        }
        if (app18.hasPendingBindings()) {
            return true;
        }
        if (app19.hasPendingBindings()) {
            return true;
        }
        if (app20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout declares no variables: the id and value are ignored, nothing is stored, and true
     * is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first, then on each child in turn, so all included
        // layouts observe with the same owner; a null owner is passed through to all of them.
        super.setLifecycleOwner(lifecycleOwner);
        app1.setLifecycleOwner(lifecycleOwner);
        app2.setLifecycleOwner(lifecycleOwner);
        app3.setLifecycleOwner(lifecycleOwner);
        app4.setLifecycleOwner(lifecycleOwner);
        app5.setLifecycleOwner(lifecycleOwner);
        app6.setLifecycleOwner(lifecycleOwner);
        app7.setLifecycleOwner(lifecycleOwner);
        app8.setLifecycleOwner(lifecycleOwner);
        app9.setLifecycleOwner(lifecycleOwner);
        app10.setLifecycleOwner(lifecycleOwner);
        app11.setLifecycleOwner(lifecycleOwner);
        app12.setLifecycleOwner(lifecycleOwner);
        app13.setLifecycleOwner(lifecycleOwner);
        app14.setLifecycleOwner(lifecycleOwner);
        app15.setLifecycleOwner(lifecycleOwner);
        app16.setLifecycleOwner(lifecycleOwner);
        app17.setLifecycleOwner(lifecycleOwner);
        app18.setLifecycleOwner(lifecycleOwner);
        app19.setLifecycleOwner(lifecycleOwner);
        app20.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects a child in a fixed order that does not follow the app numbering.
        // The bit set is always 1L << localFieldId: for example, id 0 reaches onChangeApp19 and
        // sets 0x1, and id 18 reaches onChangeApp1 and sets 0x40000.
        switch (localFieldId) {
            case 0 :
                return onChangeApp19((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 1 :
                return onChangeApp15((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 2 :
                return onChangeApp8((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 3 :
                return onChangeApp17((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 4 :
                return onChangeApp6((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 5 :
                return onChangeApp4((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 6 :
                return onChangeApp10((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 7 :
                return onChangeApp2((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 8 :
                return onChangeApp12((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 9 :
                return onChangeApp20((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 10 :
                return onChangeApp18((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 11 :
                return onChangeApp9((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 12 :
                return onChangeApp7((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 13 :
                return onChangeApp14((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 14 :
                return onChangeApp5((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 15 :
                return onChangeApp16((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 16 :
                return onChangeApp3((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 17 :
                return onChangeApp11((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 18 :
                return onChangeApp1((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
            case 19 :
                return onChangeApp13((com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding) object, fieldId);
        }
        // Ids outside 0 to 19 leave the mask unchanged and report no change.
        return false;
    }
    /**
     * Each handler marks dirty only for BR._all, meaning the whole child changed. Any specific
     * field id returns false and leaves the mask alone.
     */
    private boolean onChangeApp19(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App19, int fieldId) {
        if (fieldId == BR._all) {
            // The lock keeps this OR from interleaving with the read-and-clear in executeBindings
            // or the reset in invalidateAll.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the caller that this change needs a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeApp15(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App15, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp8(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp17(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App17, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp6(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp4(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp10(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp2(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp12(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App12, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp20(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App20, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp18(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App18, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp9(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp7(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp14(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App14, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp5(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp16(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App16, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp3(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApp11(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App11, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * app1 is dispatched as id 18, so its bit is 1L << 18 = 0x40000.
     */
    private boolean onChangeApp1(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19 is the highest child id, giving 0x80000, the top per-child bit, one below the
     * full-invalidation bit 0x100000.
     */
    private boolean onChangeApp13(com.inmobi.appmodule.databinding.FItemAllAppsNewIconBinding App13, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed in one locked step, so a change arriving after this point
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the pass consists only of running each
        // child's pending bindings, app1 through app20 in order.
        executeBindingsOn(app1);
        executeBindingsOn(app2);
        executeBindingsOn(app3);
        executeBindingsOn(app4);
        executeBindingsOn(app5);
        executeBindingsOn(app6);
        executeBindingsOn(app7);
        executeBindingsOn(app8);
        executeBindingsOn(app9);
        executeBindingsOn(app10);
        executeBindingsOn(app11);
        executeBindingsOn(app12);
        executeBindingsOn(app13);
        executeBindingsOn(app14);
        executeBindingsOn(app15);
        executeBindingsOn(app16);
        executeBindingsOn(app17);
        executeBindingsOn(app18);
        executeBindingsOn(app19);
        executeBindingsOn(app20);
    }

    /**
     * Holds all 64 bits set from field initialization until the constructor's invalidateAll
     * overwrites it with 0x100000.
     */
    private long mDirtyFlags = -1L;
}
