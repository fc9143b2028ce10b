/*
 * A loading screen that starts the shopping API request and, once a result arrives or a 5 second
 * timer runs out, chooses between the segment onboarding screen and the folder home screen.
 * onViewCreated records a start time, posts the timeout runnable and registers this fragment as
 * the shoppingData observer. A result goes to onChanged, which cancels the timer and keeps the
 * loader up for at least 600 ms in total. It then posts an action id to the activity-scoped
 * MainViewModel. A second observer navigates directly whenever launchFolderLoadingFragment emits.
 */
package com.inmobi.appmodule.segment.view

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.inmobi.appmodule.R
import com.inmobi.appmodule.main.viewmodel.MainViewModel
import com.inmobi.coremodule.packages.CorePackages
import com.inmobi.onboarding.loader.ShowLoadingFolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShowSegmentLoadingFolder : ShowLoadingFolder(), Observer<List<CorePackages>> {

    val TAG = SegmentOnboardingFragment::class.java.simpleName
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Set only by onChanged, so a timer that fires after a result has arrived does not also go
     * home.
     */
    private var responseReceived = false
    private var waitRunnable : Runnable? = null
    /**
     * Stays -1 until onViewCreated runs, and onChanged measures the elapsed loader time from it.
     */
    private var startTime: Long = -1L
    /**
     * Milliseconds before the loader gives up waiting and goes home.
     */
    private val PROGRESS_TIME_OUT : Long = 5000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "${ShowSegmentLoadingFolder::class.java.simpleName} onCreate" )
        // Called in onCreate rather than onViewCreated, so a recreated view does not request
        // again.
        viewModel.initShoppingAPI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "${ShowSegmentLoadingFolder::class.java.simpleName} onViewCreated" )
        super.onViewCreated(view, savedInstanceState)
        startTime = System.currentTimeMillis()
        // Held in a field so onChanged can remove the same instance from the view's queue.
        waitRunnable = Runnable {
            if (!responseReceived){
                Log.d(TAG, "Launching home due timeout")
                launchHome()
            } else {
                Log.d(TAG, "Handled with observer")
            }
        }.also {
            view.postDelayed(it, PROGRESS_TIME_OUT)
        }
        // Removed again in onStop, so a view that is recreated registers it anew here.
        viewModel.shoppingData.observe(viewLifecycleOwner, this)
        initObservers()
    }

    private fun initObservers() {
        viewModel.launchFolderLoadingFragment.observe(viewLifecycleOwner){
            // Emissions that arrive while the fragment is detached or hidden are dropped, not
            // queued.
            if (!isAdded || !isVisible){
                return@observe
            }
            // When the fragment is opened with FLAG_FOLDER_FROM_INIT, it navigates only if first
            // is false and second is set. Otherwise any non-null second is enough.
            if (arguments?.getBoolean("FLAG_FOLDER_FROM_INIT") == true){
                if (it.first == false && it.second != null) {
                    navigateToAction(it.second!!)
                }
            } else {
                it.second?.let { navigateToAction(it) }
            }
        }
    }

    private fun launchHome() {
        // Saved before the destination check, so the flag is set even if nothing is posted, and
        // later onChanged calls then pick home.
        viewModel.saveBooleanPref("FOLDER_SEGMENT_ONBOARDING_COMPLETE", true)
        if (getNavController()?.currentDestination?.id
            == R.id.ShowSegmentLoadingFolder
        ) {
            Log.d(TAG, "launching for home screen")
            FragmentNavigatorExtras(
                binding.title to getString(R.string.transition_name_page_title),
                binding.loaderView to getString(R.string.transition_name_blur_container)
            )
            viewModel.loadingFragmentNavigateAction.postValue(R.id.action_ShowSegmentLoadingFolder_to_FolderHomeFragment)
        }
    }

    private fun navigateToAction(action: Int) {
        getNavController()?.navigate(action)
    }

    override fun onChanged(appPackages: List<CorePackages>) {
        // Cancels the pending timeout so only this path decides where to go.
        waitRunnable?.let { view?.removeCallbacks(it) }
        responseReceived = true
        Log.d(TAG, "Api-response received ${appPackages?.size}")
        // Any exception thrown in the coroutine below falls back to the home screen.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            Log.d(TAG, "launching for home screen due exception")
            launchHome()
        }
        lifecycleScope.launch(exceptionHandler) {
            var diff = System.currentTimeMillis() - startTime
            Log.d(TAG, "start-time diff $diff")
            // Keep the loader visible for at least 600 ms in total
            diff = 600 - diff
            diff = if (diff < 0) 0 else diff
            delay(diff)
            Log.d(TAG, "launched with delay $diff")
            val installedAppsSize = appPackages?.size ?: 0
            if (installedAppsSize < 0){
                launchHome()
                return@launch
            }

            // Onboarding is shown only while this screen is still current, the app was not started
            // from the splash screen and onboarding has not been completed. Every other case goes
            // home.
            if (getNavController()?.currentDestination?.id
                == R.id.ShowSegmentLoadingFolder
                && !viewModel.isLaunchWithSplashScreen
                && !viewModel.getBooleanPref("FOLDER_SEGMENT_ONBOARDING_COMPLETE")
            ) {
                Log.d(TAG, "launching for segment-onboarding screen")
                FragmentNavigatorExtras(
                    binding.title to getString(R.string.transition_name_page_title),
                    binding.loaderView to getString(R.string.transition_name_blur_container)
                )
                viewModel.loadingFragmentNavigateAction.postValue(R.id.action_ShowSegmentLoadingFolder_to_SegmentOnboardingFragment)
            } else {
                launchHome()
            }
            // Recorded after the navigation choice, with the package count as a string.
            viewModel.setUserAttribute(
                hashMapOf(
                    "FOLDER_FOUND_SEGMENT_SPECIFIC_APPS" to "${installedAppsSize}"
                )
            )
        }
    }

    private fun getNavController(): NavController? {
        // No controller is returned once the activity is gone or finishing, so callers skip
        // navigation.
        if (activity == null || requireActivity().isFinishing)
            return null
        return try {
            requireActivity().findNavController(R.id.nav_host_fragment_content_home)
        }
        catch (e: Exception){
            null
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.shoppingData.removeObserver(this)
    }
}
