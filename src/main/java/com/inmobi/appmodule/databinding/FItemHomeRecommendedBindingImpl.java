/*
 * Concrete binding for the recommended-app item: it shows an App's name and switches the download
 * icon's image and background by selection state. setApps or setVariable store the App and set
 * dirty bit 0x1, while invalidateAll sets bit 0x2. Either bit makes executeBindings read
 * isSelected and the name from the App, pick two drawables, and write all three view properties.
 * The dirty flags are shared with the base class scheduling and are only read or changed inside
 * synchronized blocks.
 */
package com.inmobi.appmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.inmobi.appmodule.BR;
import com.inmobi.appmodule.R;

public class FItemHomeRecommendedBindingImpl extends FItemHomeRecommendedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only app_icon is found by id because no expression targets it. The download icon and the
        // name are bound views in slots 1 and 2, and slot 0 is the root.
        sViewsWithIds.put(R.id.app_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FItemHomeRecommendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, download icon, name and app icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FItemHomeRecommendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The slot tags on the two bound views are cleared once they are mapped, so they do not
        // stay on the views.
        this.appDownloadIcon.setTag(null);
        this.appName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and on its own it passes the 0x3 check in
                // executeBindings.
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
        // Any other id returns false, telling the caller this layout has no such variable. A value
        // that is not an App fails the cast with ClassCastException.
        if (BR.apps == variableId) {
            setApps((com.inmobi.coremodule.model.App) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApps(@Nullable com.inmobi.coremodule.model.App Apps) {
        this.mApps = Apps;
        synchronized(this) {
            // ORing keeps any bit that invalidateAll has already set pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the apps property are told before the rebind is scheduled; the views
        // themselves change later, in executeBindings.
        notifyPropertyChanged(BR.apps);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setApps arriving during the pass sets
            // its bit again and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.inmobi.coremodule.packages.AppSelectedStatus appsIsSelected = null;
        java.lang.String appsAppName = null;
        boolean appsIsSelectedAppSelectedStatusSELECTED = false;
        // mApps is read once into a local, so the whole pass works from a single App object.
        com.inmobi.coremodule.model.App apps = mApps;
        android.graphics.drawable.Drawable appsIsSelectedAppSelectedStatusSELECTEDAppDownloadIconAndroidDrawableIcCheckWhiteAppDownloadIconAndroidDrawableFolderIcDownloadBlack = null;
        android.graphics.drawable.Drawable appsIsSelectedAppSelectedStatusSELECTEDAppDownloadIconAndroidDrawableFolderSrmDownloadBgGreenAppDownloadIconAndroidDrawableFolderSrmDownloadBgWhite = null;

        // Bit 0x1 (apps) or bit 0x2 (full rebind) causes the values to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null App both locals stay null, so the comparison below is false and the
                // name becomes null.
                if (apps != null) {
                    // read apps.isSelected()
                    appsIsSelected = apps.isSelected();
                    // read apps.appName
                    appsAppName = apps.getAppName();
                }


                // read apps.isSelected() == AppSelectedStatus.SELECTED
                appsIsSelectedAppSelectedStatusSELECTED = (appsIsSelected) == (com.inmobi.coremodule.packages.AppSelectedStatus.SELECTED);
            if((dirtyFlags & 0x3L) != 0) {
                if(appsIsSelectedAppSelectedStatusSELECTED) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read apps.isSelected() == AppSelectedStatus.SELECTED ? @drawable/ic_check_white : @drawable/folder_ic_download_black
                appsIsSelectedAppSelectedStatusSELECTEDAppDownloadIconAndroidDrawableIcCheckWhiteAppDownloadIconAndroidDrawableFolderIcDownloadBlack = ((appsIsSelectedAppSelectedStatusSELECTED) ? (AppCompatResources.getDrawable(appDownloadIcon.getContext(), R.drawable.ic_check_white)) : (AppCompatResources.getDrawable(appDownloadIcon.getContext(), R.drawable.folder_ic_download_black)));
                // read apps.isSelected() == AppSelectedStatus.SELECTED ? @drawable/folder_srm_download_bg_green : @drawable/folder_srm_download_bg_white
                appsIsSelectedAppSelectedStatusSELECTEDAppDownloadIconAndroidDrawableFolderSrmDownloadBgGreenAppDownloadIconAndroidDrawableFolderSrmDownloadBgWhite = ((appsIsSelectedAppSelectedStatusSELECTED) ? (AppCompatResources.getDrawable(appDownloadIcon.getContext(), R.drawable.folder_srm_download_bg_green)) : (AppCompatResources.getDrawable(appDownloadIcon.getContext(), R.drawable.folder_srm_download_bg_white)));
        }
        // Example: if isSelected() returns SELECTED, the icon gets ic_check_white on
        // folder_srm_download_bg_green. Any other status, or a null App, gives
        // folder_ic_download_black on folder_srm_download_bg_white.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both drawables come from AppCompatResources with the download icon's context, so
            // they are loaded again on every pass that reaches here.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appDownloadIcon, appsIsSelectedAppSelectedStatusSELECTEDAppDownloadIconAndroidDrawableFolderSrmDownloadBgGreenAppDownloadIconAndroidDrawableFolderSrmDownloadBgWhite);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.appDownloadIcon, appsIsSelectedAppSelectedStatusSELECTEDAppDownloadIconAndroidDrawableIcCheckWhiteAppDownloadIconAndroidDrawableFolderIcDownloadBlack);
            // A null name leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appName, appsAppName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): apps
        flag 1 (0x2L): null
    flag mapping end*/
}
