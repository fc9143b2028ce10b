package com.inmobi.appmodule

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.example.folderhost.Device
import com.inmobi.appmodule.data.DiscoverSection
import com.inmobi.appmodule.data.EnrichSection
import com.inmobi.contracts.DiscoverUiType
import com.inmobi.contracts.Environment
import com.inmobi.contracts.FolderApplicationProvider
import com.inmobi.contracts.FolderApplicationProvider.DefaultApp
import com.inmobi.contracts.FolderCategory
import com.inmobi.contracts.RemoteConfigType
import com.inmobi.contracts.SingleRecommendedAppConfig
import com.inmobi.coremodule.CoreModuleSDK
import com.inmobi.folderenrichsdk.EnrichFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A host app for the tests: it builds the SDK with the settings a test chooses, answers as the
 * provider and records what the folder hands back to it.
 */
class TestHost(
    private val enrich: EnrichSection? = null,
    private val discover: DiscoverSection = DiscoverSection(DiscoverUiType.TYPE_NONE, 0),
    private val splash: Boolean = false,
    private val recommendedApp: Boolean = false,
    private val tooltip: String? = null,
    private val singleAppConfig: SingleRecommendedAppConfig = SingleRecommendedAppConfig(null, false),
    private val heartbeats: Boolean = false,
    private val defaultApps: List<DefaultApp>? = null
) : FolderApplicationProvider {

    val app: Application = RuntimeEnvironment.getApplication()

    init {
        // AndroidViewModelFactory keeps the first Application it saw in a static field; each test
        // has a new Application, so the view models must not get an earlier test's one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }
    val core: CoreModuleSDK get() = CoreModuleSDK.build(app)
    /** The enrich fragment last handed to a folder (a new one per folder, as a host does). */
    var enrichFragment = EnrichFragment()
        private set
    val defaultAppClicks = ArrayList<String>()
    lateinit var sdk: FoldersSDK

    fun build(): TestHost {
        sdk = FoldersSDK.builder(
            app, enrich, discover, splash, recommendedApp, this, tooltip, singleAppConfig
        ).build()
        return this
    }

    /** Marks the first-run onboarding as done, so the folder opens on its home page. */
    fun onboarded(): TestHost {
        core.preferences.saveBoolean("FOLDER_SEGMENT_ONBOARDING_COMPLETE", true)
        return this
    }

    /** The next activity the app was asked to start, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Starts the activity that the SDK (or a screen) asked for last. */
    fun startNext(): ActivityController<Activity> = start(nextStarted()!!)

    fun events(): List<String> = core.analytics.events.map { it.first }

    /**
     * Serves another remote-config value until the next config download (each folder open
     * downloads), as the example catalogue can't be changed from a test.
     */
    @Suppress("UNCHECKED_CAST")
    fun overrideConfig(key: String, value: Any) {
        val server = core.remoteConfig.javaClass.getDeclaredField("server").apply { isAccessible = true }
            .get(core.remoteConfig)
        val catalogue = server.javaClass.getMethod("catalogue").invoke(server)
        (catalogue.javaClass.getMethod("getRemoteConfig").invoke(catalogue) as MutableMap<String, Any>)[key] = value
    }

    override fun getEnvironment() = Environment.STAGING
    override fun getDisableHeartBeatEvents() = !heartbeats
    override fun getEnrichFragmentProvider() =
        FolderApplicationProvider.EnrichFragmentProvider { EnrichFragment().also { enrichFragment = it } }
    override fun getFolderCategory() = FolderCategory.SHOPPING
    override fun getRemoteConfigType() = RemoteConfigType.DEFAULT
    override fun getDefaultAppsProvider() =
        FolderApplicationProvider.DefaultAppsProvider { defaultApps }
    override fun getDefaultAppClickListener() =
        FolderApplicationProvider.DefaultAppClickListener { _, app -> defaultAppClicks.add(app.packageName) }
    override fun getAnalyticsCallbacks(): FolderApplicationProvider.AnalyticsCallbacks? = null
    override fun getDestinationController() = object : FolderApplicationProvider.DestinationController {
        override fun getTermAndConditionsIntent(context: Context) = Intent(Intent.ACTION_VIEW, Uri.parse(TERMS))
        override fun getPrivacyPolicyIntent(context: Context) = Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY))
    }

    companion object {
        const val TERMS = "https://host.example.com/terms"
        const val PRIVACY = "https://host.example.com/privacy"

        /** Shopping apps of the example catalogue, with their labels. */
        val SHOPPING = listOf(
            "com.example.shop.fashionhub" to "Fashion Hub",
            "com.example.shop.quickmart" to "Quick Mart",
            "com.example.shop.gadgetzone" to "Gadget Zone",
            "com.example.shop.bookbarn" to "Book Barn",
            "com.example.shop.homegoods" to "Home Goods",
            "com.example.shop.shoebox" to "Shoe Box",
            "com.example.shop.toytown" to "Toy Town",
            "com.example.shop.petpantry" to "Pet Pantry",
            "com.example.shop.beautybay" to "Beauty Bay",
            "com.example.shop.sportsdepot" to "Sports Depot"
        )

        fun install(count: Int) = SHOPPING.take(count).forEach { (pkg, label) -> Device.installApp(pkg, label) }

        @Suppress("UNCHECKED_CAST")
        fun start(intent: Intent): ActivityController<Activity> =
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()

        /** The destination fragment the folder's navigation shows. */
        fun destination(activity: Activity): Fragment? =
            ((activity as FragmentActivity).supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_content_home) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment
    }
}
