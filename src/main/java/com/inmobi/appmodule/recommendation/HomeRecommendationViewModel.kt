/*
 * Gives the recommendation screens access to core module data. Two RefreshableLiveData sources
 * wrap the lookups for selected apps and recommended apps. Preference saving, analytics and the
 * home deep link are passed through to a CoreModuleSDK that is built on first use.
 */
package com.inmobi.appmodule.recommendation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.inmobi.coremodule.CoreModuleSDK
import com.inmobi.coremodule.packages.CorePackages
import com.inmobi.coremodule.recommendation.CoreRecommendedApps
import com.inmobi.utilmodule.helper.RefreshableLiveData

class HomeRecommendationViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built from the application on first access and shared by every member below.
     */
    private val coreModuleSDK: CoreModuleSDK by lazy {
        CoreModuleSDK.build(application)
    }

    private val _apps = RefreshableLiveData {
        coreModuleSDK.packages.getSelectedApps()
    }
    val apps: LiveData<List<CorePackages>> = _apps

    private val _recommendedApps = RefreshableLiveData {
        coreModuleSDK.recommendation.getRecommendedApps()
    }
    val recommendedApps: LiveData<List<CoreRecommendedApps>> = _recommendedApps

    /**
     * Read from the SDK once, on first access, and cached after that.
     */
    val homeDeepLink: String by lazy {
        coreModuleSDK.deepLinks.getHomeDeepLink()
    }


    fun saveBooleanPref(key: String, value: Boolean) {
        coreModuleSDK.preferences.saveBoolean(key, value)
    }

    /**
     * Params default to an empty map, so callers can send an event without any extra data.
     */
    fun trackEvents(event: String, params: HashMap<String, String> = HashMap()) {
        coreModuleSDK.analytics.trackEvents(event, params)
    }
}
