/*
 * Concrete binding for home_fragment_oobe with no variables and no expressions. It finds the root
 * and the four views with ids in one pass, and otherwise only keeps the dirty flag the base class
 * checks. A rebind pass therefore just clears that flag.
 */
package com.inmobi.appmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.inmobi.appmodule.R;

public class HomeFragmentOobeBindingImpl extends HomeFragmentOobeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings has no nested bindings to create.
    sIncludes = null;
    // Slots 1 to 4 are the views with ids; slot 0, the root, is found by its binding tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_btn, 1);
    sViewsWithIds.put(R.id.add_shopping_app_tag, 2);
    sViewsWithIds.put(R.id.add_shopping_app_msg, 3);
    sViewsWithIds.put(R.id.recommended_icons_grid, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public HomeFragmentOobeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the five slots, then passes them to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HomeFragmentOobeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order must match the parent constructor's parameters: message, tag, close button, grid.
    // The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.GridView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the binding tag used to locate the root, which is no longer needed once the reference
    // is stored.
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a DataBindingUtil lookup on it returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pass as pending; this binding sets no other bits.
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
    // Returns true for every id without storing anything, because this binding holds no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flags under the lock; there are no expressions to evaluate afterwards.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = -1L;
}
