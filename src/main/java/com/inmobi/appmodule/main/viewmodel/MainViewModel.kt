/*
 * Backs the folder's main screen by wrapping CoreModuleSDK: selected apps, stubs, recommended
 * apps, installed packages and shopping packages are pulled from the SDK into LiveData that the UI
 * observes, and refresh() re-runs those queries. Many small methods pass straight through to the
 * SDK's preferences, remote config and analytics. Decision helpers combine remote-config JSON with
 * counters kept in preferences, such as FOLDER_APP_OPENS_FOR_POPUP,
 * FOLDER_WIDGET_NUDGE_POPUP_LIMIT and FOLDER_APP_OPENS. From these they decide whether
 * recommendation cards, stub cards, the education bit or the widget popup should appear. Analytics
 * and package writes are launched in viewModelScope, so work still pending is cancelled when the
 * ViewModel is cleared.
 */
package com.inmobi.appmodule.main.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.inmobi.appmodule.R
import com.inmobi.appmodule.utils.PairMediatorLiveData
import com.inmobi.contracts.FolderCategory
import com.inmobi.contracts.SingleRecommendedAppConfig
import com.inmobi.coremodule.CoreModuleSDK
import com.inmobi.coremodule.apis.ConfigTooltipSetting
import com.inmobi.coremodule.apis.EnrichSection
import com.inmobi.coremodule.apis.RecommendedSection
import com.inmobi.coremodule.apis.StubSection
import com.inmobi.coremodule.attribution.Attribution
import com.inmobi.coremodule.model.App
import com.inmobi.coremodule.model.AppType
import com.inmobi.coremodule.model.toAppPackage
import com.inmobi.coremodule.model.toCorePackage
import com.inmobi.coremodule.model.toListApps
import com.inmobi.coremodule.model.toListDefaultApps
import com.inmobi.coremodule.packages.AppSelectedStatus
import com.inmobi.coremodule.packages.CorePackages
import com.inmobi.coremodule.recommendation.CoreRecommendedApps
import com.inmobi.coremodule.stub.StubEntity
import com.inmobi.folderenrichsdk.EnrichFragment
import com.inmobi.utilmodule.functions.checkIfFolderWidgetExist
import com.inmobi.utilmodule.functions.doesPackageExistOnDevice
import com.inmobi.utilmodule.functions.getMetaData
import com.inmobi.utilmodule.helper.RefreshableLiveData
import com.inmobi.utilmodule.helper.SingleLiveDataEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MainViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * Lazy, but enrichFragment below reads it in a property initializer, so the SDK is in fact
     * built while the ViewModel is being constructed.
     */
    val coreModuleSDK by lazy { CoreModuleSDK.build(app) }

    private val attribution: Attribution by lazy { coreModuleSDK.attribution }
    /**
     * The query lambda is handed to RefreshableLiveData; refresh() and refreshApps() call its
     * refresh().
     */
    private val _apps = RefreshableLiveData { coreModuleSDK.packages.getSelectedApps() }
    /**
     * Filled only by initStubData, which clears it before adding the current stubs, so it holds
     * one snapshot at a time.
     */
    val oldStubsList = ArrayList<StubEntity>()
    private val _stubApps = RefreshableLiveData { coreModuleSDK.stubs.getStubs() }
    /**
     * Written by initShoppingAPIWork with postValue; list and shoppingData both expose this same
     * instance.
     */
    internal val _list = MutableLiveData<List<CorePackages>>()
    val list: LiveData<List<CorePackages>> = _list
    private val _networkRefresh = MutableLiveData<Boolean>()
    val networkRefresh: LiveData<Boolean> = _networkRefresh

    /**
     * Evaluated once at construction; it is null when the folder application provider supplies no
     * enrich fragment provider.
     */
    val enrichFragment: EnrichFragment? =
        coreModuleSDK.apis.folderApplicationProvider.enrichFragmentProvider?.enrichFragment
    private val _stubCardDeepLink = MutableLiveData<Boolean>()
    val stubCardDeepLink: LiveData<Boolean> = _stubCardDeepLink
    private val _launchFolderLoading = MutableLiveData<Boolean>()
    val launchFolderLoading = _launchFolderLoading

    private val _loadingFragmentNavigateAction = MutableLiveData<Int>()
    val loadingFragmentNavigateAction = _loadingFragmentNavigateAction

    /**
     * Merges the loading flag and the navigation action id into one observable typed Boolean, Int.
     */
    private val _launchFolderLoadingFragment =
        PairMediatorLiveData(_launchFolderLoading, _loadingFragmentNavigateAction)
    val launchFolderLoadingFragment: PairMediatorLiveData<Boolean, Int> =
        _launchFolderLoadingFragment

    var openedFromRecommendedDeepLink = false

    private val _isEnrichExpanded = SingleLiveDataEvent<Boolean>()
    val APP_REC_INITIAL_DELAY: Long = 300
    var boolFirst: Boolean = true
    var isAppResumedFromUserClick: Boolean = true
    var hasInitialSwipe: Boolean = false
    var isWidgetAddPopUpOpened: Boolean = false

    val apps: LiveData<List<CorePackages>> = _apps
    /**
     * Combines the selected-apps source and the stubs source, so one observer can react to a
     * change in either.
     */
    val pairMediatorLiveData = PairMediatorLiveData(_apps, _stubApps)

    var appRecDeeplinkCategory: String? = null

    private val _isWidgetPopUpAction: MutableLiveData<Boolean> = MutableLiveData()

    private val _recommendedApps =
        RefreshableLiveData { coreModuleSDK.recommendation.getRecommendedApps() }
    val recommendedApps: LiveData<List<CoreRecommendedApps>> = _recommendedApps
    /**
     * Read once and cached on first access; checkFolderCategory instead asks the provider again on
     * every call.
     */
    val appCategory by lazy { coreModuleSDK.apis.folderApplicationProvider.getFolderCategory() }

    fun refreshNetwork() {
        _networkRefresh.postValue(true)
    }

    /**
     * A computed getter, so the SDK is asked again on every read instead of caching the value.
     */
    val isLaunchWithSplashScreen: Boolean get() {
        return coreModuleSDK.apis.shouldShowSplashScreen()
    }

    suspend fun getStubApps(): List<StubEntity> {
        return coreModuleSDK.stubs.getStubSyncs()
    }

    /**
     * postValue delivers the value to observers later on the main thread, while the flag below is
     * set at once; code that reads the flag may run before observers fire.
     */
    fun showStubCard() {
        _stubCardDeepLink.postValue(true)
        openedFromRecommendedDeepLink = true
    }

    fun isEnrichExpanded(): LiveData<Boolean> {
        return _isEnrichExpanded
    }

    val recommendedAppsList: MutableList<CoreRecommendedApps> = ArrayList()
    /**
     * Fetches from the cloud, then keeps only entries whose status is SELECTED, so UNSELECTED and
     * any other statuses are dropped.
     */
    suspend fun getSelectedAppsValue(): List<CorePackages> {
        val corePackages = coreModuleSDK.packages.getSelectedAppsFromCloud()
        return corePackages.filter {
            it.isSelected == AppSelectedStatus.SELECTED
        }
    }

    suspend fun getStubDbSync(): List<StubEntity> {
        return coreModuleSDK.stubs.getStubSyncs()
    }

    suspend fun deleteItemByPackageList(packageList: ArrayList<String>) {
        coreModuleSDK.stubs.deleteStubItemByPackageList(packageList)
    }

    /**
     * Like the two section getters and singleRecommendedAppConfig below, this goes back to the SDK
     * on every access.
     */
    val enrichSection: EnrichSection? get() = coreModuleSDK.apis.getEnrichSection()
    val stubSection: StubSection? get() =
        coreModuleSDK.apis.getStubSection()

    val recommendationSection: RecommendedSection? get() = coreModuleSDK.apis.getRecommendationSection()
    fun shouldShowRecommendationApps() = coreModuleSDK.apis.shouldShowRecommendationApps()
    val singleRecommendedAppConfig: SingleRecommendedAppConfig? get() =
        coreModuleSDK.apis.getSingleRecommendedAppConfig()

    /**
     * Parses the FOLDER_SRA_SETUP string on every read; org.json throws JSONException if the
     * string is not a JSON object or the key is missing, and nothing here catches it.
     */
    val recommendedCardInterval: Long get() {
        val sraString = getStringConfig(app, "FOLDER_SRA_SETUP")
        val sraJson = JSONObject(sraString)
        return sraJson.getLong("FOLDER_SRA_REPEAT_INTERVAL")
    }

    fun setAppResumedFromUserClickState(flag: Boolean) {
        isAppResumedFromUserClick = flag
    }

    /**
     * The same "on"/"off" value goes both to the FOLDER_DISCOVER_STATUS user attribute and to the
     * toggle event's state parameter; the attribute is set synchronously, the event
     * asynchronously.
     */
    fun trackStubClickedEvent(isStubExpanded: Boolean) {
        val params = hashMapOf<String, String>()
        if (isStubExpanded) {
            params["state"] = "on"
        } else {
            params["state"] = "off"
        }
        coreModuleSDK.analytics.setUserAttribute(
            hashMapOf(
                "FOLDER_DISCOVER_STATUS" to params["state"].toString()
            )
        )
        trackEvents("FOLDER_DISCOVER_TOGGLE", params)
    }

    /**
     * viewModelScope runs on the main dispatcher, so the analytics call executes on the main
     * thread, and nothing is sent if the scope was already cancelled.
     */
    fun trackEvents(event: String, params: HashMap<String, String> = HashMap()) {
        viewModelScope.launch {
            coroutineScope {
                trackEventsWork(event, params)
            }
        }
    }

    private fun trackEventsWork(event: String, params: java.util.HashMap<String, String>) {
        coreModuleSDK.analytics.trackEvent(event, params)
    }

    fun setUserAttribute(hashMap: HashMap<String, String>) {
        viewModelScope.launch {
            coroutineScope {
                setUserAttributeWork(hashMap)
            }
        }
    }

    private fun setUserAttributeWork(hashMap: HashMap<String, String>) {
        coreModuleSDK.analytics.setUserAttribute(hashMap)
    }

    fun isDealsExplored() = coreModuleSDK.preferences.isDealsExplored()


    /**
     * The isActive check skips the work when the scope has been cancelled, for example after
     * onCleared.
     */
    fun getPrivacyFlags() {
        viewModelScope.launch {
            if (!isActive) return@launch
            coroutineScope {
                getPrivacyFlagsWork()
            }
        }
    }

    /**
     * The callback writes three static PrivacyManager flags: setting visibility goes to
     * shouldDisplayDmnSettings, advisory visibility to shouldDisplayDmnDescription, and
     * full-setting visibility to shouldDisplayShortDmnSettings.
     */
    private fun getPrivacyFlagsWork() {
        coreModuleSDK.ads.getDoNotSellStatus { isDmnSettingVisible, isDmnAdvisoryVisible, isDmnFullSettingVisible ->
            PrivacyManager.shouldDisplayDmnDescription = isDmnAdvisoryVisible
            PrivacyManager.shouldDisplayDmnSettings = isDmnSettingVisible
            PrivacyManager.shouldDisplayShortDmnSettings = isDmnFullSettingVisible
        }
    }

    fun getStringConfig(context: Context, key: String): String {
        return coreModuleSDK.remoteConfig.getStringConfig(context, key)
    }

    fun getBooleanConfig(context: Context, key: String): Boolean {
        return coreModuleSDK.remoteConfig.getBooleanConfig(context, key)
    }

    fun getLongConfig(context: Context, key: String): Long {
        return coreModuleSDK.remoteConfig.getLongConfig(context, key)
    }

    fun downloadAllConfigs(context: Context) {
        // The value passed to the SDK as the publisher id is read from the manifest meta-data
        // stored under this key.
        val publisherId = getMetaData(
            app,
            "com.swish.folder.FOLDER_DEEPLINK_HOST"
        )
        coreModuleSDK.remoteConfig.downloadAllConfigs(
            context,
            coreModuleSDK.apis.folderApplicationProvider.getRemoteConfigType(),
            publisherId
        )
    }

    fun endEventSyncSession() = coreModuleSDK.analytics.endEventSyncSession()

    /**
     * Re-runs all three SDK queries; refreshApps re-runs only the selected-apps one.
     */
    fun refresh() {
        _apps.refresh()
        _recommendedApps.refresh()
        _stubApps.refresh()
    }

    internal val _installedApps = MutableLiveData<List<String>>()
    val installedApps: LiveData<List<String>> = _installedApps

    /**
     * Property initializers and init blocks run in the order they are written, so this block must
     * stay below _installedApps; otherwise the launched work could post to a field that is not yet
     * set.
     */
    init {
        loadInstalledApps()
    }

    fun getUserOnboarded() = coreModuleSDK.preferences.getUserOnboarded(false)

    fun refreshApps() = _apps.refresh()

    fun getLatestInstalledApps() = coreModuleSDK.packages.getInstalledApps()

    private fun loadInstalledApps() {
        viewModelScope.launch {
            coroutineScope {
                getInstalledAppsWork()
            }
        }
    }

    /**
     * Reduces the installed packages to their package names and posts them, so observers receive
     * the list on the main thread.
     */
    private fun getInstalledAppsWork() {
        val installedApps =
            coreModuleSDK.packages.getInstalledApps().map { it.packageName }
        _installedApps.postValue(installedApps)
    }

    fun setWidgetPopUpAction(flag: Boolean) {
        // LiveData.setValue must be called on the main thread; it throws when called from another
        // thread.
        _isWidgetPopUpAction.value = flag
    }

    fun getWidgetPopUpAction(): MutableLiveData<Boolean> = _isWidgetPopUpAction


    // Splits the apps into pages of 8 entries each
    fun getListsByPages(list: List<App>): ArrayList<ArrayList<App>> {
        // For example, 19 apps give pages of 8, 8 and 3, and 16 apps give exactly two pages with
        // no empty one after them; an empty input returns an empty list.
        val pages = ArrayList<ArrayList<App>>()
        var page = ArrayList<App>()
        for (item in list) {
            page.add(item)
            if (page.size == 8) {
                pages.add(page)
                page = ArrayList()
            }
        }
        if (page.size != 0) {
            pages.add(page)
        }
        return pages
    }

    fun initShoppingAPI() {
        viewModelScope.launch {
            if (!isActive) return@launch
            coroutineScope {
                initShoppingAPIWork()
            }
        }
    }

    private fun initShoppingAPIWork() {
        // The shopping packages are fetched inside the coroutine and then posted to _list.
        _list.postValue(coreModuleSDK.shopping.getShoppingCorePackages())
    }

    val shoppingData: LiveData<List<CorePackages>> get() {
        return list
    }

    fun updatePackage(corePackage: CorePackages) {
        // Runs asynchronously and is dropped if the scope is cancelled; removeAppViaTooltipMenu
        // instead calls updatePackage directly and synchronously.
        viewModelScope.launch {
            if (!isActive) return@launch
            coroutineScope {
                updatePackageWork(corePackage)
            }
        }
    }

    private fun updatePackageWork(corePackage: CorePackages) {
        coreModuleSDK.packages.updatePackage(corePackage)
    }

    fun saveDealsNotScrolled(isNotScrolled: Boolean) {
        coreModuleSDK.preferences.saveDealsNotScrolled(isNotScrolled)
    }

    fun getDealsNotScrolled(defValue: Boolean) =
        coreModuleSDK.preferences.getDealsNotScrolled(defValue)

    fun saveEnrichExpanded(isExpanded: Boolean) {
        coreModuleSDK.preferences.saveEnrichExpanded(isExpanded)
    }

    fun getDealsExpanded(defValue: Boolean) =
        coreModuleSDK.preferences.getDealsExpanded(defValue)

    fun saveAppOpened(isExpanded: Boolean) {
        coreModuleSDK.preferences.saveAppOpened(isExpanded)
    }

    fun getAppOpened(defValue: Boolean) =
        coreModuleSDK.preferences.getAppOpened(defValue)

    fun setEnrichExpanded(b: Boolean) {
        _isEnrichExpanded.value = b
    }

    fun isWidgetPlaced(): Boolean = coreModuleSDK.preferences.isWidgetPlaced()

    fun saveFtueInteraction(isClicked: Boolean) {
        coreModuleSDK.preferences.saveFtueInteraction(isClicked)
    }

    fun isFtueInteractionHappened(defValue: Boolean) =
        coreModuleSDK.preferences.isFtueInteractionHappened(defValue)

    fun getBooleanPref(key: String) = coreModuleSDK.preferences.getBoolean(key)
    fun getIntPref(key: String, defValue: Int = 0) = coreModuleSDK.preferences.getInt(key, defValue)
    fun saveIntPref(key: String, value: Int) {
        coreModuleSDK.preferences.saveInt(key, value)
    }

    fun saveStringPref(key: String, value: String) {
        coreModuleSDK.preferences.saveString(key, value)
    }

    fun getStringPref(key: String) = coreModuleSDK.preferences.getString(key)
    fun saveBooleanPref(key: String, value: Boolean) {
        coreModuleSDK.preferences.saveBoolean(key, value)
    }

    fun saveLongPref(key: String, value: Long) {
        coreModuleSDK.preferences.saveLong(key, value)
    }

    fun getLongPref(key: String) = coreModuleSDK.preferences.getLong(key)

    /**
     * Mutates the given list in place. For example, installed [A, B, C] with defaults [B, D] first
     * becomes [A, C] and then [A, B, D, C], where B and D come from toListDefaultApps.
     */
    suspend fun addDefaultApps(
        installedApps: ArrayList<App>
    ) {
        // The provider is reached through a new CoreModuleSDK.build(app) call rather than through
        // the cached coreModuleSDK property.
        val defaultAppsProvider = CoreModuleSDK.build(app).apis.folderApplicationProvider.getDefaultAppsProvider()
        val list = defaultAppsProvider?.getDefaultDefaultAppList()
        // Drop installed entries that are already provided as default apps
        list?.forEach { item ->
            val iterator = installedApps.iterator()
            while (iterator.hasNext()) {
                val all = iterator.next()
                if (all.packageName == item.packageName) {
                    iterator.remove()
                }
            }
        }

        // Default apps go right after the first entry when the list isn't empty
        if (!list.isNullOrEmpty()) {
            if (installedApps.isNotEmpty()) {
                installedApps.addAll(1, toListDefaultApps(list))
            } else {
                installedApps.addAll(toListDefaultApps(list))
            }
        }
    }

    fun getDefaultAppsCount(): Int {
        // runBlocking blocks the calling thread until the provider's list is read; it returns 0
        // when there is no provider or the list is null.
        return runBlocking {
            val defaultAppsProvider = CoreModuleSDK.build(app).apis.folderApplicationProvider.getDefaultAppsProvider()
            val list = defaultAppsProvider?.getDefaultDefaultAppList()
            list?.size ?: 0
        }
    }

    fun checkFolderCategory(requiredFolderCategory: FolderCategory): Boolean {
        // Compares the enum names instead of the values themselves.
        return (coreModuleSDK.apis.folderApplicationProvider.getFolderCategory().name == requiredFolderCategory.name)
    }

    fun removeAppViaTooltipMenu(app: App) {
        // isSelected is set before the switch, so toAppPackage writes the app as UNSELECTED; other
        // app types are only changed on this in-memory object.
        app.isSelected = AppSelectedStatus.UNSELECTED
        when (app.appType) {
            AppType.INSTALLED -> {
                coreModuleSDK.packages.updatePackage(toAppPackage(app))
            }

            AppType.STUB -> {
                // The stub removal runs on a new IO scope that is not tied to viewModelScope, so
                // it keeps going after the ViewModel is cleared.
                CoroutineScope(Dispatchers.IO).launch {
                    coreModuleSDK.stubs.removeStub(app.packageName)
                }
            }
            else -> {
            }
        }
    }

    fun getHash() =
        coreModuleSDK.remoteConfig.hash

    private data class EducationConfigs(
        val remoteEnrichSetup: String,
        val openInterval: Long,
        val remoteEnrich: Boolean,
        val localEnrich: Boolean
    )

    fun getRecommendedAppCardThreshold(context: Context): Long {
        /**
         * Reads the same FOLDER_SRA_SETUP JSON as recommendedCardInterval; JSON errors from
         * parsing it are not caught here.
         */
        val folderSraString =
            getStringConfig(context, "FOLDER_SRA_SETUP")
        val sraJson = JSONObject(folderSraString)
        return sraJson.getLong("FOLDER_SHOW_SRA_IF_APPS_LESS_THAN")
    }

    fun increaseCounterForWidgetPopup() {
        // A read-then-write on the preference with no locking; shouldOpenWidgetIntent compares
        // this counter to the first-show interval.
        val cur = getLongPref("FOLDER_APP_OPENS_FOR_POPUP")
        saveLongPref("FOLDER_APP_OPENS_FOR_POPUP", cur + 1)
    }

    fun decreaseCounterForWidgetPopup() {
        val cur = getLongPref("FOLDER_APP_OPENS_FOR_POPUP")
        saveLongPref("FOLDER_APP_OPENS_FOR_POPUP", cur - 1)
    }

    fun isForceUpdateAvailable(): Boolean {
        return coreModuleSDK.inAppCoreSdk.isForceUpdateAvailable()
    }

    fun sendIsDealsExplored(context: Context) {
        val params = HashMap<String, String>()
        val isDealsExplored = isDealsExplored()
        params[context.getString(R.string.folder_deals_explored)] = isDealsExplored.toString()
        setUserAttribute(params)
    }

    fun trackEnrichToggled(toggleState: Boolean) {
        if (toggleState)
            trackEvents("FOLDER_ENRICH_EXPERIENCE_ON")
        else
            trackEvents("FOLDER_ENRICH_EXPERIENCE_OFF")
    }

    suspend fun canShowRecommendedCard(
        recommendedAppCardThreshold: Int
    ): Boolean {
        // For example, with a threshold of 5, three selected apps and FOLDER_SRA_EVER_CLOSED
        // false, the result is true; with five selected apps, or once the card has been closed, it
        // is false.
        getSelectedAppsValue()
        val selectedAppsValue = coreModuleSDK.packages.getSelectedAppsValue()

        val selectedAppsSize = selectedAppsValue.size
        val shouldShowSraLowerLimit = selectedAppsSize < recommendedAppCardThreshold

        val hasSraClosedEver = getBooleanPref("FOLDER_SRA_EVER_CLOSED")
        return (shouldShowSraLowerLimit) && (!hasSraClosedEver)
    }

    suspend fun canShowStubCard(stubAppCardThreshold: Int): Boolean {
        // The count includes the default apps merged in by addDefaultApps, minus duplicates. For
        // example, 4 selected apps plus defaults [X, Y], where X is already selected, give 5
        // entries, so a threshold of 6 returns true.
        val selectedApps = coreModuleSDK.packages.getSelectedAppsValue()
        val selectedAppsSize = toListApps(selectedApps)

        withContext(Dispatchers.IO) {
            addDefaultApps(selectedAppsSize)
        }

        return selectedAppsSize.size < stubAppCardThreshold
    }

    fun bottomCategoryStubShown() = coreModuleSDK.preferences.getBottomCategoryStubShown()

    fun setBottomCategoryStubShown(enabled: Boolean) {
        coreModuleSDK.preferences.setBottomCategoryStubShown(enabled)
    }

    private fun getEducationConfigs(context: Context): EducationConfigs? {
        // A missing or invalid config, a missing key or a wrong value type becomes null, and the
        // caller treats null as do not show.
        return try {
            val jsonString = getStringConfig(context, "FOLDER_ENRICH_EDUCATION_SETUP")
            val educationJSON = JSONObject(jsonString)

            val remoteEnrichSetup = educationJSON.getString("FOLDER_EDUCATION_ENRICH_SETUP_CONDITION")
            val openInterval = educationJSON.getLong("FOLDER_EDUCATION_OPEN_INTERVAL")
            val remoteEnrich = educationJSON.getBoolean("FOLDER_EDUCATION_ENRICH_STATE")
            val localEnrich = getBooleanPref("FOLDER_ENRICH_SETUP_DONE_EVER")

            EducationConfigs(remoteEnrichSetup, openInterval, remoteEnrich, localEnrich)
        } catch (e: Exception) {
            null
        }
    }
    fun isEducationBitToBeShown(context: Context, containerVisibility: Boolean, enrichVisibility: Boolean?, stubVisibility: Boolean?): Boolean {
        // Stops early unless enrich is visible, the container is hidden, and the bottom stub has
        // not been shown while stubs are visible.
        if (enrichVisibility != true ||
            containerVisibility ||
            (stubVisibility == true && bottomCategoryStubShown())) {
            return false
        }
        return try {
            val config = getEducationConfigs(context) ?: return false
            // REPEAT always passes, ONCE passes only while local enrich setup has never been done,
            // and any other value blocks.
            if (config.remoteEnrichSetup != "REPEAT" &&
                (config.remoteEnrichSetup != "ONCE" || config.localEnrich)) {
                return false
            }
            val appOpens = getIntPref("FOLDER_APP_OPENS", 0)
            // With an interval of 3, app-open counts 3, 6 and 9 pass, while 0 and 4 do not; with
            // an interval of 0, a count of 0 passes and any other count throws
            // ArithmeticException, which the catch turns into false.
            val isIntervalMet = appOpens == config.openInterval.toInt() ||
                    (appOpens != 0 && appOpens % config.openInterval.toInt() == 0)

            if (!isIntervalMet) return false

            // Finally, the stored deals-expanded flag must match the remote enrich state.
            getDealsExpanded(false) == config.remoteEnrich && !containerVisibility
        } catch (e: Exception) {
            false
        }
    }

    /**
     * For example, with a first interval of 5 and a nudge interval of 3: at 5 opens the popup
     * shows if no folder widget exists and the limit is set to 1; opens 6 and 7 raise it to 2 and
     * 3; at 8, since 3 % 3 is 0, it shows again and the limit goes from 0 to 1. A nudge interval
     * of 0 never shows again, and below the first interval nothing is changed.
     */
    fun shouldOpenWidgetIntent(requireActivity: FragmentActivity): Boolean {
        var shouldOpenWidgetIntent = false
        val widgetPopup =
            getLongConfig(requireActivity, "FOLDER_WIDGET_POPUP_FIRST_SHOW_INTERVAL")
        val appOpens = getLongPref("FOLDER_APP_OPENS_FOR_POPUP")
        if (appOpens == widgetPopup) {
            shouldOpenWidgetIntent = !checkIfFolderWidgetExist(requireActivity)
            saveIntPref("FOLDER_WIDGET_NUDGE_POPUP_LIMIT", 1)
        } else if (appOpens > widgetPopup) {
            var widgetNudgePopUpLimit =
                getIntPref("FOLDER_WIDGET_NUDGE_POPUP_LIMIT", 1)
            val widgetNudgeInterval =
                getLongConfig(requireActivity, "FOLDER_WIDGET_NUDGE_POPUP_INTERVAL")

            if (widgetNudgeInterval.toInt() != 0 && widgetNudgePopUpLimit % widgetNudgeInterval.toInt() == 0) {
                widgetNudgePopUpLimit = 0
                shouldOpenWidgetIntent = !checkIfFolderWidgetExist(requireActivity)
            }
            widgetNudgePopUpLimit += 1
            saveIntPref("FOLDER_WIDGET_NUDGE_POPUP_LIMIT", widgetNudgePopUpLimit)
        }
        return shouldOpenWidgetIntent
    }

    fun setRecommendationEnabledAttribute(isEnabled: Boolean) {
        val params = HashMap<String, String>()
        params["RECOMMENDATION_ENABLE"] = if (isEnabled) "YES" else "NO"
        setUserAttribute(params)
    }

    /**
     * The flow parameter ends up holding the flow argument; chosenLink is the web URL only when
     * flow is exactly "WebUrl", otherwise the store URL.
     */
    fun trackLaunchAppWebsite(app: App, isUserChoice: Boolean, flow: String) {
        val params = HashMap<String, String>()
        params["flow"] = "WebUrl"
        params["flow"] = flow
        params["categoryName"] = app.genre
        if (!isUserChoice) {
            trackEvents("FOLDER_APP_STUB_DOWNLOAD", params)
        } else {
            if (flow == "WebUrl") {
                params["chosenLink"] = app.webUrl
            } else {
                params["chosenLink"] = app.storeUrl
            }
            trackEvents("FOLDER_DISCOVER_LINKCHOICE_CLICKED", params)
        }
    }
    fun trackToolTipEvents(eventName: String, app: App) {
        val params = HashMap<String, String>()
        params["categoryName"] = app.genre
        trackEvents(eventName, params)
    }

    /**
     * The event fires for the five handled types; any other type sends nothing.
     */
    fun trackAppClickEvents(
        app: App
    ) {
        val params = HashMap<String, String>()
        var eventToFire = ""
        var shouldFire = true
        when (app.appType) {
            AppType.INSTALLED -> {
                eventToFire = "FOLDER_CLICK_INSTALLED_APP"
            }
            AppType.STUB -> {
                // The link choice is only tracked when both a store and a web link exist
                if (app.storeUrl.isNotBlank()) {
                    if (app.webUrl.isNotBlank()) {
                        params["playstoreUrl"] = app.storeUrl
                        params["webUrl"] = app.webUrl
                        params["categoryName"] = app.genre
                    } else {
                        shouldFire = false
                    }
                } else {
                    if (app.webUrl.isNotBlank()) {
                        shouldFire = false
                    }
                }
                eventToFire = "FOLDER_DISCOVER_LINKCHOICE_SHOWN"
            }
            AppType.RECOMMEND -> {
                params["origin"] = "FOLDER"
                eventToFire = "FOLDER_CLICK_RECOMMENDED_APP"
            }
            AppType.DISCOVER -> {
                eventToFire = "FOLDER_CLICK_DISCOVER_APP"
            }
            AppType.DEFAULT_APP -> {
                eventToFire = "FOLDER_CLICK_STATIC_APP"
            }
            else -> {
                shouldFire = false
            }
        }
        if (shouldFire) {
            trackEvents(eventToFire, params)
        }
    }

    suspend fun cleanStubList(requireActivity: FragmentActivity): Boolean {
        // A stub whose package is now installed on the device is removed from the stub store and
        // inserted as a package. Nothing is written when no stub matches, and the method then
        // returns false; it returns true when at least one stub was moved.
        val stubsList = getStubDbSync()
        val installedSelectedAppsList = ArrayList<String>()
        val listOfSelectedAppsToBeInserted: ArrayList<CorePackages?> = arrayListOf()
        for (it in stubsList) {
            if (doesPackageExistOnDevice(requireActivity, it.packageName, requireActivity)) {
                installedSelectedAppsList.add(it.packageName)
                listOfSelectedAppsToBeInserted.add(toCorePackage(it))
            }
        }
        if (installedSelectedAppsList.isEmpty()) return false
        deleteItemByPackageList(installedSelectedAppsList)
        coreModuleSDK.packages.insertAllPackages(listOfSelectedAppsToBeInserted)
        return installedSelectedAppsList.isNotEmpty()
    }

    fun initStubData() {
        // Runs asynchronously, so oldStubsList is empty or outdated until the coroutine finishes.
        viewModelScope.launch {
            oldStubsList.clear()
            oldStubsList.addAll(getStubApps())
        }
    }

    suspend fun getCategoryFromPackageName(packageName: String): String? {
        return coreModuleSDK.recommendation.getCategoryFromPackageName(packageName)
    }

    fun updateFolderLaunchForStubReorder() {
        // Another read-then-increment counter kept in preferences, starting from 0 when the key is
        // unset.
        val counter = getIntPref("FOLDER_LAUNCH_FOR_STUB_REORDER", 0)
        saveIntPref("FOLDER_LAUNCH_FOR_STUB_REORDER", counter + 1)
    }

    fun sendAttribution() {
        attribution.sendBulkAttribution()
    }


    /**
     * Parsed with a new Gson on every read; any exception is logged and returned as null, so
     * callers must handle a missing config.
     */
    val settingTooltipConfig: ConfigTooltipSetting? get() {
        return try {
            val jsonString = coreModuleSDK.apis.settingTooltipConfig
            Log.d("setting-tooltip", "ViewModel jsonString=$jsonString")
            val gson = Gson()
            gson.fromJson(jsonString, ConfigTooltipSetting::class.java)
        } catch (e: Exception) {
            Log.d("setting-tooltip", "ViewModel Exception=$e")
            null
        }
    }
}
