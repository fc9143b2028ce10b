/*
 * Maps this module's layout resources to their binding classes, so that a view inflated from one
 * of them gets the right binding object. A static SparseIntArray turns each R.layout id into a
 * local index from 1 to 21. getDataBinder switches on that index, checks the root view's tag
 * string and constructs the matching binding. getLayoutId goes the other way, from a tag string
 * back to a layout id, and convertBrIdToString turns a small variable id into its name.
 * collectDependencies lists mappers from other modules, so a layout unknown here yields null or 0
 * and is left to them.
 */
package com.inmobi.appmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.inmobi.appmodule.databinding.FActivityAllAppsBindingImpl;
import com.inmobi.appmodule.databinding.FActivityFolderHomeBindingImpl;
import com.inmobi.appmodule.databinding.FActivityFolderOnboardingBindingImpl;
import com.inmobi.appmodule.databinding.FDialogItemInstallBindingImpl;
import com.inmobi.appmodule.databinding.FFragmentSegmentOnboardingBindingImpl;
import com.inmobi.appmodule.databinding.FItemAllAppsGridBindingImpl;
import com.inmobi.appmodule.databinding.FItemAllAppsIconBindingImpl;
import com.inmobi.appmodule.databinding.FItemAllAppsNewIconBindingImpl;
import com.inmobi.appmodule.databinding.FItemDiscoverBindingImpl;
import com.inmobi.appmodule.databinding.FItemDiscoverShimmerBindingImpl;
import com.inmobi.appmodule.databinding.FItemHomeRecommendedBindingImpl;
import com.inmobi.appmodule.databinding.FItemOnboardingBindingImpl;
import com.inmobi.appmodule.databinding.FItemSegmentOnboardingAllAppsIconBindingImpl;
import com.inmobi.appmodule.databinding.FItemSegmentOnboardingMoreAppsIconBindingImpl;
import com.inmobi.appmodule.databinding.FPopupHomeSettingTooltipBindingImpl;
import com.inmobi.appmodule.databinding.FPopupRemoveAppsTooltipItemBindingImpl;
import com.inmobi.appmodule.databinding.FToolbarBindingImpl;
import com.inmobi.appmodule.databinding.FragmentAllAppsBindingImpl;
import com.inmobi.appmodule.databinding.FragmentEnrichBindingImpl;
import com.inmobi.appmodule.databinding.FragmentFolderHomeBindingImpl;
import com.inmobi.appmodule.databinding.HomeFragmentOobeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must agree for every layout: the local index constant, the case in getDataBinder
 * with its tag string, and the tag entry in InnerLayoutIdLookup. Adding a layout to only one of
 * them makes it either unresolvable or rejected with an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * stay free to mean "layout not handled by this mapper".
   */
  private static final int LAYOUT_FACTIVITYALLAPPS = 1;

  private static final int LAYOUT_FACTIVITYFOLDERHOME = 2;

  private static final int LAYOUT_FACTIVITYFOLDERONBOARDING = 3;

  private static final int LAYOUT_FDIALOGITEMINSTALL = 4;

  private static final int LAYOUT_FFRAGMENTSEGMENTONBOARDING = 5;

  private static final int LAYOUT_FITEMALLAPPSGRID = 6;

  private static final int LAYOUT_FITEMALLAPPSICON = 7;

  private static final int LAYOUT_FITEMALLAPPSNEWICON = 8;

  private static final int LAYOUT_FITEMDISCOVER = 9;

  private static final int LAYOUT_FITEMDISCOVERSHIMMER = 10;

  private static final int LAYOUT_FITEMHOMERECOMMENDED = 11;

  private static final int LAYOUT_FITEMONBOARDING = 12;

  private static final int LAYOUT_FITEMSEGMENTONBOARDINGALLAPPSICON = 13;

  private static final int LAYOUT_FITEMSEGMENTONBOARDINGMOREAPPSICON = 14;

  private static final int LAYOUT_FPOPUPHOMESETTINGTOOLTIP = 15;

  private static final int LAYOUT_FPOPUPREMOVEAPPSTOOLTIPITEM = 16;

  private static final int LAYOUT_FTOOLBAR = 17;

  private static final int LAYOUT_FRAGMENTALLAPPS = 18;

  private static final int LAYOUT_FRAGMENTENRICH = 19;

  private static final int LAYOUT_FRAGMENTFOLDERHOME = 20;

  private static final int LAYOUT_HOMEFRAGMENTOOBE = 21;

  /**
   * The capacity of 21 equals the number of local index constants. It is only an initial size, so
   * the array still grows if more layouts are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put links a resource id from this module's R class to its local index. The static block
    // runs once, when the class is initialized, and the array is only read after that.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_activity_all_apps, LAYOUT_FACTIVITYALLAPPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_activity_folder_home, LAYOUT_FACTIVITYFOLDERHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_activity_folder_onboarding, LAYOUT_FACTIVITYFOLDERONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_dialog_item_install, LAYOUT_FDIALOGITEMINSTALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_fragment_segment_onboarding, LAYOUT_FFRAGMENTSEGMENTONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_item_all_apps_grid, LAYOUT_FITEMALLAPPSGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_item_all_apps_icon, LAYOUT_FITEMALLAPPSICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_item_all_apps_new_icon, LAYOUT_FITEMALLAPPSNEWICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_item_discover, LAYOUT_FITEMDISCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_item_discover_shimmer, LAYOUT_FITEMDISCOVERSHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_item_home_recommended, LAYOUT_FITEMHOMERECOMMENDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_item_onboarding, LAYOUT_FITEMONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_item_segment_onboarding_all_apps_icon, LAYOUT_FITEMSEGMENTONBOARDINGALLAPPSICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_item_segment_onboarding_more_apps_icon, LAYOUT_FITEMSEGMENTONBOARDINGMOREAPPSICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_popup_home_setting_tooltip, LAYOUT_FPOPUPHOMESETTINGTOOLTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_popup_remove_apps_tooltip_item, LAYOUT_FPOPUPREMOVEAPPSTOOLTIPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_toolbar, LAYOUT_FTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_apps, LAYOUT_FRAGMENTALLAPPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrich, LAYOUT_FRAGMENTENRICH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_folder_home, LAYOUT_FRAGMENTFOLDERHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_oobe, LAYOUT_HOMEFRAGMENTOOBE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, such as one from another module's R class, gets the default 0. It then
    // skips the whole switch and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout file the view came from, as a string such as
      // "layout/f_toolbar_0". Only a view with a tag can be matched to a binding class here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a layout this mapper owns is treated as an error and thrown, rather
        // than returned as null. That keeps the caller from silently falling back to another
        // mapper.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FACTIVITYALLAPPS: {
          // equals is called on the literal and not on the tag. A tag that is not a String
          // therefore compares false and leads to the IllegalArgumentException below, instead of a
          // ClassCastException or a NullPointerException.
          if ("layout/f_activity_all_apps_0".equals(tag)) {
            return new FActivityAllAppsBindingImpl(component, view);
          }
          // Reaching this line means the layoutId and the view's tag name different layouts. For
          // example, layoutId R.layout.f_activity_all_apps with tag "layout/f_toolbar_0" fails
          // here and reports the received tag.
          throw new IllegalArgumentException("The tag for f_activity_all_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_FACTIVITYFOLDERHOME: {
          if ("layout/f_activity_folder_home_0".equals(tag)) {
            return new FActivityFolderHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_activity_folder_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FACTIVITYFOLDERONBOARDING: {
          if ("layout/f_activity_folder_onboarding_0".equals(tag)) {
            return new FActivityFolderOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_activity_folder_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FDIALOGITEMINSTALL: {
          if ("layout/f_dialog_item_install_0".equals(tag)) {
            return new FDialogItemInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_dialog_item_install is invalid. Received: " + tag);
        }
        case  LAYOUT_FFRAGMENTSEGMENTONBOARDING: {
          if ("layout/f_fragment_segment_onboarding_0".equals(tag)) {
            return new FFragmentSegmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_fragment_segment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FITEMALLAPPSGRID: {
          if ("layout/f_item_all_apps_grid_0".equals(tag)) {
            return new FItemAllAppsGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_item_all_apps_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FITEMALLAPPSICON: {
          if ("layout/f_item_all_apps_icon_0".equals(tag)) {
            return new FItemAllAppsIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_item_all_apps_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_FITEMALLAPPSNEWICON: {
          if ("layout/f_item_all_apps_new_icon_0".equals(tag)) {
            return new FItemAllAppsNewIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_item_all_apps_new_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_FITEMDISCOVER: {
          if ("layout/f_item_discover_0".equals(tag)) {
            return new FItemDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_item_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FITEMDISCOVERSHIMMER: {
          if ("layout/f_item_discover_shimmer_0".equals(tag)) {
            return new FItemDiscoverShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_item_discover_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_FITEMHOMERECOMMENDED: {
          if ("layout/f_item_home_recommended_0".equals(tag)) {
            return new FItemHomeRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_item_home_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_FITEMONBOARDING: {
          if ("layout/f_item_onboarding_0".equals(tag)) {
            return new FItemOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_item_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FITEMSEGMENTONBOARDINGALLAPPSICON: {
          if ("layout/f_item_segment_onboarding_all_apps_icon_0".equals(tag)) {
            return new FItemSegmentOnboardingAllAppsIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_item_segment_onboarding_all_apps_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_FITEMSEGMENTONBOARDINGMOREAPPSICON: {
          if ("layout/f_item_segment_onboarding_more_apps_icon_0".equals(tag)) {
            return new FItemSegmentOnboardingMoreAppsIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_item_segment_onboarding_more_apps_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_FPOPUPHOMESETTINGTOOLTIP: {
          if ("layout/f_popup_home_setting_tooltip_0".equals(tag)) {
            return new FPopupHomeSettingTooltipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_popup_home_setting_tooltip is invalid. Received: " + tag);
        }
        case  LAYOUT_FPOPUPREMOVEAPPSTOOLTIPITEM: {
          if ("layout/f_popup_remove_apps_tooltip_item_0".equals(tag)) {
            return new FPopupRemoveAppsTooltipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_popup_remove_apps_tooltip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTOOLBAR: {
          if ("layout/f_toolbar_0".equals(tag)) {
            return new FToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_toolbar is invalid. Received: " + tag);
        }
        // The fragment_ and home_ layouts below follow the same pattern as the f_ layouts above:
        // one exact tag per layout, otherwise an exception naming that layout.
        case  LAYOUT_FRAGMENTALLAPPS: {
          if ("layout/fragment_all_apps_0".equals(tag)) {
            return new FragmentAllAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENRICH: {
          if ("layout/fragment_enrich_0".equals(tag)) {
            return new FragmentEnrichBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enrich is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLDERHOME: {
          if ("layout/fragment_folder_home_0".equals(tag)) {
            return new FragmentFolderHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folder_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTOOBE: {
          if ("layout/home_fragment_oobe_0".equals(tag)) {
            return new HomeFragmentOobeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_oobe is invalid. Received: " + tag);
        }
      }
    }
    // Only a layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP reaches this line, because every case
    // either returns a binding or throws. Returning null lets the caller try the mappers from
    // collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This variant takes several root views for one layout. A null or empty array returns null
    // before any lookup, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a layout this mapper owns. No switch
      // follows the check, so any input that passes it returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers only ever need to test
    // for 0.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not listed. Returning that directly as an int
    // would unbox null and throw a NullPointerException, so the ternary maps it to 0. For example,
    // "layout/f_toolbar_0" gives R.layout.f_toolbar and "layout/other_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, here anything outside 0 to 3. The
    // caller receives that null unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. Each call builds a new list and new
    // mapper instances, so changing the returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The list holds the base adapters mapper from the data binding library and then the mappers
    // of five other modules. Those mappers cover layouts and ids that this class answers with null
    // or 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.inmobi.onboarding.DataBinderMapperImpl());
    result.add(new com.inmobi.uisettingsmodule.DataBinderMapperImpl());
    result.add(new com.inmobi.uiutilmodule.DataBinderMapperImpl());
    result.add(new com.inmobi.uiwidgetmodule.DataBinderMapperImpl());
    result.add(new com.inmobi.utilmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table in a nested class. Its static block runs only when sKeys
   * is first accessed, during the first convertBrIdToString call, and not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * The keys are the contiguous ids 0 to 3, so the initial capacity of 4 holds them all without
     * growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Names are stored exactly as written. convertBrIdToString returns them unchanged, so an id
      // from 0 to 3 always maps to one of these four strings.
      sKeys.put(0, "_all");
      sKeys.put(1, "apps");
      sKeys.put(2, "isInstallerAvailable");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Reverse table from tag string to layout id, loaded on first use the same way as InnerBrLookup.
   * Each key must equal the literal tested in getDataBinder character for character. Otherwise
   * getLayoutId returns 0 for a tag that getDataBinder would accept.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 21 matches the 21 tags below. The map is filled once in the static block and
     * only read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys are "layout/" followed by the layout name and "_0". Values use the fully qualified R
      // class of this package, the same ids that INTERNAL_LAYOUT_ID_LOOKUP takes as keys.
      sKeys.put("layout/f_activity_all_apps_0", com.inmobi.appmodule.R.layout.f_activity_all_apps);
      sKeys.put("layout/f_activity_folder_home_0", com.inmobi.appmodule.R.layout.f_activity_folder_home);
      sKeys.put("layout/f_activity_folder_onboarding_0", com.inmobi.appmodule.R.layout.f_activity_folder_onboarding);
      sKeys.put("layout/f_dialog_item_install_0", com.inmobi.appmodule.R.layout.f_dialog_item_install);
      sKeys.put("layout/f_fragment_segment_onboarding_0", com.inmobi.appmodule.R.layout.f_fragment_segment_onboarding);
      sKeys.put("layout/f_item_all_apps_grid_0", com.inmobi.appmodule.R.layout.f_item_all_apps_grid);
      sKeys.put("layout/f_item_all_apps_icon_0", com.inmobi.appmodule.R.layout.f_item_all_apps_icon);
      sKeys.put("layout/f_item_all_apps_new_icon_0", com.inmobi.appmodule.R.layout.f_item_all_apps_new_icon);
      sKeys.put("layout/f_item_discover_0", com.inmobi.appmodule.R.layout.f_item_discover);
      sKeys.put("layout/f_item_discover_shimmer_0", com.inmobi.appmodule.R.layout.f_item_discover_shimmer);
      sKeys.put("layout/f_item_home_recommended_0", com.inmobi.appmodule.R.layout.f_item_home_recommended);
      sKeys.put("layout/f_item_onboarding_0", com.inmobi.appmodule.R.layout.f_item_onboarding);
      sKeys.put("layout/f_item_segment_onboarding_all_apps_icon_0", com.inmobi.appmodule.R.layout.f_item_segment_onboarding_all_apps_icon);
      sKeys.put("layout/f_item_segment_onboarding_more_apps_icon_0", com.inmobi.appmodule.R.layout.f_item_segment_onboarding_more_apps_icon);
      sKeys.put("layout/f_popup_home_setting_tooltip_0", com.inmobi.appmodule.R.layout.f_popup_home_setting_tooltip);
      sKeys.put("layout/f_popup_remove_apps_tooltip_item_0", com.inmobi.appmodule.R.layout.f_popup_remove_apps_tooltip_item);
      sKeys.put("layout/f_toolbar_0", com.inmobi.appmodule.R.layout.f_toolbar);
      sKeys.put("layout/fragment_all_apps_0", com.inmobi.appmodule.R.layout.fragment_all_apps);
      sKeys.put("layout/fragment_enrich_0", com.inmobi.appmodule.R.layout.fragment_enrich);
      sKeys.put("layout/fragment_folder_home_0", com.inmobi.appmodule.R.layout.fragment_folder_home);
      sKeys.put("layout/home_fragment_oobe_0", com.inmobi.appmodule.R.layout.home_fragment_oobe);
    }
  }
}
