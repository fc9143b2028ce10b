/*
 * Backs a screen where the user marks installed apps as selected, unselected or undecided. The UI
 * edits entries in newHashMap, and these are compared by package name against the snapshot in
 * oldHashMap. onDoneClicked checks the changes and then saves through saveAndExit, while
 * onCloseClick either closes or asks about unsaved changes. Results reach the UI only as one-shot
 * events exposed as LiveData, and analytics events follow a save or a skip. makeListOfPackages
 * separately splits an app list into pages.
 */
package com.inmobi.appmodule.allapps.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.inmobi.coremodule.CoreModuleSDK
import com.inmobi.coremodule.model.App
import com.inmobi.coremodule.packages.AppSelectedStatus
import com.inmobi.coremodule.packages.CorePackages
import com.inmobi.utilmodule.helper.SingleLiveDataEvent

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllAppsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built on first access, so the SDK is not created until allApps, a save or a tracking call
     * needs it.
     */
    private val coreModuleSDK: CoreModuleSDK by lazy { CoreModuleSDK.build(application) }

    /**
     * Created once on first read from the packages database, so every observer shares the same
     * LiveData instance.
     */
    val allApps: LiveData<List<CorePackages>> by lazy {
        coreModuleSDK.packages.getInstalledAppsFromDB()
    }

    /**
     * Unlike the other event sources this one is internal, so other code in the module can post to
     * it directly.
     */
    internal val _saveAndExit = SingleLiveDataEvent<Boolean>()
    val saveAndExit: LiveData<Boolean>
            get() = _saveAndExit

    private val _showAppIsNotShoppingDialog = SingleLiveDataEvent<Boolean>()
    val showAppIsNotShoppingDialog: LiveData<Boolean>
            get() = _showAppIsNotShoppingDialog

    private val _showHasUnsavedChangesDialog = SingleLiveDataEvent<Boolean>()
    val showHasUnsavedChangesDialog: LiveData<Boolean>
        get() = _showHasUnsavedChangesDialog

    private val _endActivity = SingleLiveDataEvent<Boolean>()
    val endActivity: LiveData<Boolean>
            get() = _endActivity

    private val _onCancelClick = SingleLiveDataEvent<Boolean>()
    val onCancelClicked: LiveData<Boolean>
        get() = _onCancelClick

    /**
     * Working copy edited by the UI; every entry's packageName must also be a key in oldHashMap,
     * or the !! lookups below throw.
     */
    private val newHashMap = HashMap<String, CorePackages>()

    fun getNewHashMap(): HashMap<String, CorePackages>{
        return newHashMap
    }

    /**
     * Only isSelected is read from this snapshot, so its entries must be objects separate from
     * those in newHashMap for an edit to show as a change.
     */
    var oldHashMap = HashMap<String, CorePackages>()

    private val filteredApsListForAdapter = ArrayList<List<App>>()

    fun getFilteredApsListForAdapter(): ArrayList<List<App>>{
        return filteredApsListForAdapter
    }

    fun trackEvents(event: String, params: HashMap<String, String> = HashMap()) {
        coreModuleSDK.analytics.trackEvents(event,params)
    }

    fun saveAndExit() {
        // Runs on IO because updatePackage writes to storage; the event is then set on Main, since
        // a LiveData value must be set on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            for (item in newHashMap) {
                val oldValue = oldHashMap[item.value.packageName]!!.isSelected
                val newValue = newHashMap[item.value.packageName]!!.isSelected
                if (oldValue != newValue) {
                    val eventValue = HashMap<String, String>()
                }
                // Every entry is written, whether or not its status changed.
                coreModuleSDK.packages.updatePackage(item.value)
            }
            withContext(Dispatchers.Main) {
                _saveAndExit.value = true
            }
            // Called after the save event is posted, so the analytics counts come from the map as
            // it was saved.
            sendOrganizerClickedEvent()
        }
    }

    /**
     * Stops at the first changed entry that the check flags and shows the dialog without saving;
     * otherwise every entry is saved.
     */
    fun onDoneClicked() {
        for (item in newHashMap) {
            val oldValue = oldHashMap[item.value.packageName]!!.isSelected
            val newValue = newHashMap[item.value.packageName]!!.isSelected
            if (oldValue != newValue) {
                if (isSelectedItemNotShoppingApp(item.value)) {
                    showAppIsNotShoppingDialog()
                    return
                }
            }
        }
        saveAndExit()
    }

    fun onCloseClick(){
        // With no edits there is nothing to lose, so the skip event is sent and the screen closes
        // at once.
        if (newHashMap.isEmpty()) {
            sendOrganizerSkippedEvent()
            endActivity()
        } else {
            // Only entries visited before the first real change get the reset below, because the
            // loop returns at that change.
            for (item in newHashMap) {
                val oldValue = oldHashMap[item.value.packageName]!!.isSelected
                var newValue = item.value.isSelected
                // an app that was undecided and is now unselected is reset to undecided and not counted as a change
                if (oldValue == AppSelectedStatus.NOT_DECIDED && newValue == AppSelectedStatus.UNSELECTED ) {
                    item.value.isSelected = AppSelectedStatus.NOT_DECIDED
                    newValue = AppSelectedStatus.NOT_DECIDED
                }
                if (oldValue != newValue) {
                    showHasUnsavedChangesDialog()
                    return
                }
            }
            sendOrganizerSkippedEvent()
            endActivity()
        }
    }

    private fun isSelectedItemNotShoppingApp(item: CorePackages): Boolean {
        return false
    }

    /**
     * Splits every entry, changed or not: SELECTED goes to added, and any other status, including
     * NOT_DECIDED, goes to removed. Both maps are keyed by appName, so two apps with the same name
     * count once.
     */
    private fun getChangedAppsInFolder() : Pair<HashMap<String, String>, HashMap<String, String>>{
        val addedAppsHashMap = HashMap<String, String>()
        val removedAppsHashmap = HashMap<String,String>()
        for (item in newHashMap) {
            if(item.value.isSelected == AppSelectedStatus.SELECTED) {
                addedAppsHashMap.put(item.value.appName, item.value.packageName)
            }
            else {
                removedAppsHashmap.put(item.value.appName,item.value.packageName)
            }
        }
        return Pair(addedAppsHashMap,removedAppsHashmap)
    }

    /**
     * Pages hold rows*4 apps, so 10 apps with rows 2 give pages of 8 and 2. An empty list gives no
     * pages, and with rows 0 the count never returns to 0, so all apps land in one final page.
     */
    fun makeListOfPackages(list: ArrayList<App>, rows:Int):  ArrayList<ArrayList<App>> {
        val packageListShown = ArrayList<ArrayList<App>>()
        val listTemp = ArrayList<App>()
        var count = 0
        for (item in list) {
            listTemp.add(item)
            count = count + 1
            if (count == rows *4) {
                count = 0
                // Cloned before the clear, so the stored page keeps its items while listTemp is
                // reused.
                packageListShown.add(listTemp.clone() as ArrayList<App>)
                listTemp.clear()
            }
        }
        // Adds the partial last page; this is skipped when the list size is an exact multiple of
        // the page size.
        if (count != 0) {
            count = 0
            packageListShown.add(listTemp.clone() as ArrayList<App>)
            listTemp.clear()
        }

        return packageListShown
    }

    fun endActivity() {
        _endActivity.value = true
    }

    fun onCancelClicked(){
        _onCancelClick.value = true
    }

    private fun showAppIsNotShoppingDialog(){
        _showAppIsNotShoppingDialog.value = true
    }

    private fun showHasUnsavedChangesDialog(){
        _showHasUnsavedChangesDialog.value = true
    }

    fun sendOrganizerSkippedEvent(){
        viewModelScope.launch {
            trackEvents("FOLDER_ADD_FOLDER_ORGANIZER_SKIPPED")
        }
    }

    private fun sendOrganizerClickedEvent(){
        // Computed before the launch, so the counts reflect the map at the moment of the call.
        val (addedAppsHashMap,removedAppsHashMap) = getChangedAppsInFolder()

        viewModelScope.launch {
            trackEvents("FOLDER_ADD_FOLDER_ORGANIZER_CLICKED")
            // Each follow-up event is sent only when its map is non-empty, and appCount is the
            // number of distinct app names.
            if(addedAppsHashMap.isNotEmpty()){
                val eventValue = HashMap<String, String>()
                eventValue.put("appCount", addedAppsHashMap.size.toString())
                trackEvents("FOLDER_APP_ADDED_TO_FOLDERS", eventValue)
            }
            if(removedAppsHashMap.isNotEmpty()){
                val eventValue = HashMap<String, String>()
                eventValue.put("appCount", removedAppsHashMap.size.toString())
                trackEvents("FOLDER_APP_REMOVE_FROM_FOLDERS", eventValue)
            }
        }
    }
}
