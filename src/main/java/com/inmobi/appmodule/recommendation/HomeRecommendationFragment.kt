/*
 * Shows a card of up to six recommended apps that are not installed yet. onCreateView builds the
 * adapter over one shared list and refills that list whenever the view model's recommendation data
 * emits: the data is converted, filtered to apps not installed, shuffled and cut to six. A click
 * opens the app's store URL. onResume re-checks installation and marks apps that are now installed
 * as selected. The close button stays hidden for four seconds; closing the card saves a preference
 * and asks the parent fragment to hide it.
 */
package com.inmobi.appmodule.recommendation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.inmobi.appmodule.R
import com.inmobi.appmodule.databinding.HomeFragmentOobeBinding
import com.inmobi.appmodule.main.view.FolderHomeActivity
import com.inmobi.appmodule.main.view.fragment.FolderHomeFragment
import com.inmobi.coremodule.model.App
import com.inmobi.coremodule.model.toApps
import com.inmobi.coremodule.packages.AppSelectedStatus
import com.inmobi.utilmodule.functions.GlobalFunctions
import com.inmobi.utilmodule.functions.isPackageInstalled
import com.inmobi.utilmodule.functions.logToFirebase

class HomeRecommendationFragment : Fragment() {
    private val viewModel: HomeRecommendationViewModel by viewModels()
    /**
     * The adapter holds this same list instance, so the list is changed in place and then
     * notifyDataSetChanged is called, rather than the list being replaced.
     */
    private val recommendedApps = ArrayList<App>()
    lateinit var adapter: HomeRecommendationAdapter
    lateinit var binding: HomeFragmentOobeBinding
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reads binding when it runs. This is fine because binding is assigned in onCreateView before
     * the runnable is posted.
     */
    private val delayRunnable = Runnable {
        binding.closeBtn.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logToFirebase("HomeRecommendationFragment onCreate() : savedInstanceState isNULL = ${savedInstanceState == null}")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment_oobe, container, false)
        // Logs the card being opened each time the view is created.
        viewModel.trackEvents("FOLDER_OPEN_APP_RECOMMENDATION_CARD")

        adapter = HomeRecommendationAdapter(
            context = requireContext(),
            listApps = recommendedApps,
            appClicked = HomeOnAppClicked { app ->
                // Set user clicked to other app state
                if (requireActivity() is FolderHomeActivity) {
                    (requireActivity() as FolderHomeActivity).setAppResumedFromUserClickState(false)
                }
                viewModel.trackEvents("FOLDER_CLICK_APP_RECOMMENDATION", hashMapOf(Pair("origin", "OOBE")))
                GlobalFunctions.openAppCTA(app.storeUrl, requireContext())
            }
        )

        viewModel.recommendedApps.observe(viewLifecycleOwner) {
            it?.let {
                recommendedApps.clear()
                // Example: 10 recommendations with 3 already installed leave 7. These are
                // shuffled, and take(6) keeps 6 of them. With fewer than six left, all of them
                // stay.
                val newAppsList = it.toApps().getNotInstalledApps().shuffled()
                recommendedApps.addAll(newAppsList.take(6))
                refreshList()
                adapter.notifyDataSetChanged()
            }
        }

        binding.recommendedIconsGrid.adapter = adapter
        changeCloseButtonVisibilityWithDelay()
        return binding.root
    }

    private fun changeCloseButtonVisibilityWithDelay() {
        binding.closeBtn.visibility = View.GONE
        // Shows the close button 4000 ms later on the main looper.
        handler.postDelayed(delayRunnable, 4000)
        // The click casts parentFragment to FolderHomeFragment, so this fragment must be nested
        // inside one. Otherwise the cast throws.
        binding.closeBtn.setOnClickListener {
            viewModel.saveBooleanPref("FOLDER_SRA_EVER_CLOSED", true)
            viewModel.trackEvents("FOLDER_CLOSE_APP_RECOMMENDATION_CARD")
            (this.parentFragment as FolderHomeFragment).setRecommendedCardVisibility(false)
        }
    }


    /**
     * Uses requireActivity for each app, so it may only be called while the fragment is attached.
     */
    private fun List<App>.getNotInstalledApps(): ArrayList<App> {
        val newList = ArrayList<App>()
        this.forEach {
            if (!requireActivity().packageManager.isPackageInstalled(it.packageName)) {
                newList.add(it)
            }
        }
        return newList
    }


    private fun onBack() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.homeDeepLink)))
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        // Catches apps that were installed while the user was away, for example after returning
        // from the store.
        refreshList()
        adapter.notifyDataSetChanged()
    }

    /**
     * Only ever sets SELECTED. An app that is no longer installed keeps whatever status it already
     * had.
     */
    private fun refreshList() {
        recommendedApps.forEach { app ->
            if (requireActivity().packageManager.isPackageInstalled(app.packageName)) {
                app.isSelected = AppSelectedStatus.SELECTED
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending reveal so it does not run after the fragment is destroyed.
        handler.removeCallbacks(delayRunnable)
    }

    companion object {
        fun newInstance(): HomeRecommendationFragment = HomeRecommendationFragment()
    }
}
