package com.example.folderhost

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.work.Configuration
import com.inmobi.appmodule.FoldersSDK
import com.inmobi.appmodule.data.DiscoverSection
import com.inmobi.appmodule.data.EnrichSection
import com.inmobi.contracts.DiscoverUiType
import com.inmobi.contracts.Environment
import com.inmobi.contracts.FolderApplicationProvider
import com.inmobi.contracts.FolderCategory
import com.inmobi.contracts.RemoteConfigType
import com.inmobi.contracts.SingleRecommendedAppConfig
import com.inmobi.folderenrichsdk.EnrichFragment

/**
 * The host's part: an app that embeds the folder SDK. Its manifest entries (the deep-link host and
 * the server catalogue's name) are in the module's manifest, which plays the merged manifest here,
 * and its catalogue is example/assets/folder_catalogue.json. It initialises WorkManager on demand,
 * as Robolectric starts no content provider (so not WorkManager's own initializer either).
 */
class ExampleApplication : Application(), FolderApplicationProvider, Configuration.Provider {

    lateinit var folders: FoldersSDK
    private var folderOpened = false

    override fun onCreate() {
        super.onCreate()
        folders = FoldersSDK.builder(
            application = this,
            enrichSection = EnrichSection(shouldShow = true),
            discoverSection = DiscoverSection(DiscoverUiType.TYPE_STUB_CARD, minAppsToHideSection = 4),
            isShowAppRecommended = true,
            folderApplicationProvider = this,
            configTooltipSetting = """{"show":true,"message":"Your folder has new settings","cta":"Take a look"}""",
            singleRecommendedAppConfig = SingleRecommendedAppConfig(genre = "Fashion", onlyPaidApps = false)
        ).build()
    }

    override fun getWorkManagerConfiguration() =
        Configuration.Builder().setDefaultProcessName(packageName).build()

    /** The host's folder icon: the first tap prepares the folder with init(), later taps open it. */
    fun openFolder() {
        if (folderOpened) folders.launchFolder() else folders.init()
        folderOpened = true
    }

    override fun getEnvironment() = Environment.STAGING

    override fun getDisableHeartBeatEvents() = false

    override fun getEnrichFragmentProvider() =
        FolderApplicationProvider.EnrichFragmentProvider { EnrichFragment() }

    override fun getFolderCategory() = FolderCategory.SHOPPING

    override fun getRemoteConfigType() = RemoteConfigType.DEFAULT

    override fun getDefaultAppsProvider() = FolderApplicationProvider.DefaultAppsProvider {
        listOf(FolderApplicationProvider.DefaultApp(packageName, "Deals", null, null))
    }

    override fun getDefaultAppClickListener() =
        FolderApplicationProvider.DefaultAppClickListener { context, _ -> open(context, "https://deals.example.com") }

    override fun getAnalyticsCallbacks(): FolderApplicationProvider.AnalyticsCallbacks? = null

    override fun getDestinationController() = object : FolderApplicationProvider.DestinationController {
        override fun getTermAndConditionsIntent(context: Context) = link("https://example.com/terms")
        override fun getPrivacyPolicyIntent(context: Context) = link("https://example.com/privacy")
    }

    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    private fun open(context: Context, url: String) =
        context.startActivity(link(url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
