// Stand-in for the core module (not in this repository): holds what the folder SDK was set up with.
package com.inmobi.coremodule.apis;

import androidx.annotation.Nullable;

import com.inmobi.contracts.FolderApplicationProvider;
import com.inmobi.contracts.SingleRecommendedAppConfig;

/**
 * A Java class, so Kotlin reads folderApplicationProvider both as a property and through
 * getFolderApplicationProvider(), and the flags have a setter and a getter overload each.
 */
public final class Apis {

    private FolderApplicationProvider folderApplicationProvider;
    private EnrichSection enrichSection;
    private StubSection stubSection;
    private RecommendedSection recommendationSection;
    private boolean showSplashScreen;
    private boolean showRecommendationApps;
    private String settingTooltipConfig;
    private SingleRecommendedAppConfig singleRecommendedAppConfig;

    public FolderApplicationProvider getFolderApplicationProvider() {
        return folderApplicationProvider;
    }

    public void setFolderApplicationProvider(FolderApplicationProvider folderApplicationProvider) {
        this.folderApplicationProvider = folderApplicationProvider;
    }

    public void addEnrichSection(boolean shouldShow) {
        enrichSection = new EnrichSection(shouldShow);
    }

    public void setEnrichAsNull() {
        enrichSection = null;
    }

    @Nullable
    public EnrichSection getEnrichSection() {
        return enrichSection;
    }

    public void addStubSection(boolean shouldShow, int minAppsThreshold) {
        stubSection = new StubSection(shouldShow, minAppsThreshold);
    }

    public void setStubAsNull() {
        stubSection = null;
    }

    @Nullable
    public StubSection getStubSection() {
        return stubSection;
    }

    public void addRecommendationSection(boolean shouldShow, int minAppsThreshold) {
        recommendationSection = new RecommendedSection(shouldShow, minAppsThreshold);
    }

    public void setRecommendationAsNull() {
        recommendationSection = null;
    }

    @Nullable
    public RecommendedSection getRecommendationSection() {
        return recommendationSection;
    }

    public void shouldShowSplashScreen(boolean show) {
        showSplashScreen = show;
    }

    public boolean shouldShowSplashScreen() {
        return showSplashScreen;
    }

    public void shouldShowRecommendationApps(boolean show) {
        showRecommendationApps = show;
    }

    public boolean shouldShowRecommendationApps() {
        return showRecommendationApps;
    }

    /** The setting tooltip's JSON, read back as a {@link ConfigTooltipSetting}. */
    public void addSettingTooltipConfig(@Nullable String json) {
        settingTooltipConfig = json;
    }

    @Nullable
    public String getSettingTooltipConfig() {
        return settingTooltipConfig;
    }

    public void setSingleRecommendedAppConfig(SingleRecommendedAppConfig config) {
        singleRecommendedAppConfig = config;
    }

    @Nullable
    public SingleRecommendedAppConfig getSingleRecommendedAppConfig() {
        return singleRecommendedAppConfig;
    }
}
