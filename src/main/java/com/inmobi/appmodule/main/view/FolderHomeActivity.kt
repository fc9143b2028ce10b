/*
 * Hosts the folder's navigation graph and drives its launch, analytics and update flow. onCreate
 * chooses a start destination from intent extras and onboarding preferences, starts the config
 * download and in-app update check, counts app opens and registers a network callback that
 * refreshes the view model when a network becomes available. Open events are sent from onResume
 * through sendEvent, gated by fromInit, the widget pop-up flag and the view model's user-click
 * state, which onScreenChanged and update results clear. Deeplinks are handled both at creation
 * and in onNewIntent, and onDestroy unregisters the stored network callback.
 */
package com.inmobi.appmodule.main.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.inmobi.appmodule.R
import com.inmobi.appmodule.databinding.FActivityFolderHomeBinding
import com.inmobi.appmodule.main.view.fragment.FolderHomeFragment
import com.inmobi.appmodule.main.viewmodel.MainViewModel
import com.inmobi.appmodule.segment.view.SegmentOnboardingFragment
import com.inmobi.coremodule.ScreenChangeListener
import com.inmobi.coreutils.Constants
import com.inmobi.coreutils.LogHelper
import com.inmobi.uiwidgetmodule.ShoppingAppWidgetProvider
import com.inmobi.utilmodule.functions.e
import com.inmobi.utilmodule.functions.getUriExcludingQueryParams
import com.inmobi.utilmodule.functions.logToFirebase
import com.inmobi.utilmodule.helper.DeeplinkHelper
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class FolderHomeActivity : AppCompatActivity(), ScreenChangeListener {

    private lateinit var binding: FActivityFolderHomeBinding
    /**
     * True when the current intent carries FLAG_FOLDER_FROM_INIT. While it is true, onResume sends
     * no open events and onPause sends no widget broadcast.
     */
    private var fromInit = false
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Kept so onDestroy can unregister the same callback. It stays null until keepAnEyeOnNetwork
     * runs.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    internal val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing intent, missing extras or a missing key all give false.
        fromInit = intent?.extras?.getBoolean(FLAG_FOLDER_FROM_INIT) ?: false
        logToFirebase("FolderHomeActivity onCreate() : fromInit=$fromInit savedInstanceState isNULL = ${savedInstanceState == null}")
        // Drop saved fragment state so the fragments are not restored
        if(savedInstanceState?.containsKey("android:support:fragments") == true) {
            logToFirebase("FolderHomeActivity onCreate() : removed all fragments")
            // This must happen before super.onCreate, because that call reads the bundle to
            // restore fragments.
            savedInstanceState.remove("android:support:fragments")
        }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.f_activity_folder_home)
        viewModel.downloadAllConfigs(this)

        // initAppUpdate reads binding, so it has to run after setContentView.
        initAppUpdate()

        val appOpens = viewModel.getIntPref("FOLDER_APP_OPENS", 0)
        // The counter rises each time this activity is created. The repeat check in the coroutine
        // below reads it after this increment, so the current open is included.
        viewModel.saveIntPref("FOLDER_APP_OPENS", appOpens + 1)
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_home) as NavHostFragment
        setStartFragment()
        keepAnEyeOnNetwork()
        val disappearTime = viewModel.getLongPref("FOLDER_WIDGET_RED_DOT_DISAPPEAR_TIME")
        val diff = System.currentTimeMillis() - disappearTime
        // toDays truncates, so 47 hours since the stored time counts as 1 day.
        val numDays = TimeUnit.MILLISECONDS.toDays(diff);
        val extras = intent?.extras
        if ((extras?.getBoolean("fromWidget") == true)) {
            val redDotDays = viewModel.getLongConfig(this,"FOLDER_WIDGET_RED_DOT_DAYS")
            // For example, if the stored time is 3 days old and the config is 2, a widget launch
            // saves the current time. With a config of 5, nothing is saved.
            if (numDays >= redDotDays) {
                viewModel.saveLongPref(
                    "FOLDER_WIDGET_RED_DOT_DISAPPEAR_TIME",
                    System.currentTimeMillis()
                )
            }
        }
        lifecycleScope.launchWhenCreated {
            // When recommendationSection is null, the block returns without touching the flag.
            val repeatInterval = viewModel.recommendationSection?.run {
                viewModel.recommendedCardInterval
            } ?: return@launchWhenCreated
            // Clears the ever-closed flag on every interval-th open. With an interval of 5, opens
            // 10 and 15 clear it, while open 11 leaves it unchanged.
            if ((viewModel.getIntPref("FOLDER_APP_OPENS") % (repeatInterval.toInt()))==0) {
                viewModel.saveBooleanPref("FOLDER_SRA_EVER_CLOSED", false)
            }
        }
        handleIntent(intent)
        // saveAppOpened(true) follows right after, so the first-launch event fires once.
        if(!viewModel.getAppOpened(false)) {
            trackFolderFirstLaunchEvent()
            viewModel.saveAppOpened(true)
        }
        trackFolderLaunchEvent()
        viewModel.updateFolderLaunchForStubReorder()
    }

    private fun trackFolderFirstLaunchEvent() {
        viewModel.trackEvents("FOLDER_FIRST_LAUNCH")
        viewModel.coreModuleSDK.apis.folderApplicationProvider
            .analyticsCallbacks
            ?.onFolderFirstLaunch()

    }

    private fun trackFolderLaunchEvent() {
        viewModel.coreModuleSDK.apis.folderApplicationProvider
            .analyticsCallbacks
            ?.onFolderLaunch()
    }

    /**
     * Acts only when the URI without its query equals the app recommendation deeplink and the
     * parsed screen is "apprecommendation". Any mismatch or null returns with nothing changed. A
     * missing category becomes an empty string and is stored on the view model before showStubCard
     * is called.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        val action = DeeplinkHelper.getDeeplinkData(intent.data)
        if (intent.data?.getUriExcludingQueryParams() != viewModel.coreModuleSDK.deepLinks.appRecommendationDeeplink) return
        if (action == null) return
        if (action.screen != "apprecommendation") return
        val category = action.value?.get("category") ?: ""
        viewModel.appRecDeeplinkCategory = category
        viewModel.showStubCard()
    }

    override fun onResume() {
        logToFirebase("FolderHomeActivity onResume() : fromInit=$fromInit")
        super.onResume()
        if (!fromInit) {
            // The widget pop-up flag swallows exactly one resume: it is cleared and no open events
            // are sent for that resume.
            if(viewModel.isWidgetAddPopUpOpened) {
                viewModel.isWidgetAddPopUpOpened = false
            } else {
                sendEvent()
            }
        }
    }

    /**
     * When the user-click state is true, FOLDER_OPEN is tracked, followed by a widget or home
     * event chosen from the current intent's fromWidget extra. When it is false, the only effect
     * is setting it back to true, so only the next resume counts as an open.
     */
    private fun sendEvent() {
        if(viewModel.isAppResumedFromUserClick) {
            viewModel.getPrivacyFlags()
            val params = HashMap<String, String>()
            viewModel.trackEvents("FOLDER_OPEN", params)
            val extras = intent?.extras
            e(this@FolderHomeActivity, "Core_Event: ${extras?.getBoolean("fromWidget")}")
            if ((extras?.getBoolean("fromWidget") == true)) {
                e(this@FolderHomeActivity, "Core_Event: FOLDER_OPEN_FROM_WIDGET")
                viewModel.trackEvents("FOLDER_OPEN_FROM_WIDGET")
                // The preference makes FOLDER_WIDGET_FIRST_LAUNCH fire only on the first widget
                // open.
                if(!viewModel.getBooleanPref("FOLDER_WIDGET_FIRST_LAUNCH")) {
                    viewModel.saveBooleanPref("FOLDER_WIDGET_FIRST_LAUNCH", true)
                    viewModel.trackEvents("FOLDER_WIDGET_FIRST_LAUNCH")
                }

            } else {
                e(this@FolderHomeActivity, "Core_Event: FOLDER_OPEN_FROM_HOME")
                viewModel.trackEvents("FOLDER_OPEN_FROM_HOME")
            }
        }
        else {
            viewModel.setAppResumedFromUserClickState(true)
        }
    }

    /**
     * Exposes the view model's user-click state setter on the activity.
     */
    fun setAppResumedFromUserClickState(flag: Boolean) {
        viewModel.setAppResumedFromUserClickState(flag)
    }

    private fun setStartFragment() {
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.f_home_nav_graph)
        val extras = intent?.extras
        // The init flag takes precedence. After it, an incomplete onboarding goes to the
        // onboarding screen if onboarding was already launched, and to the loading screen
        // otherwise. A completed onboarding goes to FolderHomeFragment.
        if (extras?.getBoolean(FLAG_FOLDER_FROM_INIT) == true) {
            graph.setStartDestination(R.id.ShowSegmentLoadingFolder)
        } else if (isSegmentOnBoardingRequired()) {
            if (viewModel.getBooleanPref("FOLDER_SEGMENT_ONBOARDING_LAUNCHED"))
                graph.setStartDestination(R.id.SegmentOnboardingFragment)
            else graph.setStartDestination(R.id.ShowSegmentLoadingFolder)
        } else {
            graph.setStartDestination(R.id.FolderHomeFragment)
        }
        // The intent extras become the arguments of the start destination.
        navHostFragment.navController.setGraph(graph, intent?.extras)

    }

    private fun isSegmentOnBoardingRequired(): Boolean {
        return !viewModel.getBooleanPref("FOLDER_SEGMENT_ONBOARDING_COMPLETE")
    }

    private fun keepAnEyeOnNetwork() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkRequest = NetworkRequest.Builder().build()

        connectivityManager.registerNetworkCallback(
            networkRequest,
            object : ConnectivityManager.NetworkCallback() {
                // ConnectivityManager invokes this on a background thread, so the refresh is
                // launched in lifecycleScope. Nothing happens while boolFirst is true.
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    if (!viewModel.boolFirst) {
                        println("on network available")
                        lifecycleScope.launch {
                            viewModel.refresh()
                            viewModel.refreshNetwork()
                        }
                    }
                }
            }.also { networkCallback = it })
    }

    override fun onBackPressed() {
        val currentNavFragment = navHostFragment.childFragmentManager.primaryNavigationFragment
        // Both the home and onboarding fragments close the app with their own animation; any other
        // destination gets the default back handling.
        if (currentNavFragment is FolderHomeFragment)
            currentNavFragment.animateAndCloseApp()
        else if(currentNavFragment is SegmentOnboardingFragment)
            currentNavFragment.animateAndCloseApp()
        else super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The activity is reused here, so fromInit is reset from the new intent, and setIntent
        // makes intent elsewhere (the open event) return it.
        setIntent(intent)
        fromInit = intent?.extras?.getBoolean(FLAG_FOLDER_FROM_INIT) ?: false
        logToFirebase("Folder home onNewIntent() : fromInit=$fromInit")
        // postValue can be called from any thread, and the value reaches observers later on the
        // main thread.
        if (!fromInit) viewModel.launchFolderLoading.postValue(false)
        handleIntent(intent)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    override fun onPause() {
        logToFirebase("FolderHomeActivity onPause() : fromInit=$fromInit")
        super.onPause()
        // On every pause not started from init, an explicit AUTO_UPDATE broadcast is sent to the
        // widget provider.
        if (!fromInit) {
            val intent = Intent(this, ShoppingAppWidgetProvider::class.java)
            intent.action = "AUTO_UPDATE"
            sendBroadcast(intent)
        }
    }

    private fun initAppUpdate() {
        // longVersionCode exists from API 28. Older devices use the int versionCode.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageManager.getPackageInfo(packageName, 0).longVersionCode
        } else {
            packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
        }
        LogHelper.d(
            "InAppUpdateHelper",
            "appupgrade: version code = $versionCode"
        )
        viewModel.coreModuleSDK.inAppCoreSdk.initialize(
            binding.navHostFragmentContentHome,
            versionCode.toInt()
        )
        // checkUpdate is called only after initialize has received the host view and the version
        // code.
        viewModel.coreModuleSDK.inAppCoreSdk.checkUpdate()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Clearing the user-click state makes the following onResume skip open events. A force
        // update with RESULT_OK also sets the widget pop-up action, and the result is passed to
        // handleResult either way.
        if (requestCode == Constants.IN_APP_UPDATE_REQ_CODE) {
            viewModel.setAppResumedFromUserClickState(false)
            if(viewModel.coreModuleSDK.inAppCoreSdk.isForceUpdateAvailable && resultCode == Activity.RESULT_OK) {
                Log.d("force_update_true_2", "onActivityResult_wf")
                viewModel.setWidgetPopUpAction(true)
            }
            else {
                Log.d("force_update_false_2", "onActivityResult")
            }
            LogHelper.d(
                "InAppUpdateHelper",
                "onActivityResult resultCode = $resultCode"
            )
            viewModel.coreModuleSDK.inAppCoreSdk.handleResult(resultCode, data)
        }
    }

    /**
     * The next onResume will then skip open events and set the state back to true.
     */
    override fun onScreenChanged() {
        viewModel.setAppResumedFromUserClickState(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback registered in onCreate goes with this activity.
        networkCallback?.let { (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it) }
        logToFirebase("FolderHomeActivity onDestroy()")
    }

    companion object {
        /**
         * This extra key is read in onCreate, onNewIntent and setStartFragment.
         */
        const val FLAG_FOLDER_FROM_INIT = "FLAG_FOLDER_FROM_INIT"
    }
}
