/*
 * Shows the device's apps as a paged, searchable grid where the user marks apps, with
 * AllAppsViewModel holding the lists and maps. onCreate sets up the window and pager, then
 * subscribes to the view model's LiveData. When the package list arrives, it is relabelled, sorted
 * by name, recorded in the view model's old map, grouped into pages by makeListOfPackages and
 * shown. Each search change rebuilds the pages from the full sorted list and copies them into the
 * view model's filtered list, which item clicks then update by page and position. Dialog, save and
 * exit signals come back from the view model through observers and end in finishAfterTransition.
 */
package com.inmobi.appmodule.allapps.view

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.inmobi.appmodule.R
import com.inmobi.appmodule.allapps.adapter.AllAppsFragmentAdapter
import com.inmobi.appmodule.allapps.adapter.OnAppCheckedChange
import com.inmobi.appmodule.allapps.viewmodel.AllAppsViewModel
import com.inmobi.appmodule.databinding.FActivityAllAppsBinding
import com.inmobi.coremodule.model.App
import com.inmobi.coremodule.model.toAppPackage
import com.inmobi.coremodule.model.toListApps
import com.inmobi.coremodule.packages.CorePackages
import com.inmobi.uiutilmodule.helper.ZoomOutSlideTransformer
import com.inmobi.utilmodule.functions.doesPackageExistOnDevice
import com.inmobi.utilmodule.functions.getApplicationLabel
import com.inmobi.utilmodule.functions.hideKeyboard
import com.inmobi.utilmodule.functions.logToFirebase
import java.util.Locale
import kotlinx.coroutines.launch

// todo change this name to AppsOrganizerActivity
class AllAppsActivity: AppCompatActivity(), OnAppCheckedChange {
    /**
     * Assigned in onCreate before initObserves, because every observer callback reads views
     * through it.
     */
    lateinit var binding: FActivityAllAppsBinding
    /**
     * The viewModels delegate scopes the view model to this activity, so it outlives configuration
     * changes.
     */
    val viewModel by viewModels<AllAppsViewModel>()

