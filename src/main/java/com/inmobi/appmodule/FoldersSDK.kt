/*
 * Configures the folder feature when it is built and later opens either its onboarding screen or
 * its home screen. The Builder holds the settings, and build() creates a FoldersSDK whose init
 * block writes them into the lazily created CoreModuleSDK's apis. It also sets the build
 * environment and schedules a heartbeat worker unless the provider turns heartbeat events off. The
 * order matters: the environment must be set before initWorker reads BuildEnv.isDebug. After
 * construction, init() and launchFolder() start FolderFTUXActivity or FolderHomeActivity,
 * depending on the splash flag and a stored onboarding preference.
 */
package com.inmobi.appmodule

import android.app.Application
import android.content.Intent
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.inmobi.appmodule.data.DiscoverSection
import com.inmobi.appmodule.data.EnrichSection
import com.inmobi.appmodule.main.view.FolderHomeActivity
import com.inmobi.appmodule.main.view.ftux.FolderFTUXActivity
import com.inmobi.buildenvsdk.BuildEnv
import com.inmobi.contracts.DiscoverUiType
import com.inmobi.contracts.FolderApplicationProvider
import com.inmobi.contracts.SingleRecommendedAppConfig
import com.inmobi.coremodule.CoreModuleSDK
import com.inmobi.uiwidgetmodule.WidgetHeartBeatWorker
import com.inmobi.utilmodule.functions.d
import com.inmobi.utilmodule.functions.getMetaData
import com.inmobi.utilmodule.functions.logToFirebase
import java.util.concurrent.TimeUnit

