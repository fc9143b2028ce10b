// Stand-in for the core module (not in this repository): the entry point to the folder's local services.
package com.inmobi.coremodule;

import android.app.Application;

import androidx.annotation.NonNull;

import com.inmobi.coremodule.ads.Ads;
import com.inmobi.coremodule.analytics.Analytics;
import com.inmobi.coremodule.apis.Apis;
import com.inmobi.coremodule.attribution.Attribution;
import com.inmobi.coremodule.compliance.Compliance;
import com.inmobi.coremodule.deeplink.DeepLinks;
import com.inmobi.coremodule.inappupdate.InAppCoreSdk;
import com.inmobi.coremodule.packages.Packages;
import com.inmobi.coremodule.preferences.Preferences;
import com.inmobi.coremodule.recommendation.Recommendation;
import com.inmobi.coremodule.remoteconfig.RemoteConfig;
import com.inmobi.coremodule.server.CatalogueServer;
import com.inmobi.coremodule.shopping.Shopping;
import com.inmobi.coremodule.stub.Stubs;
import com.inmobi.coremodule.widget.WidgetPopupModel;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One shared instance per Application, so every caller in a process sees the same state (each
 * Robolectric test has its own Application, and work left running by an earlier test keeps its
 * own). A Java class, so Kotlin reads its getters both as properties (apis) and as calls
 * (getApis()).
 */
public final class CoreModuleSDK {

    private static final Map<Application, CoreModuleSDK> INSTANCES = new WeakHashMap<>();

    private final Apis apis = new Apis();
    private final Analytics analytics = new Analytics();
    private final Preferences preferences;
    private final Packages packages;
    private final Stubs stubs;
    private final Recommendation recommendation;
    private final RemoteConfig remoteConfig;
    private final Ads ads = new Ads();
    private final Shopping shopping;
    private final InAppCoreSdk inAppCoreSdk = new InAppCoreSdk();
    private final Attribution attribution = new Attribution();
    private final DeepLinks deepLinks;
    private final WidgetPopupModel widgetPopupModel = new WidgetPopupModel();
    private final Compliance compliance = new Compliance(ads);

    private CoreModuleSDK(Application application) {
        CatalogueServer server = new CatalogueServer(application);
        preferences = new Preferences(application);
        packages = new Packages(application);
        stubs = new Stubs(application);
        recommendation = new Recommendation(server);
        remoteConfig = new RemoteConfig(server);
        shopping = new Shopping(server, packages, apis);
        deepLinks = new DeepLinks(application);
    }

    @NonNull
    public static synchronized CoreModuleSDK build(@NonNull Application application) {
        CoreModuleSDK instance = INSTANCES.get(application);
        if (instance == null) {
            instance = new CoreModuleSDK(application);
            INSTANCES.put(application, instance);
        }
        return instance;
    }

    @NonNull
    public Apis getApis() {
        return apis;
    }

    @NonNull
    public Analytics getAnalytics() {
        return analytics;
    }

    @NonNull
    public Preferences getPreferences() {
        return preferences;
    }

    @NonNull
    public Packages getPackages() {
        return packages;
    }

    @NonNull
    public Stubs getStubs() {
        return stubs;
    }

    @NonNull
    public Recommendation getRecommendation() {
        return recommendation;
    }

    @NonNull
    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    @NonNull
    public Ads getAds() {
        return ads;
    }

    @NonNull
    public Shopping getShopping() {
        return shopping;
    }

    @NonNull
    public InAppCoreSdk getInAppCoreSdk() {
        return inAppCoreSdk;
    }

    @NonNull
    public Attribution getAttribution() {
        return attribution;
    }

    @NonNull
    public DeepLinks getDeepLinks() {
        return deepLinks;
    }

    @NonNull
    public WidgetPopupModel getWidgetPopupModel() {
        return widgetPopupModel;
    }

    @NonNull
    public Compliance getCompliance() {
        return compliance;
    }
}
