// Stand-in for the contracts module (not in this repository): what the host app supplies to the folder.
package com.inmobi.contracts;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.inmobi.folderenrichsdk.EnrichFragment;

import java.util.List;

/**
 * Implemented by the host. A Java interface, so Kotlin reads its getters both as properties
 * (destinationController) and as calls (getDestinationController()).
 */
public interface FolderApplicationProvider {

    @NonNull
    Environment getEnvironment();

    boolean getDisableHeartBeatEvents();

    @Nullable
    EnrichFragmentProvider getEnrichFragmentProvider();

    @NonNull
    FolderCategory getFolderCategory();

    @NonNull
    RemoteConfigType getRemoteConfigType();

    @Nullable
    DefaultAppsProvider getDefaultAppsProvider();

    @Nullable
    DefaultAppClickListener getDefaultAppClickListener();

    @Nullable
    AnalyticsCallbacks getAnalyticsCallbacks();

    @NonNull
    DestinationController getDestinationController();

    interface EnrichFragmentProvider {
        @Nullable
        EnrichFragment getEnrichFragment();
    }

    interface DefaultAppsProvider {
        @Nullable
        List<DefaultApp> getDefaultDefaultAppList();
    }

    interface DefaultAppClickListener {
        void onDefaultItemClick(@NonNull Context context, @NonNull DefaultApp app);
    }

    interface AnalyticsCallbacks {
        void onAppStubClicked(@NonNull String appName);

        void onFolderFirstLaunch();

        void onFolderLaunch();
    }

    interface DestinationController {
        @NonNull
        Intent getTermAndConditionsIntent(@NonNull Context context);

        @NonNull
        Intent getPrivacyPolicyIntent(@NonNull Context context);
    }

    /** An app the host always places in the folder, with a logo URL or a drawable of its own. */
    final class DefaultApp {
        private final String packageName;
        private final String appName;
        @Nullable
        private final String logoImg;
        @Nullable
        private final Integer logoImgRes;

        public DefaultApp(@NonNull String packageName, @NonNull String appName,
                          @Nullable String logoImg, @Nullable @DrawableRes Integer logoImgRes) {
            this.packageName = packageName;
            this.appName = appName;
            this.logoImg = logoImg;
            this.logoImgRes = logoImgRes;
        }

        @NonNull
        public String getPackageName() {
            return packageName;
        }

        @NonNull
        public String getAppName() {
            return appName;
        }

        @Nullable
        public String getLogoImg() {
            return logoImg;
        }

        @Nullable
        public Integer getLogoImgRes() {
            return logoImgRes;
        }
    }
}