    /**
     * Only assigned once allApps first emits, which is why onItemClick checks isInitialized before
     * using it.
     */
    lateinit var adapter: AllAppsFragmentAdapter
    // todo make this a param or move it to the vm to avoid bad practice
    val NUM_ROWS: Int = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        // Drop the saved fragment state so the pager fragments are not restored
        logToFirebase("AllAppsActivity onCreate() : savedInstanceState isNULL = " + (savedInstanceState == null))
        // This must run before super.onCreate, because that call is where the saved bundle is read
        // back.
        if (savedInstanceState != null && savedInstanceState.containsKey("android:support:fragments")) {
            logToFirebase("AllAppsActivity onCreate() : removed all fragments")
            savedInstanceState.remove("android:support:fragments")
        }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.f_activity_all_apps)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Together with the transparent status bar below, this lets the layout draw behind the
        // status bar.
        window.decorView.systemUiVisibility= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        binding.viewPagerGridApps.apply {
            // Keeps the pager out of the hierarchy's saved state, in line with the fragment state
            // dropped above.
            setSaveFromParentEnabled(false)
            setPageTransformer(ZoomOutSlideTransformer())
            // ViewPager2 keeps its pages in an inner RecyclerView as its first child; turning off
            // overscroll there removes the edge glow when scrolling past the first or last page.
            val recyclerView: RecyclerView = this.getChildAt(0) as RecyclerView
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        initObserves()
    }
    /**
     * Turns the raw package list into pages and also attaches the search listener that rebuilds
     * those pages.
     */
    private fun allAppsObserverCallback(appPackages: List<CorePackages>): Unit {
        // todo move all the sorting and filtering logic to the view model
        appPackages.forEach {
            // Only installed packages get a fresh label; the rest keep the appName they arrived
            // with.
            if (doesPackageExistOnDevice(this, it.packageName, this)) {
                it.appName = getApplicationLabel(this, it.packageName)
            }
        }
        // Sorting ignores case, so "Zoom", "apple", "Maps" come out as apple, Maps, Zoom.
        val sortedApps = appPackages.sortedWith(compareBy({
            it.appName.lowercase(Locale.getDefault())
        }))

        sortedApps.forEach {
            // Keyed by package name, so a duplicate package keeps only the last entry in sorted
            // order.
            viewModel.oldHashMap[it.packageName] = it
        }

        val sortedApsListByAppName = viewModel.makeListOfPackages(sortedApps.toListApps(), NUM_ROWS)
        // A copy, so the reassignments in the watcher below never change sortedApsListByAppName.
        var listFilter = ArrayList(sortedApsListByAppName)
        // Clearing and refilling keeps the same list object that the view model hands out, rather
        // than replacing it.
        viewModel.getFilteredApsListForAdapter().clear()
        viewModel.getFilteredApsListForAdapter().addAll(listFilter)
        adapter = AllAppsFragmentAdapter(this, listFilter)
        binding.progressCircular.visibility = View.GONE

        binding.viewPagerGridApps.adapter = adapter
        // The mediator adds one tab per page, which serves as the dot indicator; the empty lambda
        // leaves each tab unstyled.
        TabLayoutMediator(binding.dotIndicatorTabLayout, binding.viewPagerGridApps) { tab, position ->
        }.attach()

        binding.apply {
            editSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // A blank query, spaces only included, brings back the full paged list and
                    // hides the cancel icon.
                    listFilter = if (p0.isNullOrBlank() || p0.length == 0) {
                        iconCancel.visibility = View.GONE
                        sortedApsListByAppName
                    } else {
                        iconCancel.visibility = View.VISIBLE
                        val filteredList = ArrayList<App>()
                        sortedApsListByAppName.forEach { list ->
                            list.forEach {
                                // Matching is a case-insensitive substring test in the default
                                // locale: the query "ma" keeps "Maps" and "Gmail" but drops
                                // "Zoom".
                                if (!it.appName.lowercase(Locale.getDefault())
                                        .contains(
                                            p0.toString().lowercase(Locale.getDefault())
                                        )
                                ) {
                                    // do nothing and continue
                                } else {
                                    filteredList.add(it)
                                }
                            }
                        }
                        // Matches are grouped into pages again, keeping their sorted order.
                        viewModel.makeListOfPackages(filteredList, NUM_ROWS)

                    }
                    // The pages read their apps from the view model, so it gets the new list too.
                    viewModel.getFilteredApsListForAdapter().clear()
                    viewModel.getFilteredApsListForAdapter().addAll(listFilter)
                    // A fresh adapter and mediator are built from listFilter so the pages and dots
                    // match the new result.
                    adapter = AllAppsFragmentAdapter(this@AllAppsActivity, listFilter)
                    binding.viewPagerGridApps.adapter = adapter
                    TabLayoutMediator(
                        binding.dotIndicatorTabLayout,
                        binding.viewPagerGridApps
                    ) { tab, position ->
                    }.attach()
                }

            })
        }
    }
    /**
     * The Boolean is ignored; any emission ends the screen through the view model.
     */
    private fun saveAndExitObserverCallback(saveAndExit: Boolean): Unit {
        viewModel.endActivity()
    }

    private fun showAppIsNotShoppingDialogObserverCallback(showAppIsNotShoppingDialog: Boolean): Unit {
        showAppIsNotShoppingDialog()
    }

    private fun showHasUnsavedChangesDialogObserverCallback(showHasUnsavedChangesDialog: Boolean): Unit {
        showHasUnsavedChangesDialog()
    }

    private fun endActivityObserverCallback(endActivity: Boolean): Unit {
        endActivity()
    }

    private fun onCancelClickedObserverCallback(onCancelClicked: Boolean): Unit {
        binding.apply {
            // this will trigger the callback passed to the addTextChangedListener method and set the list
            editSearch.setText("")
            hideKeyboard(this@AllAppsActivity)
        }

    }

    /**
     * Each observer is bound to this activity's lifecycle, so LiveData stops calling it once the
     * activity is destroyed.
     */
    private fun initObserves() {
        viewModel.allApps.observe(this) {
            allAppsObserverCallback(it)
        }
        viewModel.saveAndExit.observe(this) {
            saveAndExitObserverCallback(it)
        }
        viewModel.showAppIsNotShoppingDialog.observe(this) {
            showAppIsNotShoppingDialogObserverCallback(it)
        }
        viewModel.showHasUnsavedChangesDialog.observe(this) {
            showHasUnsavedChangesDialogObserverCallback(it)
        }
        viewModel.endActivity.observe(this) {
            endActivityObserverCallback(it)
        }
        viewModel.onCancelClicked.observe(this) {
            onCancelClickedObserverCallback(it)
        }
    }

    /**
     * page and position index the view model's filtered list, which matches the shown pages
     * because both are filled together; the package-keyed new map records the latest state of the
     * clicked app.
     */
    override fun onItemClick(
        app: App,
        page: Int,
        position: Int
    ) {
        viewModel.getNewHashMap()[app.packageName] = app.toAppPackage()
        // todo check if this item is selected & update ui accordingly
        viewModel.getFilteredApsListForAdapter()[page][position].isSelected =
            app.isSelected
        if (::adapter.isInitialized) {
            // Each adapter item is a whole page, so the page is refreshed rather than a single
            // app.
            adapter.notifyItemChanged(page)
        }
    }

    /**
     * The View argument is unused; the view model decides what Done means.
     */
    fun onDoneClicked(view: View) {
        viewModel.onDoneClicked()
    }

    fun onCancelClicked(view: View) {
        viewModel.onCancelClicked()
    }


    fun onCloseClicked(view: View) {
        viewModel.onCloseClick()
    }

    /**
     * Lets any shared-element exit transition play before the activity closes.
     */
    private fun endActivity() {
        finishAfterTransition()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.allApps.removeObserver {
            allAppsObserverCallback(it)
        }
        viewModel.saveAndExit.removeObserver{
            saveAndExitObserverCallback(it)
        }
        viewModel.showAppIsNotShoppingDialog.removeObserver{
            showAppIsNotShoppingDialogObserverCallback(it)
        }
        viewModel.showHasUnsavedChangesDialog.removeObserver{
            showHasUnsavedChangesDialogObserverCallback(it)
        }
        viewModel.endActivity.removeObserver {
            endActivityObserverCallback(it)
        }
        viewModel.onCancelClicked.removeObserver {
            onCancelClickedObserverCallback(it)
        }
    }

    override fun finish() {
        super.finish()
        // Set right after finish so the slide animation replaces the default exit animation.
        overridePendingTransition(R.anim.slide_from_top, R.anim.slide_in_top)
    }

    // todo move dialogs to live data
    private fun showHasUnsavedChangesDialog() {
        // Yes ends the screen and reports the organizer as skipped; No only dismisses the dialog.
        AlertDialog.Builder(this)
            .setMessage(R.string.has_unsaved_changes_dialog_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                viewModel.endActivity()
                // sendOrganizerSkippedEvent is called inside a coroutine on the activity's
                // lifecycleScope.
                lifecycleScope.launch {
                    viewModel.sendOrganizerSkippedEvent()
                }
            }
            .setNegativeButton(R.string.no) { _, _ ->
                // dismiss
            }
            .show()
    }

    private fun showAppIsNotShoppingDialog() {
        // Yes hands over to the view model's saveAndExit; No only dismisses the dialog.
        AlertDialog.Builder(this)
            .setMessage(R.string.app_is_not_shopping_dialog_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                viewModel.saveAndExit()
            }
            .setNegativeButton(R.string.no) { _, _ ->
                //dismiss
            }
            .show()
    }

}
