/*
 * View binding for the main apps shimmer placeholder. inflate builds the layout, and bind finds
 * the name placeholder and the circular icon by id and wraps them together with the root
 * ConstraintLayout. It keeps no variables or dirty state, only the three view references.
 */
package com.inmobi.appmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.inmobi.appmodule.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FItemMainAppsShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View appNameShimmer;

  @NonNull
  public final CircleImageView iconShimmer;

  private FItemMainAppsShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View appNameShimmer, @NonNull CircleImageView iconShimmer) {
    this.rootView = rootView;
    this.appNameShimmer = appNameShimmer;
    this.iconShimmer = iconShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FItemMainAppsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FItemMainAppsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so parent supplies only layout parameters. Attaching
    // happens through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.f_item_main_apps_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FItemMainAppsShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_name_shimmer;
      View appNameShimmer = rootView.findViewById(id);
      if (appNameShimmer == null) {
        break missingId;
      }

      id = R.id.icon_shimmer;
      CircleImageView iconShimmer = rootView.findViewById(id);
      if (iconShimmer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FItemMainAppsShimmerBinding((ConstraintLayout) rootView, appNameShimmer,
          iconShimmer);
    }
    // For example, if app_name_shimmer is present but icon_shimmer is not, id holds
    // R.id.icon_shimmer and the exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
