/*
 * Concrete binding for fragment_folder_home that finds all its views in one pass, wires in a
 * nested binding for an included shimmer layout, and schedules rebinds through a dirty-flag word.
 * The static tables tell ViewDataBinding.mapBindings which slot of a 39-entry array each view with
 * an id, and the include, land in. The constructor then hands those slots to the parent in its
 * parameter order. invalidateAll sets a flag and requests a rebind, and executeBindings clears the
 * flags and forwards the pass to the included binding. The view model is stored, but
 * executeBindings never reads it, so setting it does not change the UI by itself.
 */
package com.inmobi.appmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.inmobi.appmodule.BR;
import com.inmobi.appmodule.R;

public class FragmentFolderHomeBindingImpl extends FragmentFolderHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 39 slots in total: 0 is the root, 1 is the shimmer view that hosts the include, 2 is the
    // included binding, and 3 to 38 are the views with ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(39);
    // The include sits inside slot 1's view. Its root goes to slot 2 and is bound with
    // f_item_discover_shimmer, which is why the constructor reads slot 2 as an
    // FItemDiscoverShimmerBinding rather than a View.
    sIncludes.setIncludes(1, 
            new String[] {"f_item_discover_shimmer"},
            new int[] {2},
            new int[] {R.layout.f_item_discover_shimmer});
    // Maps each view id to its slot. Slots 0 and 1 are absent because mapBindings finds those two
    // views by their binding tags, which the constructor clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.page_title, 3);
    sViewsWithIds.put(R.id.img_settings_top, 4);
    sViewsWithIds.put(R.id.overlay_img_settings_top, 5);
    sViewsWithIds.put(R.id.img_add_top, 6);
    sViewsWithIds.put(R.id.overlay_img_add_top, 7);
    sViewsWithIds.put(R.id.title_guideline, 8);
    sViewsWithIds.put(R.id.mainview, 9);
    sViewsWithIds.put(R.id.blur_layout, 10);
    sViewsWithIds.put(R.id.l_apps_and_toolkit, 11);
    sViewsWithIds.put(R.id.app_view_pager, 12);
    sViewsWithIds.put(R.id.dotIndicatorTabLayout, 13);
    sViewsWithIds.put(R.id.emptyApps, 14);
    sViewsWithIds.put(R.id.btn_recommendation, 15);
    sViewsWithIds.put(R.id.l_tools, 16);
    sViewsWithIds.put(R.id.switch_enrich, 17);
    sViewsWithIds.put(R.id.switch_enrich_text, 18);
    sViewsWithIds.put(R.id.switch_stub, 19);
    sViewsWithIds.put(R.id.tooltip_blur_layout, 20);
    sViewsWithIds.put(R.id.guideline, 21);
    sViewsWithIds.put(R.id.recommended_container, 22);
    sViewsWithIds.put(R.id.expandable_layout, 23);
    sViewsWithIds.put(R.id.deals_layout, 24);
    sViewsWithIds.put(R.id.dotted_separator, 25);
    sViewsWithIds.put(R.id.enrich_view_container, 26);
    sViewsWithIds.put(R.id.logo, 27);
    sViewsWithIds.put(R.id.brandName, 28);
    sViewsWithIds.put(R.id.tnc, 29);
    sViewsWithIds.put(R.id.overlay_view, 30);
    sViewsWithIds.put(R.id.black_overview, 31);
    sViewsWithIds.put(R.id.dotted_circle, 32);
    sViewsWithIds.put(R.id.white_bg_circle, 33);
    sViewsWithIds.put(R.id.content_overlay, 34);
    sViewsWithIds.put(R.id.discover_tag, 35);
    sViewsWithIds.put(R.id.discover_msg, 36);
    sViewsWithIds.put(R.id.may_be_later, 37);
    sViewsWithIds.put(R.id.i_m_interested, 38);
  }

  // views
  @Nullable
  private final FItemDiscoverShimmerBinding mboundView1;

  /**
   * Entry point used by the library: collects the views into a 39-slot array, then passes it to
   * the private constructor.
   */
  public FragmentFolderHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }
  private FragmentFolderHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments must follow the parent constructor's parameter order exactly, with the indices
    // taken from the tables above. A wrong index gives a failed cast or the wrong view in a field.
    // The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[12]
        , (android.view.View) bindings[31]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[28]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[35]
        , (com.google.android.material.tabs.TabLayout) bindings[13]
        , (android.view.View) bindings[32]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[26]
        , (net.cachapa.expandablelayout.ExpandableLayout) bindings[23]
        , (androidx.constraintlayout.widget.Guideline) bindings[21]
        , (android.widget.TextView) bindings[38]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (android.widget.ImageView) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[37]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.TextView) bindings[29]
        , (android.widget.ImageView) bindings[20]
        , (android.view.View) bindings[33]
        );
    // Slot 2 holds the included layout's binding, not a view.
    this.mboundView1 = (com.inmobi.appmodule.databinding.FItemDiscoverShimmerBinding) bindings[2];
    // Makes this binding its container, so the included binding's rebind requests are routed
    // through this one.
    setContainedBinding(this.mboundView1);
    // Drops the binding tags that mapBindings used to locate these two views; they are not needed
    // once the references are stored.
    this.rootView.setTag(null);
    this.shimmerLayout.setTag(null);
    // Tags the root with this binding, so a later DataBindingUtil lookup on that view returns this
    // instance.
    setRootTag(root);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Apart from its initial -1, this is the only place the flags become nonzero, so a pass is
        // pending only after invalidation.
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, because its views are refreshed as part of this
    // binding's pass.
    mboundView1.invalidateAll();
    // Schedules executeBindings for later rather than running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings use for the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked outside the lock, since the included binding guards its own flags.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is handled; any other id returns false, so the caller can tell the
    // variable was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((com.inmobi.appmodule.main.viewmodel.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.inmobi.appmodule.main.viewmodel.MainViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner, so both observe with the same
    // lifecycle.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no field change asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flags in one locked step, so an invalidation that arrives during this
    // pass schedules another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending work; this binding has no expressions of its own to
    // evaluate.
    executeBindingsOn(mboundView1);
  }

  // dirty flag
  private long mDirtyFlags = -1L;
}