class FoldersSDK private constructor(
    private val application: Application,
    private val enrichSection: EnrichSection?,
    private val discoverSection: DiscoverSection,
    private val showSplashScreen: Boolean = false,
    private val isShowAppRecommended: Boolean,
    folderApplicationProvider: FolderApplicationProvider,
    private val configTooltipSetting: String?,
    private val singleRecommendedAppConfig: SingleRecommendedAppConfig
) {
    /**
     * Although it is lazy, init touches it first, so it is always built while the constructor
     * runs.
     */
    private val coreModuleSDK by lazy {
        CoreModuleSDK.build(application)
    }

    init {
        logToFirebase("Folder SDK initialisation started")
        // The provider is stored first because the heartbeat check below reads it back through
        // apis rather than from the parameter.
        coreModuleSDK.apis.folderApplicationProvider = folderApplicationProvider
        setBuildEnvironment(folderApplicationProvider)
        if (coreModuleSDK.apis.folderApplicationProvider.disableHeartBeatEvents.not()) {
            initWorker()
        }
        // A null section clears the enrich setting; otherwise only its shouldShow flag is passed
        // on.
        if (enrichSection == null) {
            coreModuleSDK.apis.setEnrichAsNull()
        } else {
            coreModuleSDK.apis.addEnrichSection(enrichSection.shouldShow)
        }
        handleDiscoverSection(discoverSection)
        coreModuleSDK.apis.shouldShowSplashScreen(showSplashScreen)
        coreModuleSDK.apis.shouldShowRecommendationApps(isShowAppRecommended)
        coreModuleSDK.apis.addSettingTooltipConfig(configTooltipSetting)
        coreModuleSDK.apis.setSingleRecommendedAppConfig(singleRecommendedAppConfig)
    }

    /**
     * At most one discover variant stays set: a stub card clears recommendations, a
     * recommended-app card clears the stub, and TYPE_NONE clears both. This method also sets the
     * publisher user attribute and logs completion.
     */
    private fun handleDiscoverSection(discoverSection: DiscoverSection) {
        when (discoverSection.typeSection) {
            DiscoverUiType.TYPE_STUB_CARD -> {
                coreModuleSDK.apis.setRecommendationAsNull()
                coreModuleSDK.apis.addStubSection(true, discoverSection.minAppsToHideSection)
            }
            DiscoverUiType.TYPE_RECOMMENDED_APP_CARD -> {
                coreModuleSDK.apis.setStubAsNull()
                coreModuleSDK.apis.addRecommendationSection(
                    true,
                    discoverSection.minAppsToHideSection
                )
            }
            DiscoverUiType.TYPE_NONE -> {
                coreModuleSDK.apis.setRecommendationAsNull()
                coreModuleSDK.apis.setStubAsNull()
            }
        }
        coreModuleSDK.apis.shouldShowSplashScreen(showSplashScreen)
        coreModuleSDK.apis.shouldShowRecommendationApps(isShowAppRecommended)
        val attributes = HashMap<String, Any>()
        // Uses the value that getMetaData returns for this key in the host application, and sends
        // it as an analytics user attribute.
        attributes["Folder_Publisher_ID"] =
            application.getMetaData("com.swish.folder.FOLDER_DEEPLINK_HOST")
        coreModuleSDK.analytics.setUserAttribute(attributes)
        logToFirebase("Folder SDK initialisation completed")
    }

    private fun setBuildEnvironment(folderApplicationProvider: FolderApplicationProvider) {
        BuildEnv.setEnvironment(folderApplicationProvider.environment)
    }

    /**
     * Reads the splash flag from apis rather than the constructor field, so it sees the false
     * written after onboarding.
     */
    private fun launchFolderInternal(fromInit: Boolean) {
        if (coreModuleSDK.apis.shouldShowSplashScreen()) {
            launchFolderWithSplashScreen(fromInit)
        } else {
            launchFolderWithoutSplashScreen(fromInit)
        }
    }

    private fun launchFolderWithoutSplashScreen(fromInit: Boolean) {
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the Application
        // context, not from an Activity.
        val intent = Intent(application.applicationContext, FolderHomeActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            // The extra is true when launched through init() and false through launchFolder().
            putExtra("FLAG_FOLDER_FROM_INIT", fromInit)
        }
        application.startActivity(intent)
    }

    private fun launchFolderWithSplashScreen(fromInit: Boolean) {
        // The onboarding screen is shown only while the stored onboarding-complete preference is
        // not true.
        if (coreModuleSDK.preferences.getBoolean("FOLDER_SEGMENT_ONBOARDING_COMPLETE").not()) {
            Intent(application.applicationContext, FolderFTUXActivity::class.java).apply {
                putExtra("FLAG_FOLDER_FROM_INIT", fromInit)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                application.startActivity(this)
            }
        } else {
            // Onboarding already done: skip the splash and open the home screen directly
            coreModuleSDK.apis.shouldShowSplashScreen(false)
            // The flag was just set to false, so this call goes to launchFolderWithoutSplashScreen
            // and the recursion stops after one level; later launchFolder calls read the same
            // flag.
            launchFolderInternal(fromInit)
        }
    }

    private fun initWorker() {
        logToFirebase("Folder SDK worker initialised")
        // Debug builds repeat every 15 minutes, which is WorkManager's minimum periodic interval;
        // other builds repeat once a day.
        val widgetHeartBeatWorkerBuilder = if (BuildEnv.isDebug) {
            d(tag = this, "HeartBeat = staging initWorker for 15 minutes")
            PeriodicWorkRequest.Builder(
                WidgetHeartBeatWorker::class.java,
                15,
                TimeUnit.MINUTES
            )
        } else {
            PeriodicWorkRequest.Builder(
                WidgetHeartBeatWorker::class.java,
                1,
                TimeUnit.DAYS
            )
        }
        val widgetHeartBeatWorker = widgetHeartBeatWorkerBuilder
            .addTag("WidgetHeartBeatWorker")
            .build()

        // KEEP leaves an existing work item with this unique name scheduled, so building the SDK
        // again does not reset its period.
        WorkManager.getInstance(application).enqueueUniquePeriodicWork(
            "WidgetHeartBeatWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            widgetHeartBeatWorker
        )
    }

    /**
     * Unlike launchFolder, this chooses the path from the constructor's showSplashScreen value and
     * marks the launch as coming from init.
     */
    fun init() {
        if (showSplashScreen) {
            launchFolderWithSplashScreen(true)
        } else {
            launchFolderWithoutSplashScreen(true)
        }
    }

    fun launchFolder() {
        launchFolderInternal(false)
    }

    companion object {

        /**
         * Passes every argument unchanged to Builder; showSplashScreen defaults to false when it
         * is omitted.
         */
        fun builder(
            application: Application,
            enrichSection: EnrichSection?,
            discoverSection: DiscoverSection,
            showSplashScreen: Boolean = false,
            isShowAppRecommended: Boolean,
            folderApplicationProvider: FolderApplicationProvider,
            configTooltipSetting: String?,
            singleRecommendedAppConfig: SingleRecommendedAppConfig
        ): Builder {
            return Builder(
                application,
                enrichSection,
                discoverSection,
                showSplashScreen,
                isShowAppRecommended,
                folderApplicationProvider,
                configTooltipSetting,
                singleRecommendedAppConfig
            )
        }
    }

    class Builder(
        val application: Application,
        private val enrichSection: EnrichSection?,
        private val discoverSection: DiscoverSection,
        private val showSplashScreen: Boolean = false,
        private val isShowAppRecommended: Boolean,
        private val folderApplicationProvider: FolderApplicationProvider,
        private val configTooltipSetting: String?,
        private val singleRecommendedAppConfig: SingleRecommendedAppConfig
    ) {
        /**
         * Each call constructs a new FoldersSDK, so the whole init block runs again: the
         * configuration writes, the worker enqueue and the analytics attribute.
         */
        fun build(): FoldersSDK {
            return FoldersSDK(
                application,
                enrichSection,
                discoverSection,
                showSplashScreen,
                isShowAppRecommended,
                folderApplicationProvider,
                configTooltipSetting,
                singleRecommendedAppConfig
            )
        }
    }
}
