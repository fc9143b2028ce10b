/*
 * Shows a screen listing apps taken from the activity-scoped view model's shopping data, then
 * moves on to the folder home destination. onViewCreated sets flags, the shared element
 * transition, the adapter and listeners, then observes shoppingData. Each emission rebuilds the
 * shown list, picks a grid or a horizontal layout, sets the texts and, after one second, plays the
 * confetti or goes straight to the progress animator. When the confetti ends, the progress bar
 * fills over two seconds and reaching 100 navigates home, as the Next button also does. The
 * progress animator's play time is saved in onDestroyView and reapplied when it restarts.
 */
package com.inmobi.appmodule.segment.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet
import com.inmobi.appmodule.R
import com.inmobi.appmodule.databinding.FFragmentSegmentOnboardingBinding
import com.inmobi.appmodule.main.viewmodel.MainViewModel
import com.inmobi.appmodule.segment.adapter.SegmentInstalledAppsAdapter
import com.inmobi.coremodule.model.App
import com.inmobi.coremodule.model.AppType
import com.inmobi.coremodule.model.toListApps
import com.inmobi.coreutils.TextViewClickMovement
import com.inmobi.utilmodule.functions.getApplicationLabel
import com.inmobi.utilmodule.functions.logToFirebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SegmentOnboardingFragment : Fragment() {

    private val TAG = SegmentOnboardingFragment::class.java.simpleName
    /**
     * Serves both as the grid's column count and as the threshold: more than three apps switch to
     * the grid.
     */
    private val MAX_SPAN_COUNT = 4
    /**
     * Up to seven real apps are shown, and the eighth slot is kept for the "more apps" tile.
     */
    private val MAX_ITEM_COUNT = 8
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Set in onCreateView, so reading it before then throws.
     */
    lateinit var binding: FFragmentSegmentOnboardingBinding

    /**
     * The adapter gets this same instance, so the observer changes it in place and then calls
     * notifyDataSetChanged instead of replacing it.
     */
    private val installedApps = ArrayList<App>()

    private var mObjectAnimator: ObjectAnimator? = null
    /**
     * Holds the animator's play time from the last stopAnimation, so a restart resumes instead of
     * starting over.
     */
    private var mAnimationTime: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        logToFirebase("SegmentOnboardingFragment onCreate() : savedInstanceState isNULL = " + (savedInstanceState == null))
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.f_fragment_segment_onboarding,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, SegmentOnboardingFragment::class.java.simpleName + " onViewCreated savedInstanceState isNUll = " + (savedInstanceState == null))
        // initShoppingAPI runs only on a restored state or when the launched flag is already
        // stored. On the very first launch the flag is still false here, because it is written
        // just below.
        if ((savedInstanceState != null) || (viewModel.getBooleanPref(
                "FOLDER_SEGMENT_ONBOARDING_LAUNCHED"
            ))
        ) {
            Log.d(TAG, SegmentOnboardingFragment::class.java.simpleName + " -> initShoppingAPI()")
            viewModel.initShoppingAPI()
        }

        viewModel.saveBooleanPref("FOLDER_SEGMENT_ONBOARDING_LAUNCHED", true)
        val transitionTime : Long = 750
        sharedElementEnterTransition = TransitionSet()
            .setOrdering(TransitionSet.ORDERING_TOGETHER)
            .addTransition(ChangeTransform())
            .addTransition(ChangeImageTransform())
            .addTransition(ChangeBounds())
            .setDuration(transitionTime)

        binding.mainview.visibility = View.VISIBLE

        Log.d(TAG,"adapter initialized")
        // Starts empty and fills when shoppingData emits.
        binding.installedAppsRecyclerview.adapter = SegmentInstalledAppsAdapter(installedApps)

        binding.actionNext.setOnClickListener {
            // Disabling the button for one second blocks repeat taps. navigateToHome also checks
            // the current destination, so a second trigger does not navigate again.
            enableViewWithDelay(binding.actionNext)
            viewModel.trackEvents("FOLDER_CLICK_SEGMENT_SPECIFIC_NEXT")
            navigateToHome()
        }

        // initialize must run before addAnimationListeners, because the update listener is
        // attached through mObjectAnimator with a safe call and would be skipped silently if the
        // animator were still null.
        initialize()
        addAnimationListeners()
        initAppsObserver()
        setClickToPrivacyAndTerms()
    }

    private fun initialize() {

        // The animator runs from the bar's current progress up to 100.
        val progressBar = binding.progressBar

        // ObjectAnimator.ofInt(Object target, String propertyName, int... values)
        mObjectAnimator = ObjectAnimator.ofInt(
            progressBar,
            "progress",
            binding.progressBar.progress,
            100
        ).setDuration(2000) // 2sec
    }

    private fun addAnimationListeners() {
        binding.confettiAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
                // The confetti finishing is what starts the progress countdown.
                playAnimation()
            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationRepeat(p0: Animator?) {
            }
        })
        mObjectAnimator?.addUpdateListener { valueAnimator ->
            val progress = valueAnimator.animatedValue as Int
            binding.progressBar.progress = progress
            // animatedValue reaches 100 only on the final frame of the animator, so this
            // auto-advances once per full run, logged separately from a Next tap.
            if (valueAnimator.animatedValue == 100) {
                binding.actionNext?.let { enableViewWithDelay(it) }
                viewModel.trackEvents("FOLDER_CLICK_AUTO_NEXT")
                navigateToHome()
            }
        }
    }

    private fun enableViewWithDelay(view: View) {
        view.isEnabled = false
        // Re-enabling goes through the view's message queue after 1000 ms.
        view.postDelayed({
            view.isEnabled = true
        }, 1000)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAppsObserver() {
        // Tied to the view lifecycle, so a recreated view registers a fresh observer.
        viewModel.shoppingData.observe(
            viewLifecycleOwner
        ) { apps ->
            installedApps.clear()
            val list = arrayListOf<App>()
            list.addAll(apps.toListApps())

            // The loop below does not wait for this coroutine to complete, so it sees only what
            // addDefaultApps has put into list by then.
            lifecycleScope.launch {
                viewModel.addDefaultApps(list)
            }

            // With 10 apps, indices 0 to 6 are added (seven apps) and then a tile is appended for
            // the other three.
            for ((i, app) in list.withIndex()) {
                if (i < MAX_ITEM_COUNT - 1) { // Max 7 apps are displayed
                    if (app.appType != AppType.DEFAULT_APP ) {
                        // Only non-default apps get their name replaced with the installed label
                        // looked up by package name.
                        app.appName = context?.getApplicationLabel(app.packageName).toString()
                    }
                    installedApps.add(app)
                }
            }

            // if 8 or more apps then add "More apps" button
            if (list.size >= MAX_ITEM_COUNT) {
                // The tile carries the number of hidden apps in appName: for 10 apps, 10 - 7 = 3.
                installedApps.add(
                    App(
                        appName = (list.size - (MAX_ITEM_COUNT - 1)).toString(),
                        getString(R.string.txt_remaining_more_apps),
                        appType = AppType.DISCOVER
                    )
                )
            }
            // Counts every app in the list, not just the ones displayed, so the title and layout
            // reflect the full total.
            val installedAppCount = list.size
            viewModel.trackEvents(
                "FOLDER_LOAD_SEGMENT_SPECIFIC_SCREEN",
                hashMapOf(
                    Pair(
                        "NumberOfApps",
                        "$installedAppCount"
                    )
                )
            )
            if (installedAppCount >= 0) {
                // Four or more apps get a four-column vertical grid. Zero to three apps, for
                // example three, get a single horizontal row.
                if (installedAppCount > MAX_SPAN_COUNT - 1) {
                    binding.installedAppsRecyclerview.layoutManager =
                        GridLayoutManager(
                            binding.root.context,
                            MAX_SPAN_COUNT,
                            GridLayoutManager.VERTICAL,
                            false
                        )
                } else {
                    binding.installedAppsRecyclerview.layoutManager =
                        LinearLayoutManager(
                            binding.root.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                }
                setOnBoardingTitleAndDescription(installedAppCount)
                Log.d(
                    TAG,
                    "ui refreshed with count= ${apps.size} installedApps.size= ${installedApps.size} adapter= ${binding.installedAppsRecyclerview.adapter}"
                )
                binding.installedAppsRecyclerview.adapter?.notifyDataSetChanged()
                // Called again on every emission, so each new emission schedules another animation
                // start.
                initOnBoardingAnimation(installedAppCount)
            } else {
                navigateToHome()
            }
        }
    }

    private fun setOnBoardingTitleAndDescription(installedAppCount: Int) {
        // Picks plural, singular or empty wording. Only the plural title takes the count as a
        // format argument.
        when {
            installedAppCount > 1 -> {
                binding.txtAppsFoundTitle.text =
                    getString(R.string.folder_more_than_one_app_found_title, installedAppCount)
                binding.txtDesc.text =
                    getString(R.string.folder_more_than_one_app_found_description)
            }
            installedAppCount == 1 -> {
                binding.txtAppsFoundTitle.text = getString(R.string.folder_one_app_found_title)
                binding.txtDesc.text = getString(R.string.folder_one_app_found_description)
            }
            else -> {
                binding.txtAppsFoundTitle.text = getString(R.string.folder_no_app_found_title)
                binding.txtDesc.text = getString(R.string.folder_no_app_found_description)
            }
        }
    }

    private fun initOnBoardingAnimation(installedAppCount: Int) {
        // Waits one second off the main thread, then switches back to Main to touch views. With
        // zero apps the confetti is skipped and the progress bar starts at once.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                if (installedAppCount > 0) {
                    binding.confettiAnimationView.playAnimation()
                } else {
                    playAnimation()
                }
            }
        }
    }

    fun animateAndCloseApp() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The fade and the 200 ms delay have the same length, so the activity finishes just as
            // the view becomes transparent.
            binding.mainview.animate()
                .alpha(0F)
                .setDuration(200)
                .setInterpolator(FastOutSlowInInterpolator())
                .start()
            delay(200)
            requireActivity().finish()
        }
    }

    private fun navigateToHome() {
        // The completion flag is written even when the navigation below is skipped.
        viewModel.saveBooleanPref("FOLDER_SEGMENT_ONBOARDING_COMPLETE", true)
        val navController = getNavController()
        val currentDestinationId = navController?.currentDestination?.id
        // Navigating only from this destination prevents a second trigger, such as Next plus the
        // auto-advance, from running the action from a different destination.
        if (currentDestinationId == R.id.SegmentOnboardingFragment) {
            navController?.navigate(
                R.id.action_SegmentOnboardingFragment_to_FolderHomeFragment
            )
        }
    }

    /**
     * Returns null when detached, when the activity is finishing, or when the lookup throws, so
     * callers skip navigation rather than crash.
     */
    private fun getNavController(): NavController? {
        if (activity == null) {
            return null
        }
        if (activity != null && requireActivity().isFinishing) {
            return null
        }
        return try {
            requireActivity().findNavController(R.id.nav_host_fragment_content_home)
        } catch (e: Exception) {
            null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the confetti, and stopAnimation saves the progress animator's position before
        // cancelling it.
        binding.confettiAnimationView.cancelAnimation()
        stopAnimation()
    }


    private fun setClickToPrivacyAndTerms() {
        val folderProvider = viewModel.coreModuleSDK.getApis().folderApplicationProvider
        // Links are matched by their text against the two reference strings. Any other link text
        // does nothing.
        binding.tnc.movementMethod = TextViewClickMovement(binding.tnc.context, object :
            TextViewClickMovement.OnTextViewClickMovementListener {
            override fun onLinkClicked(linkText: String?, linkType: TextViewClickMovement.LinkType?) {
                if (linkText == getString(R.string.terms_of_service_reference_value)) {
                    startActivity(
                        folderProvider.getDestinationController()
                            .getTermAndConditionsIntent(requireContext())
                    )
                    val params = HashMap<String, String>()
                    // Both link handlers tag the event with the same page name.
                    params["pageName"] = "OOBE"
                    viewModel.trackEvents("FOLDER_T&C_CLICKED",
                        params)
                } else if (linkText == getString(R.string.privacy_policy_reference_value)) {
                    startActivity(
                        folderProvider.getDestinationController()
                            .getPrivacyPolicyIntent(requireContext())
                    )
                    val params = HashMap<String, String>()
                    params["pageName"] = "OOBE"
                    viewModel.trackEvents("FOLDER_PRIVACY_POLICY_LINK_CLICKED",
                        params)
                }
            }
        })
    }

    fun playAnimation() {
        // start() begins from zero, so setting currentPlayTime straight after jumps to the saved
        // point. For example, 1500 ms saved resumes 1500 ms into the 2000 ms run.
        mObjectAnimator?.let { it.start()
            it.currentPlayTime = mAnimationTime
        }
    }


    private fun stopAnimation() {
        mObjectAnimator?.let {
            // The play time must be read before cancel so that it can be restored later.
            mAnimationTime = it.currentPlayTime
            it.cancel()
        }
    }
}
