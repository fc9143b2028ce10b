/*
 * Drives the folder home screen: a paged grid of the user's app tiles, a stub panel that slides in
 * under the grid, an enrich panel behind a switch, and long-press and settings tooltips. State
 * reaches it from the activity-shared MainViewModel through LiveData observers that onViewCreated
 * attaches. Each mediator pair is handed to observeMediatorWork, and setupInstalledAppsViewPager
 * cuts installedApps into the pages in listByPages that the ViewPager2 adapter reads. The stub and
 * the enrich switch push each other aside: toggleStub and onEnrichClicked turn the other one off
 * and note it in forcedEnrichToHide or forcedStubToHide so it can come back later. An uninstall
 * started from the tooltip menu returns its result through the launcher registered in onAttach.
 */
package com.inmobi.appmodule.main.view.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.HandlerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.viewpager2.widget.ViewPager2
import com.folders.uistubrecomendation.AppRecomendationFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.inmobi.appmodule.R
import com.inmobi.appmodule.allapps.view.AllAppsActivity
import com.inmobi.appmodule.databinding.FItemAllAppsIconBinding
import com.inmobi.appmodule.databinding.FragmentFolderHomeBinding
import com.inmobi.appmodule.main.AppTooltipHelper
import com.inmobi.appmodule.main.AppTooltipMenuView
import com.inmobi.appmodule.main.FolderBottomSheetInstallDialogMenuListener
import com.inmobi.appmodule.main.FolderOnAppInstallListener
import com.inmobi.appmodule.main.SettingTooltipPopupView
import com.inmobi.appmodule.main.adapter.FolderHomePagerAdapter
import com.inmobi.appmodule.main.adapter.FolderOnAppClickedListener
import com.inmobi.appmodule.main.viewmodel.MainViewModel
import com.inmobi.appmodule.recommendation.HomeRecommendationFragment
import com.inmobi.contracts.WidgetPopupProvider
import com.inmobi.coremodule.apis.EnrichSection
import com.inmobi.coremodule.apis.RecommendedSection
import com.inmobi.coremodule.apis.StubSection
import com.inmobi.coremodule.model.App
import com.inmobi.coremodule.model.AppType
import com.inmobi.coremodule.model.toApp
import com.inmobi.coremodule.model.toAppPackage
import com.inmobi.coremodule.model.toApps
import com.inmobi.coremodule.packages.AppStatus
import com.inmobi.coremodule.recommendation.CoreRecommendedApps
import com.inmobi.coreutils.LogHelper
import com.inmobi.onboarding.widget.SetupDeepLinkActivity
import com.inmobi.uiutilmodule.view.FolderBottomSheetMenu
import com.inmobi.utilmodule.functions.GlobalFunctions
import com.inmobi.utilmodule.functions.d
import com.inmobi.utilmodule.functions.doesPackageExistOnDevice
import com.inmobi.utilmodule.functions.findFragmentByTag
import com.inmobi.utilmodule.functions.launchApp
import com.inmobi.utilmodule.functions.logToFirebase
import com.inmobi.utilmodule.functions.openDeepLink
import com.inmobi.utilmodule.functions.replaceFragment
import com.inmobi.utilmodule.functions.showShortToast
import com.inmobi.utilmodule.functions.uninstallApp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment implements the app-click, install-choice, tooltip and widget-popup callbacks
 * itself, so the pager adapter, bottom sheet and tooltip views all call back into this one
 * instance. Many members are internal because top-level helpers such as observeMediatorWork and
 * resumeWithRecommendation receive this fragment as a parameter and read or change its state.
 */
class FolderHomeFragment : Fragment(), FolderOnAppClickedListener, WidgetPopupProvider,
    FolderOnAppInstallListener, AppTooltipHelper.AppTooltipOverlayCallback,
    AppTooltipHelper.AppTooltipMenuCallback, SettingTooltipPopupView.SettingTooltipActionCallback {

    /**
     * Assigned in onCreateView. Any access before that throws, so the animation and observer code
     * only runs from onViewCreated onward.
     */
    internal lateinit var binding: FragmentFolderHomeBinding
    /**
     * Built in initBaseUI around listByPages. bindDataOnReplicatedView checks isInitialized
     * because a tooltip callback may arrive before the adapter exists.
     */
    private lateinit var installedAppsVPAdapter: FolderHomePagerAdapter
    internal val viewModel: MainViewModel by activityViewModels()
    /**
     * Ordered tiles for the grid. It can end with a RECOMMEND tile, or start with one when
     * showAtStart is used, and it can end with a DISCOVER tile that
     * getRecommendedAppAndRemoveDiscover strips.
     */
    internal val installedApps = ArrayList<App>()
    /**
     * The adapter holds this same list instance, so it is always cleared and refilled in place.
     * Assigning a new list would leave the adapter drawing the old one.
     */
    private val listByPages = ArrayList<ArrayList<App>>()
    /**
     * Null means no recommended tile is current. onResume uses it to choose between a full
     * viewModel.refresh and re-showing the existing recommendation.
     */
    internal var curRecommendApp: App? = null
    /**
     * Used directly as the 1000 ms wait before addEnrichFragmentOnMain, and divided by four as the
     * 250 ms start delay of the enter animation.
     */
    internal val delayOneSecond = 1000L
    /**
     * Tiles per organizer page. getViewpagerPosition divides by this value to find the last page.
     */
    private val ORGANIZER_PAGE_MAX_ITEM_COUNT = 8
    /**
     * Set by toggleEnrich just before it changes the switch, so the onEnrichClicked run that
     * follows skips the stub counter-toggle and the analytics call. onEnrichClicked clears it at
     * the end. If the switch already holds the value, no change callback runs and the flag stays
     * set until the next onEnrichClicked.
     */
    private var toggledProgrammatically = false
    /**
     * Created on the first long press and reused afterwards, with its activity and anchor
     * re-pointed on each press.
     */
    private var tooltipViewHelper: AppTooltipHelper? = null
    private var appTooltipView: AppTooltipMenuView? = null
    internal var settingTooltipView: SettingTooltipPopupView? = null
    /**
     * Registered in onAttach. uninstallApp receives it so the uninstall result comes back to the
     * callback there.
     */
    private var uninstallResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Fragment tag under which the stub fragment lives in the child fragment manager. Every lookup
     * of the stub panel goes through this tag.
     */
    private val TAG_APP_RECOMMENDATION_CATEGORY = "STUB_EXPERIENCE"
    /**
     * True when turning enrich on closed the stub. Turning enrich off again reopens the stub and
     * clears the flag.
     */
    private var forcedStubToHide = false
    /**
     * True when opening the stub unchecked the enrich switch. Closing the stub re-checks enrich
     * and clears the flag.
     */
    private var forcedEnrichToHide = false
    /**
     * Once true, handleShowStubUIPreAnim stops scheduling inflation. It is set at the start of
     * inflateOrUpdateAppRecWithCategory, before the existing-fragment check.
     */
    private var isStubFragmentAlreadyInflated = false

    /**
     * Remembered when the uninstall starts, because the activity result only carries a result code
     * and not the package.
     */
    internal var appToBeUnInstalled: App? = null
    internal val lastAddedStubs = arrayListOf<String>()

    /**
     * Slide-in and slide-out sets for the stub container. Each one cancels the other before
     * starting, so only one animation drives the container at a time.
     */
    private var showAnimator: AnimatorSet? = null
    private var removeAnimator: AnimatorSet? = null
    /**
     * Job of the latest observeMediatorWork run. It is cancelled whenever a newer pair arrives.
     */
    private var mediatorJob: Job? = null

    companion object {
        const val TAG = "FolderHomeFragment"
        const val TAG_RECOMMENDATION_CARD_FRAGMENT = "APP_RECOMMENDATION_CARD_FRAGMENT"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering in onAttach happens before the fragment is created, which the Activity
        // Result API requires. Registering later, for example from a click, would throw.
        uninstallResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            d(this, "Uninstall: registered result-receiver resultCode= ${it.resultCode}")
            // Only RESULT_OK continues. On a cancelled uninstall appToBeUnInstalled keeps its
            // value until the next menu choice overwrites it.
            if (it.resultCode == Activity.RESULT_OK) {
                handleUninstalledApp()
            }
        }
    }

    /**
     * Looks up the category on the IO dispatcher, then switches back to Main for
     * handleUninstalledCategory, which works with this fragment's views. Nothing happens when no
     * app was marked for uninstall.
     */
    private fun handleUninstalledApp() {
        appToBeUnInstalled?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                val category = viewModel.getCategoryFromPackageName(it.packageName)
                withContext(Dispatchers.Main) {
                    handleUninstalledCategory(category, this@FolderHomeFragment)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logToFirebase("FolderHomeFragment onCreate() : savedInstanceState isNULL = ${savedInstanceState == null}")
        // The framework restores child fragments from this bundle key. Removing it before
        // super.onCreate, which reads the bundle, means no stale stub, enrich or recommendation
        // fragments come back, and the panels are rebuilt from the view model instead.
        if (savedInstanceState != null && savedInstanceState.containsKey("android:support:fragments")) {
            logToFirebase("FolderHomeFragment onCreate() : removed all fragments")
            //Do not recreate old fragments.
            savedInstanceState.remove("android:support:fragments")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_folder_home,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initBaseUI must run first: it creates installedAppsVPAdapter, which
        // setupInstalledAppsViewPager needs once initObservers starts delivering data.
        initBaseUI()
        viewModel.initStubData()
        viewModel.sendIsDealsExplored(requireContext())
        setClickListeners()
        initObservers()
    }

    private fun initBaseUI() {
        activity?.let {
            // Gives the layout's data-binding expressions the shared view model.
            binding.viewModel = viewModel
        }
        installedAppsVPAdapter =
            FolderHomePagerAdapter(requireActivity(), listByPages, this@FolderHomeFragment)
        binding.appViewPager.adapter = installedAppsVPAdapter
        // The empty configuration callback adds one plain dot per page. setupViewPagerIndicator
        // hides the dots again when there is at most one page.
        TabLayoutMediator(binding.dotIndicatorTabLayout, binding.appViewPager) { _, _ -> }.attach()
        // The async part of the setup runs in lifecycleScope. The rest of this method does not
        // wait for it.
        lifecycleScope.launch { initBaseUIAsync(this@FolderHomeFragment) }
        setAppSettingIcon()
        launchEnterAnimation()
        trackMyAppsSectionSwipes()
    }

    private fun launchEnterAnimation() {
        // Waits for STARTED so the slide does not play while the screen is hidden. Single-value
        // ofFloat animators run from the view's current translation and alpha to 0 and 1.
        lifecycleScope.launchWhenStarted {
            AnimatorSet().apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        binding.apply {
                            rootView.visibility = View.VISIBLE
                            // The setting tooltip is only attempted after the slide ends, so it
                            // anchors to an icon that has stopped moving.
                            showSettingTooltip()
                        }
                    }
                })
                duration =
                    resources.getInteger(R.integer.duration_anim_slide_up_screen).toLong()
                playTogether(
                    ObjectAnimator.ofFloat(
                        binding.rootView,
                        View.TRANSLATION_Y,
                        0f
                    ).apply { interpolator = LinearInterpolator() },
                    ObjectAnimator.ofFloat(
                        binding.rootView,
                        View.ALPHA,
                        1f
                    ).apply { interpolator = AccelerateInterpolator(2f) }
                )
                // With delayOneSecond at 1000 ms, the animation starts 250 ms after start() is
                // called.
                startDelay = delayOneSecond / 4
                start()
            }
        }
    }

    /**
     * The popup counter is raised first. When a force update is pending, it is lowered again and
     * no popup runs, so a skipped attempt is not counted.
     */
    internal fun initWidgetSetUpPopup() {
        viewModel.increaseCounterForWidgetPopup()
        if (!viewModel.isForceUpdateAvailable()) {
            fireWidgetPlacePopup()
        } else {
            viewModel.decreaseCounterForWidgetPopup()
        }
    }

    private fun setClickListeners() {
        binding.apply {
            imgSettingsTop.setOnClickListener {
                openSettings()
            }
            overlayImgSettingsTop.setOnClickListener {
                openSettings()
            }
            imgAddTop.setOnClickListener {
                onPlusClicked()
            }
            overlayImgAddTop.setOnClickListener {
                onPlusClicked()
            }

            // Tracks the state the stub is about to switch to: a stub that is currently selected
            // reports false.
            switchStub.setOnClickListener {
                this@FolderHomeFragment.viewModel.trackStubClickedEvent(!switchStub.isSelected)
                this@FolderHomeFragment.viewModel.saveBooleanPref("FOLDER_USER_INTERACTED_WITH_STUB", true)
                onStubClicked()

            }

            switchEnrichText.setOnClickListener {
                // Flipping the switch fires the checked-change listener below and so
                // onEnrichClicked. The user attribute then records the new state as "true" or
                // "false".
                switchEnrich.isChecked = !switchEnrich.isChecked
                this@FolderHomeFragment.viewModel.coreModuleSDK.analytics.setUserAttribute(
                    hashMapOf(
                        Pair(
                            "FOLDER_ENRICH_STATUS",
                            switchEnrich.isChecked.toString()
                        )
                    )
                )
            }
            btnRecommendation.setOnClickListener { openRecommendation() }

            switchEnrich.setOnCheckedChangeListener { _, _ ->
                onEnrichClicked()
            }

            // Taps on the root area outside the content count as back: they log FOLDER_BACK and
            // run the close animation.
            rootView.setOnClickListener {
                this@FolderHomeFragment.viewModel.trackEvents("FOLDER_BACK ")
                animateAndCloseApp()
            }

            mayBeLater.setOnClickListener { onMayBeLaterClick() }
            iMInterested.setOnClickListener { interestedClicked() }

        }
    }

    private fun interestedClicked() {
        // Records the first-run choice, hides the overlay, and flips enrich through the label's
        // click handler, which also updates the user attribute.
        viewModel.saveFtueInteraction(true)
        binding.overlayView.visibility = View.GONE
        binding.switchEnrichText.performClick()
        viewModel.trackEvents("FOLDER_ENRICH_INTEREST_TAPPED")
    }

    private fun setAppSettingIcon() {
        binding.imgSettingsTop.visibility = View.VISIBLE
    }

    private fun trackMyAppsSectionSwipes() {
        binding.appViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Last scroll state seen. onPageScrolled reads it to notice that a drag has settled on
            // a page.
            private var previousState = 0

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The first selection, fired when the pager first gets pages, only sets
                // hasInitialSwipe. Later selections are tracked with a one-based page number, so
                // position 2 is sent as "3".
                if (viewModel.hasInitialSwipe) {
                    val params = hashMapOf<String, String>()
                    params["page_no"] = (position + 1).toString()
                    viewModel.trackEvents("FOLDER_APP_IN_ORGANIZER_SWIPE", params)
                } else {
                    viewModel.hasInitialSwipe = true
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Any scroll movement dismisses the long-press tooltip, since its anchor tile is
                // moving away.
                appTooltipView?.dismiss()
                // Matches a user drag that lands exactly on a page edge, with zero offset in both
                // units. Fake drags are left alone so they do not close the setting tooltip.
                if (previousState == ViewPager2.SCROLL_STATE_DRAGGING && positionOffset == 0f && positionOffsetPixels == 0) {
                    if (!binding.appViewPager.isFakeDragging) {
                        settingTooltipView?.dismiss()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                previousState = state
            }

        })
    }

    private fun initObservers() {
        // With viewLifecycleOwner as the owner, the callback runs once the view is active. The
        // mediator and recommendation observers are therefore attached only in STARTED or RESUMED,
        // and every other state attaches nothing.
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) {
            when (it.lifecycle.currentState) {
                Lifecycle.State.STARTED, Lifecycle.State.RESUMED -> {
                    observeMediatorAppsData()
                    initRecommendedAppsObserver()
                }

                else -> {
                }
            }
        }
        // These two observers are attached right away, without waiting for STARTED.
        observeNetworkRefresh()
        observeStubDeepLink()
    }

    private fun observeStubDeepLink() {
        // The deep-link observer is attached only if a stub section exists when the view is
        // created. A section that appears later does not add it.
        if (viewModel.stubSection != null) {
            viewModel.stubCardDeepLink.observe(viewLifecycleOwner) {
                lifecycleScope.launch { observeStubDeepLinkWork(this@FolderHomeFragment) }
            }
        }
    }

    private fun observeNetworkRefresh() {
        viewModel.networkRefresh.observe(viewLifecycleOwner) {
            // Each network refresh reloads the stub fragment's current category before handing the
            // rest to observeNetworkRefreshWork.
            refreshAppRec()
            lifecycleScope.launch { observeNetworkRefreshWork(this@FolderHomeFragment) }
        }
    }

    private fun onMayBeLaterClick() {
        // Relies on whatever click handling overlayView already has, then records the "later"
        // choice.
        binding.overlayView.performClick()
        viewModel.trackEvents("FOLDER_ENRICH_INTEREST_LATER")
    }

    private fun toggleStub(shouldShow: Boolean, showWithAnim: Boolean = true) {
        // Opening the stub unchecks a checked enrich switch through toggleEnrich, and notes that
        // in forcedEnrichToHide. Example: enrich on, stub opened, then closed: enrich goes off and
        // the flag is set, then enrich is checked again and the flag cleared.
        if (shouldShow) {
            if (binding.switchEnrich.isChecked) {
                toggleEnrich(false)
                forcedEnrichToHide = true
            }
            showStubUI(showWithAnim)
        } else {
            if (forcedEnrichToHide) {
                toggleEnrich(true)
                forcedEnrichToHide = false
            }
            removeStubUI(showWithAnim)
        }
        // Selection state and both prefs are updated after the UI step, whatever path was taken.
        binding.switchStub.isSelected = shouldShow
        viewModel.setBottomCategoryStubShown(shouldShow)
        viewModel.setRecommendationEnabledAttribute(shouldShow)
    }

    private fun showStubUI(showWithAnim: Boolean) {
        // Without animation the pre and post steps run back to back, leaving the container visible
        // at full alpha with no offset.
        if (!showWithAnim) {
            handleShowStubUIPreAnim()
            handleShowStubUIPostAnim()
            return
        }
        showAnimator = AnimatorSet()
        // Cancelling the remove animation runs its cancel listener, which hides the container and
        // clears appRecDeeplinkCategory before this show starts.
        removeAnimator?.cancel()
        val animatorList: List<Animator> = arrayListOf(
            ObjectAnimator.ofFloat(
                binding.recommendedContainer,
                View.TRANSLATION_Y,
                binding.recommendedContainer.height.toFloat(), 0f
            ).apply {
                interpolator = DecelerateInterpolator()
            },
            ObjectAnimator.ofFloat(binding.recommendedContainer, View.ALPHA, 0f, 1f)
                .apply {
                    interpolator = DecelerateInterpolator()
                }
        )
        showAnimator?.apply {
            addListener(object : AnimatorListenerAdapter() {
                // Resets alpha and translation before the first frame so the container cannot
                // flash in its old place, then makes it visible and schedules inflation.
                override fun onAnimationStart(animation: Animator?) {
                    binding.recommendedContainer.apply {
                        alpha = 0f
                        translationY = height.toFloat()
                    }
                    handleShowStubUIPreAnim()
                }

                // Both cancel and end settle the container at full alpha and zero offset. A
                // cancelled set also fires onAnimationEnd, and the repeated call changes nothing.
                override fun onAnimationCancel(animation: Animator?) {
                    handleShowStubUIPostAnim()
                }

                override fun onAnimationEnd(animation: Animator?) {
                    handleShowStubUIPostAnim()
                }
            })
            duration = resources.getInteger(R.integer.duration_anim_slide_up_screen).toLong()
            playTogether(*animatorList.toTypedArray())
            start()
        }
    }

    private fun handleShowStubUIPreAnim() {
        binding.recommendedContainer.apply {
            // Visibility must be VISIBLE before the fade, and the top margin comes from the dimen
            // resource each time the stub is shown.
            visibility = View.VISIBLE
            (layoutParams as ConstraintLayout.LayoutParams).setMargins(
                0,
                resources.getDimensionPixelSize(R.dimen.margin_recommendation_container_top),
                0,
                0
            )
            setPadding(0, 0, 0, 0)
        }
        // Inflation is deferred until STARTED, because replaceFragment runs a child fragment
        // transaction.
        if (!isStubFragmentAlreadyInflated) {
            lifecycleScope.launchWhenStarted {
                inflateOrUpdateAppRecWithCategory(viewModel.appRecDeeplinkCategory)
            }
        }
    }

    private fun handleShowStubUIPostAnim() {
        binding.recommendedContainer.apply {
            alpha = 1f
            translationY = 0f
        }
    }

    private fun inflateOrUpdateAppRecWithCategory(category: String?) {
        // Without a host activity, or when the fragment is detached, no child fragment can be
        // added, so the call returns without setting the inflated flag.
        if ((activity == null) || !isAdded) return
        isStubFragmentAlreadyInflated = true
        // The first call adds a stub fragment, opened at the given category or at the default one
        // when the category is null or blank. Later calls only move the existing fragment to a
        // non-blank category. A blank category or a fragment of another type is just logged.
        if (findFragmentByTag(TAG_APP_RECOMMENDATION_CATEGORY) == null) {
            val appRecFrag = if (category.isNullOrBlank()) {
                AppRecomendationFragment.newInstance()
            } else {
                AppRecomendationFragment.newInstance(category)
            }
            replaceFragment(
                R.id.recommended_container,
                appRecFrag,
                TAG_APP_RECOMMENDATION_CATEGORY,
                true
            )
        } else {
            val fragment =
                findFragmentByTag(TAG_APP_RECOMMENDATION_CATEGORY)
            if (fragment is AppRecomendationFragment) {
                if (!category.isNullOrBlank()) {
                    fragment.moveToCategoryLazy(category)
                    LogHelper.d(TAG, "appRecCategory: category: $category")
                    return
                }
            }
            LogHelper.d(TAG, "appRecCategory: not handled")
        }
    }

    private fun removeStubUI(showWithAnim: Boolean) {
        // Without animation the container jumps straight to its hidden end state.
        if (!showWithAnim) {
            handleRemoveStubUIPostAnim()
            return
        }
        removeAnimator = AnimatorSet()
        showAnimator?.cancel()
        // Slides down by one container height while fading from the current alpha to 0.
        val animatorList: List<Animator> = listOf(
            ObjectAnimator.ofFloat(
                binding.recommendedContainer,
                View.TRANSLATION_Y,
                0f,
                binding.recommendedContainer.height.toFloat()
            ).apply { interpolator = DecelerateInterpolator() },
            ObjectAnimator.ofFloat(
                binding.recommendedContainer,
                View.ALPHA,
                0f
            )
                .apply { interpolator = DecelerateInterpolator() }
        )
        removeAnimator?.apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator?) {
                    handleRemoveStubUIPostAnim()
                }

                override fun onAnimationEnd(animation: Animator?) {
                    handleRemoveStubUIPostAnim()
                }
            })
            duration = resources.getInteger(R.integer.duration_anim_slide_up_screen).toLong()
            playTogether(*animatorList.toTypedArray())
            start()
        }
    }

    private fun handleRemoveStubUIPostAnim() {
        // The hidden state is alpha 0, GONE and offset by its own height. Clearing
        // appRecDeeplinkCategory makes the next show open the default category unless a new deep
        // link sets one.
        binding.recommendedContainer.apply {
            alpha = 0f
            visibility = View.GONE
            translationY = binding.recommendedContainer.height.toFloat()
        }
        viewModel.appRecDeeplinkCategory = null
    }

    private fun handleEducationAnim() {
        val context = requireContext()
        // The stub counts as open when its container is VISIBLE. The two section flags stay null
        // when a section is absent and are passed on as null.
        val isStubOpen = binding.recommendedContainer.visibility == View.VISIBLE
        val isEnrichOpen = viewModel.enrichSection?.shouldShow
        val isRecommendationOpen = viewModel.stubSection?.shouldShow
        val isEducationBitToBeShown = viewModel.isEducationBitToBeShown(
            context,
            isStubOpen,
            isEnrichOpen,
            isRecommendationOpen
        )

        if (isEducationBitToBeShown) {
            animateOverlayContent()
        } else {
            hideOverlayContent()
        }
    }

    fun setRecommendedCardVisibility(shouldShow: Boolean = true) {
        // Does nothing unless the recommendation section is enabled. When showing, it fades in
        // from alpha 0 to 1 over 300 ms. When hiding, it removes the container at once.
        if (viewModel.recommendationSection?.shouldShow == true) {
            if (shouldShow) {
                binding.recommendedContainer.alpha = 0f
                binding.recommendedContainer.visibility = if (shouldShow) View.VISIBLE else View.GONE
                binding.recommendedContainer.animate().alpha(1f).setDuration(300).start()
            } else {
                binding.recommendedContainer.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // With no current recommended tile the view model reloads everything. Otherwise a trailing
        // DISCOVER tile is dropped and the RECOMMEND tile at either end, which may be null, goes
        // to resumeWithRecommendation.
        if (curRecommendApp == null) {
            viewModel.refresh()
        } else {
            val recApp = getRecommendedAppAndRemoveDiscover()
            lifecycleScope.launch {
                resumeWithRecommendation(recApp, this@FolderHomeFragment)
            }
        }
    }

    private fun onEnrichClicked() {
        // Only user changes move the stub. Turning enrich on while the stub is selected closes it
        // and sets forcedStubToHide. Turning enrich off later reopens it with toggleStub(true,
        // false) and clears the flag. Since switchEnrich is already unchecked by then, toggleStub
        // does not touch enrich again.
        if (!toggledProgrammatically) {
            if (forcedStubToHide) {
                toggleStub(forcedStubToHide, false)
                forcedStubToHide = false
            } else if (binding.switchStub.isSelected) {
                toggleStub(false, false)
                forcedStubToHide = true
            }
        }
        // The expandable section follows the switch, and the first check is also saved as setup
        // done.
        if (binding.switchEnrich.isChecked) {
            binding.expandableLayout.setExpanded(true, false)
            viewModel.saveBooleanPref("FOLDER_ENRICH_SETUP_DONE_EVER", true)
        } else {
            binding.expandableLayout.setExpanded(false, false)
        }
        // The recommended card is shown only while enrich is unchecked.
        setRecommendedCardVisibility(!binding.switchEnrich.isChecked)
        viewModel.saveEnrichExpanded(binding.switchEnrich.isChecked)
        viewModel.enrichFragment?.onEnrichToggled(binding.switchEnrich.isChecked)
        if (!toggledProgrammatically) viewModel.trackEnrichToggled(binding.switchEnrich.isChecked)
        // Cleared so the next change counts as a user action again.
        toggledProgrammatically = false
    }

    private fun toggleEnrich(shouldCheck: Boolean) {
        // The flag must be set before isChecked changes, because the checked-change listener runs
        // synchronously inside that setter.
        toggledProgrammatically = true
        binding.switchEnrich.isChecked = shouldCheck
    }

    private fun openSettings() {
        viewModel.setAppResumedFromUserClickState(false)
        val params = hashMapOf<String, String>()
        // Records whether the icon was clicked while the setting tooltip was up, then resets that
        // flag so the next click starts from false.
        params["tooltip"] =
            (settingTooltipView?.isSettingIconClickedBeforeDismissed ?: false).toString()
        viewModel.trackEvents("FOLDER_SETTINGS_CLICKED", params)
        settingTooltipView?.isSettingIconClickedBeforeDismissed = false
        launchSettingDeeplink()
    }

    private fun launchSettingDeeplink() {
        openDeepLink(viewModel.coreModuleSDK.deepLinks.settingDeepLink)
    }

    private fun onPlusClicked() {
        viewModel.trackEvents("FOLDER_ADD_BUTTON_CLICK")
        viewModel.setAppResumedFromUserClickState(false)
        // Ends the event sync session before leaving for the all-apps screen, which opens with a
        // slide-up transition.
        viewModel.endEventSyncSession()
        startActivity(Intent(activity, AllAppsActivity::class.java))
        activity?.overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.slide_out_up
        )
    }

    internal fun onStubClicked(isFirstLaunch: Boolean = false) {
        // The opened-once pref is written on every call. showHideStub reads it to tell a first
        // launch apart.
        viewModel.saveBooleanPref("BOTTOM_STUB_OPENED_ONCE", true)
        forcedStubToHide = false
        // On first launch the stub opens without animation after APP_REC_INITIAL_DELAY. Otherwise
        // it flips at once: a selected stub closes, an unselected one opens.
        if (isFirstLaunch) {
            lifecycleScope.launch {
                delay(viewModel.APP_REC_INITIAL_DELAY)
                toggleStub(true, false)
            }
        } else {
            val toToggleStub = !binding.switchStub.isSelected
            toggleStub(toToggleStub, false)
        }
    }

    private fun openRecommendation() {
        // Opens the setup screen through an ACTION_VIEW deep link with the first-run flag, then
        // finishes the host activity.
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("swish://swish/folder/setup"))
                .putExtra("FOLDER_SHOW_OOBE_SCREEN", true)
        )
        activity?.finish()
    }

    private fun fireWidgetPlacePopup() {
        // Either the widget deep link opens or the education overlay is evaluated, never both.
        val shouldOpen = viewModel.shouldOpenWidgetIntent(requireActivity())
        if (shouldOpen) {
            openWidgetDeepLink()
        } else if (!shouldOpen) {
            handleEducationAnim()
        }
    }

    private fun openWidgetDeepLink() {
        // The view model notes that the popup opened, and this fragment is registered as the
        // provider before the deep link fires. onWidgetFired below is its override.
        viewModel.isWidgetAddPopUpOpened = true
        viewModel.coreModuleSDK.widgetPopupModel.setWidgetPopupProvider(this)
        openDeepLink(viewModel.coreModuleSDK.deepLinks.widgetPopupDeepLink)
    }

    private fun animateOverlayContent() {
        lifecycleScope.launch {
            // Runs the overlay animation helper only while the fragment is at least STARTED.
            whenStarted { animateOverlayWhenStarted(this@FolderHomeFragment) }
        }
    }

    internal fun hideOverlayContent() {
        binding.overlayView.visibility = View.GONE
    }

    private fun initRecommendedAppsObserver() {
        // viewLifecycleOwner throws when there is no view, so the observer is skipped in that
        // case.
        if (view == null) return
        viewModel.recommendedApps.observe(viewLifecycleOwner) { list ->
            viewModel.boolFirst = false
            // Each emission replaces the shared recommendation list as a whole, then sends
            // attribution and picks a tile again.
            viewModel.recommendedAppsList.clear()
            viewModel.recommendedAppsList.addAll(list)
            viewModel.sendAttribution()
            getRecommendedAppToShowNew()
        }
    }

    private fun observeMediatorAppsData() =
        viewModel.pairMediatorLiveData.observe(viewLifecycleOwner) {
            // Only the newest pair is applied: an older one resuming after its IO step last would
            // put stale apps or stubs back on the page.
            mediatorJob?.cancel()
            mediatorJob = lifecycleScope.launchWhenStarted { observeMediatorWork(this@FolderHomeFragment, it) }
        }

    internal fun setupInstalledAppsViewPager(isNewStubAdded: Boolean = false) {
        // With no apps the pages are emptied, the dots hidden and the empty state possibly shown,
        // while the pager keeps its current visibility.
        if (installedApps.isEmpty()) {
            listByPages.clear()
            installedAppsVPAdapter.notifyDataSetChanged()
            setupViewPagerIndicator(0)
            showEmptyApps()
            return
        }

        // Stops the pulsing that showEmptyApps starts on the add button.
        binding.imgAddTop.clearAnimation()
        listByPages.clear()
        listByPages.addAll(viewModel.getListsByPages(installedApps))
        installedAppsVPAdapter.notifyDataSetChanged()
        setupViewPagerIndicator(installedAppsVPAdapter.itemCount)
        binding.emptyApps.visibility = View.GONE
        binding.appViewPager.visibility = View.VISIBLE

        if (isNewStubAdded) {
            // After a new stub is added the pager jumps to the last page, where the stub was
            // appended.
            binding.appViewPager.currentItem = getViewpagerPosition(installedApps)
        }
    }

    private fun getViewpagerPosition(installedApps: ArrayList<App>): Int {
        // A trailing RECOMMEND or SHIMMER tile is left out of the count. The callers reach here
        // only with a non-empty list, as last() requires.
        val installedAppsSize =
            if (installedApps.last().appType == AppType.RECOMMEND || installedApps.last().appType == AppType.SHIMMER) {
                installedApps.size - 1
            } else {
                installedApps.size
            }
        // Index of the page holding the last real tile. Example: 17 apps plus a RECOMMEND tile
        // gives 17, 17/8 = 2 and 17%8 = 1, so page 2. Exactly 16 apps gives 2 - 1 = page 1.
        val pageIndex: Int = (installedAppsSize / ORGANIZER_PAGE_MAX_ITEM_COUNT) -
                if ((installedAppsSize % ORGANIZER_PAGE_MAX_ITEM_COUNT) == 0) {
                    1
                } else {
                    0
                }
        return pageIndex
    }

    private fun setupViewPagerIndicator(viewPagerSize: Int) {
        // Zero or one page hides the dots. Two or more pages show them.
        if (viewPagerSize <= 1) {
            binding.dotIndicatorTabLayout.visibility = View.GONE
        } else binding.dotIndicatorTabLayout.visibility = View.VISIBLE
    }

    private fun showEmptyApps() {
        // The empty state appears only when there is no recommendation to fill the grid, and the
        // add button starts pulsing to draw attention.
        if (!viewModel.shouldShowRecommendationApps() || viewModel.recommendedAppsList.isEmpty()) {
            binding.emptyApps.visibility = View.VISIBLE
            val connectingAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_animation)
            binding.imgAddTop.startAnimation(connectingAnimation)
        }
    }

    /**
     * Shows the given recommended app, or picks one when [recApp] is null.
     */
    internal fun addRecommendedIcon(recApp: App?) {
        if (recApp != null) {
            // The given app is appended at the end, and its display goes through
            // refreshRecommendationIcon.
            showRecommendationIcon(recApp, refresh = true, showAtStart = false)
        } else {
            getRecommendedAppToShowNew()
        }
    }

    /**
     * Analogous method to `getRecommendedAppToShow` but considering genre and onlyPaidApp, and
     * also applying slider logic (priority params inside apps).
     */
    internal fun getRecommendedAppToShowNew() {
        if (viewModel.shouldShowRecommendationApps()) {
            val recApp: CoreRecommendedApps?
            val singleRecConfig = viewModel.singleRecommendedAppConfig
            val onlyPaidApps = singleRecConfig?.onlyPaidApps ?: false
            val allowedGenre = singleRecConfig?.genre
            val lastConfigJson = viewModel.getStringPref("FOLDER_SINGLE_RECOMMENDED_APP_CONFIG")
            // The config is compared by its toString form. Any change resets the saved priority to
            // Int.MAX_VALUE, so the rotation restarts from the highest-priority app.
            if (singleRecConfig.toString() != lastConfigJson) {
                // if configs has been changed
                viewModel.saveStringPref("FOLDER_SINGLE_RECOMMENDED_APP_CONFIG", singleRecConfig.toString())
                viewModel.saveIntPref("FOLDER_LAST_RECOMMENDED_APP_PRIORITY", Int.MAX_VALUE)
            }

            val listGenreApps = if (allowedGenre.isNullOrBlank()) {
                // No filtering is required
                viewModel.recommendedAppsList
            } else {
                viewModel.recommendedAppsList.filter {
                    it.genre == allowedGenre
                }
            }
            // Drops apps already installed on the device, then apps already shown as stubs in
            // oldStubsList.
            val listNotInstalledGenreApps = arrayListOf<CoreRecommendedApps>()
            listGenreApps.forEach { item ->
                if (!doesPackageExistOnDevice(requireActivity(), item.packageName, requireContext()))
                    listNotInstalledGenreApps.add(item)
            }
            val listStubApps = viewModel.oldStubsList.map { it.packageName }
            val listNotStubGenreApps = arrayListOf<CoreRecommendedApps>()
            listNotInstalledGenreApps.forEach { item ->
                if (!listStubApps.contains(item.packageName))
                    listNotStubGenreApps.add(item)
            }
            val finalGenreList = arrayListOf<CoreRecommendedApps>()
            // An app counts as paid when its uri contains "offer_id". The paid-only filter applies
            // only if at least one paid app remains; otherwise all remaining apps are used.
            val paidGenreApps = listNotStubGenreApps.filter { it.uri.contains("offer_id") }
            if (onlyPaidApps && paidGenreApps.isNotEmpty()) {
                paidGenreApps.forEach {
                    // This writes over priority on the shared objects in
                    // viewModel.recommendedAppsList. A missing or non-numeric offer_id gives 0.
                    it.priority = Uri.parse(it.uri).getQueryParameter("offer_id")?.toIntOrNull() ?: 0
                }
                finalGenreList.addAll(paidGenreApps)
            } else {
                finalGenreList.addAll(listNotStubGenreApps)
            }

            // Rotates downward through priorities. Example: priorities 50, 30 and 10 with a saved
            // 30 gives 10. The next call with a saved 10 finds nothing lower and wraps to 50. A
            // null priority counts as 0.
            val sortedGenreList = finalGenreList.sortedByDescending { it.priority }
            val lastPriority =
                viewModel.getIntPref("FOLDER_LAST_RECOMMENDED_APP_PRIORITY", Int.MAX_VALUE)
            recApp =
                if (sortedGenreList.isNotEmpty()) {
                    val firstHigherPriorityApp = sortedGenreList.firstOrNull {
                        (it.priority ?: 0) < lastPriority
                    }
                    firstHigherPriorityApp ?: sortedGenreList[0]
                } else {
                    null
                }
            if (recApp != null) {
                showRecommendationIcon(
                    toApp(recApp),
                    refresh = true,
                    showAtStart = false
                )
                // The chosen priority, with null saved as 0, becomes the starting point for the
                // next rotation step.
                viewModel.saveIntPref(
                    "FOLDER_LAST_RECOMMENDED_APP_PRIORITY",
                    recApp.priority ?: 0
                )
                return
            }
        }
        // When no app qualifies, only curRecommendApp is cleared. A RECOMMEND tile already in
        // installedApps stays.
        curRecommendApp = null
    }

    private fun getRecommendedAppToShow() {
        if (viewModel.shouldShowRecommendationApps()) {
            val filteredList: ArrayList<App> =
                ArrayList()
            val installedPackages = installedApps.map { it.packageName }

            val listFiltered = viewModel.recommendedAppsList.filter { recommendApps ->
                (!installedPackages.contains(recommendApps.packageName)) && (!doesPackageExistOnDevice(
                    requireActivity(),
                    recommendApps.packageName,
                    requireActivity()
                ))
            }
            filteredList.addAll(toApps(listFiltered))
            if (filteredList.isNotEmpty()) {
                showRecommendationIcon(
                    getRandomWithExclusion(filteredList),
                    refresh = true,
                    showAtStart = false
                )
                return
            }
        }
        curRecommendApp = null
        return
    }

    private fun getRandomWithExclusion(filterList: MutableList<App>): App {
        return if (filterList.size > 1) {
            //exclude current recommended app from filtered random list
            //to prevent back-to-back same recommended app
            curRecommendApp?.let { filterList.remove(it) }
            filterList.random()
        } else {
            filterList.random()
        }
    }

    private fun showRecommendationIcon(
        app: App,
        refresh: Boolean = true,
        showAtStart: Boolean = false
    ) {
        // Replaces the RECOMMEND tile at the chosen end. Example: [A, B, R1] at the end becomes
        // [A, B] and then [A, B, R2]. Without an existing RECOMMEND tile the new one is simply
        // added.
        val recommendationIndex = if (showAtStart) {
            0
        } else {
            installedApps.lastIndex
        }
        if (installedApps.isNotEmpty() && installedApps[recommendationIndex].appType == AppType.RECOMMEND) {
            installedApps.removeAt(recommendationIndex)
        }
        curRecommendApp = app
        // The stub panel is told to exclude this app, so the same package does not appear both as
        // the tile and inside the stub list.
        refreshStubApps(app)
        if (showAtStart) {
            installedApps.add(0, app)
        } else {
            // lastIndex + 1 equals the size, so this appends.
            installedApps.add(installedApps.lastIndex + 1, app)
        }
        // With refresh the icon update goes through refreshRecommendationIcon on Main. Without it
        // the pages are rebuilt directly.
        if (refresh) {
            lifecycleScope.launch(Dispatchers.Main) { refreshRecommendationIcon(app, this@FolderHomeFragment)}
        } else {
            setupInstalledAppsViewPager()
        }
    }

    private fun refreshStubApps(app: App) {
        (childFragmentManager.findFragmentByTag(TAG_APP_RECOMMENDATION_CATEGORY) as? AppRecomendationFragment)?.let { stubFragment ->
            if (isAdded) {
                stubFragment.setAppExcludes(listOf(app.packageName))
                stubFragment.reload(stubFragment.currentPageCategory)
            }
        }
    }

    /**
     * Drops a trailing DISCOVER item and returns the RECOMMEND item found at either end of the list, if any.
     */
    internal fun getRecommendedAppAndRemoveDiscover(): App? {
        var recommendationCard: App? = null
        if (installedApps.isNotEmpty()) {
            // The DISCOVER tile is removed before the ends are checked, so in [A, R, D] the list
            // becomes [A, R] and R is returned. The list is changed in place.
            if (installedApps.last().appType == AppType.DISCOVER) {
                installedApps.removeAt(installedApps.lastIndex)
            }
            if (installedApps.first().appType == AppType.RECOMMEND) {
                recommendationCard = installedApps.first()
            } else if (installedApps.last().appType == AppType.RECOMMEND) {
                recommendationCard = installedApps.last()
            }
        }
        return recommendationCard
    }

    internal suspend fun showHideEnrichToggle(enrichSection: EnrichSection?) {
        val shouldShow = enrichSection?.shouldShow == true
        // INVISIBLE rather than GONE keeps the switch's space in the layout when enrich is off.
        binding.switchEnrich.visibility =
            if (shouldShow) View.VISIBLE else View.INVISIBLE
        binding.switchEnrichText.visibility =
            if (shouldShow) View.VISIBLE else View.INVISIBLE
        addEnrichFragment(shouldShow)
        if (shouldShow) {
            // The saved expanded state, defaulting to false, sets both the switch and the section.
            // A changed switch value also reaches onEnrichClicked through the checked-change
            // listener.
            binding.switchEnrich.isChecked = viewModel.getDealsExpanded(false)
            binding.expandableLayout.setExpanded(viewModel.getDealsExpanded(false), false)
        } else {
            binding.expandableLayout.setExpanded(false, false)
        }
    }

    internal suspend fun showHideStub(
        stubSection: StubSection?,
        isDeepLink: Boolean = false,
        showWithAnim: Boolean = true
    ) {
        val shouldShow = stubSection?.shouldShow == true
        // A missing section or threshold counts as 0. A hidden section also hides the switch, but
        // leaves the container as it is.
        val threshold = stubSection?.minAppsThreshold ?: 0
        binding.switchStub.visibility =
            if (shouldShow) View.VISIBLE else View.GONE
        if (shouldShow) {
            // Once the user has touched the stub switch, the saved shown state decides. Before
            // that, eligibility is computed on IO from the app threshold.
            val canShowStubCard =
                if (viewModel.getBooleanPref("FOLDER_USER_INTERACTED_WITH_STUB")) {
                    viewModel.bottomCategoryStubShown()
                } else {
                    withContext(Dispatchers.IO) {
                        viewModel.canShowStubCard(threshold)
                    }
                }
            // A deep link forces the stub even when it is not eligible. Without one, a checked
            // enrich switch keeps the stub closed.
            if (canShowStubCard || isDeepLink) {
                if (!isDeepLink && binding.switchEnrich.isChecked) {
                    removeStubUI(showWithAnim)
                    return
                }
                binding.recommendedContainer.apply {
                    // Keeps the existing top margin and zeroes the other sides and the padding.
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(0, params.topMargin, 0, 0)
                    setPadding(0, 0, 0, 0)
                }
                inflateOrUpdateAppRecWithCategory(viewModel.appRecDeeplinkCategory)
                // On first use (BOTTOM_STUB_OPENED_ONCE still false), the stub opens after
                // APP_REC_INITIAL_DELAY. Otherwise a stub that is not shown yet opens now.
                if (!binding.switchStub.isSelected) onStubClicked(!viewModel.getBooleanPref("BOTTOM_STUB_OPENED_ONCE")) //if openedOnce=false ie first usage
            } else {
                removeStubUI(showWithAnim)
            }
        }
    }

    internal suspend fun showHideRecommendationCard(recommendationSection: RecommendedSection?) {
        val shouldShow = recommendationSection?.shouldShow == true
        val threshold = recommendationSection?.minAppsThreshold ?: 0
        // A hidden or missing section leaves the card as it is. Eligibility is checked on IO, and
        // the card fragment goes into recommended_container, the same container the stub uses,
        // only while enrich is unchecked.
        if (shouldShow) {
            val recommendationCardShouldShow = withContext(Dispatchers.IO) {
                viewModel.canShowRecommendedCard(threshold)
            }
            if (recommendationCardShouldShow) {
                if (!binding.switchEnrich.isChecked) {
                    setRecommendedCardVisibility(true)
                    replaceFragment(
                        R.id.recommended_container,
                        HomeRecommendationFragment.newInstance(),
                        TAG_RECOMMENDATION_CARD_FRAGMENT,
                        true
                    )
                } else {
                    setRecommendedCardVisibility(false)
                }
            } else {
                setRecommendedCardVisibility(false)
            }
        }
    }

    override fun onAppClick(app: App) {
        // Every tile type ends with trackAppClickEvents below, including types that do nothing
        // here.
        when (app.appType) {
            AppType.INSTALLED -> {
                // The package is marked opened in the view model before the app launches.
                setAppAsOpened(app)
                launchApp(
                    requireContext(),
                    app.packageName
                )
            }

            AppType.RECOMMEND -> GlobalFunctions.openAppCTA(
                app.storeUrl,
                requireContext()
            )

            AppType.DISCOVER -> {
                showShortToast(requireContext(), "Discover Clicked")
            }

            AppType.DEFAULT_APP -> {
                lifecycleScope.launch { onDefaultAppClick(this@FolderHomeFragment, app) }
            }

            // STUB tiles count a download click first. A store URL alone installs, a store URL
            // plus a web URL shows a bottom sheet whose listener wraps this fragment, a web URL
            // alone opens the site, and with neither only analytics run.
            AppType.STUB -> {
                val analyticsCallback =
                    viewModel.coreModuleSDK.apis.folderApplicationProvider.analyticsCallbacks
                analyticsCallback?.onAppStubClicked(app.appName)
                viewModel.coreModuleSDK.analytics.incrementAndSetUserAttribute("FOLDER_USR_DOWNLOAD_CLICKS")
                if (app.storeUrl.isNotBlank()) {
                    if (app.webUrl.isBlank()) {
                        launchAppInstall(app, false)
                    } else {
                        FolderBottomSheetMenu(
                            context = requireContext(),
                            menuResource = R.layout.f_dialog_item_install,
                            item = arrayListOf(app, app),
                            listener = FolderBottomSheetInstallDialogMenuListener(this)
                        ).show()
                    }
                } else if (app.webUrl.isNotBlank()) {
                    launchAppWebsite(app, false)
                }
            }

            else -> {

            }
        }
        viewModel.trackAppClickEvents(app)
    }

    override fun onAppLongPressed(contentView: View, app: App, position: Int): Boolean {
        // Only INSTALLED and STUB tiles get the tooltip menu. The helper is built once and
        // re-pointed at the current activity and anchor, and the menu view is built once around
        // that helper.
        when (app.appType) {
            AppType.INSTALLED, AppType.STUB -> {
                if (tooltipViewHelper == null) {
                    tooltipViewHelper = AppTooltipHelper(
                        requireActivity(),
                        contentView,
                        binding.tooltipBlurLayout,
                        this
                    )
                } else {
                    tooltipViewHelper?.apply {
                        activity = requireActivity()
                        anchorView = contentView
                    }
                }
                if (appTooltipView == null) {
                    appTooltipView = AppTooltipMenuView(
                        tooltipViewHelper!!,
                        binding.appViewPager,
                        this
                    )
                }
                appTooltipView?.show(requireActivity(), app)
            }
            else -> {}
        }
        // Always returns true, so the long press is consumed even for tile types without a menu.
        return true
    }

    override fun bindDataOnReplicatedView(
        binding: FItemAllAppsIconBinding,
        anchorAppModel: App
    ) {
        if (::installedAppsVPAdapter.isInitialized) {
            installedAppsVPAdapter.bindAppViewData(binding, anchorAppModel)
        }
    }

    override fun onTooltipMenuItemClicked(menuItem: AppTooltipHelper.TooltipMenuItem) {
        val anchorAppModel = menuItem.anchorAppModel
        // This when is used as a value over the enum with no else branch, so the code covers every
        // TooltipMenuType and each branch yields the tracked event name.
        val eventName = when (menuItem.type) {
            AppTooltipHelper.TooltipMenuType.UNINSTALL_APP -> {
                // Stored before the uninstall starts, so the result callback registered in
                // onAttach knows which app was removed.
                appToBeUnInstalled = anchorAppModel
                uninstallApp(
                    requireActivity(),
                    anchorAppModel.packageName,
                    uninstallResultLauncher
                )
                viewModel.coreModuleSDK.analytics.incrementAndSetUserAttribute("FOLDER_USR_APP_UNINSTALLED")
                "FOLDER_APP_LP_UNINSTALLED"
            }
            AppTooltipHelper.TooltipMenuType.REMOVE_APP -> {
                // For a STUB tile, the stub panel is also told about the removed package and its
                // genre, if that panel exists.
                viewModel.removeAppViaTooltipMenu(anchorAppModel)
                (childFragmentManager.findFragmentByTag(TAG_APP_RECOMMENDATION_CATEGORY) as? AppRecomendationFragment)?.let {
                    if (anchorAppModel.appType == AppType.STUB)
                        it.notifyPackageRemoved(anchorAppModel.packageName, anchorAppModel.genre)
                }
                viewModel.coreModuleSDK.analytics.incrementAndSetUserAttribute("FOLDER_USR_APP_REMOVED")
                "FOLDER_APP_LP_REMOVED"
            }
        }
        viewModel.trackToolTipEvents(eventName, anchorAppModel)
    }

    override fun launchAppInstall(app: App, isUserChoice: Boolean) {
        // Install and website launches differ only in the URL opened and in the label sent to
        // trackLaunchAppWebsite.
        GlobalFunctions.openAppCTA(app.storeUrl, requireContext())
        viewModel.trackLaunchAppWebsite(app, isUserChoice, "PlaystoreUrl")
    }

    override fun launchAppWebsite(app: App, isUserChoice: Boolean) {
        GlobalFunctions.openAppCTA(app.webUrl, requireContext())
        viewModel.trackLaunchAppWebsite(app, isUserChoice, "WebUrl")
    }

    internal fun refreshAppRec() {
        (childFragmentManager.findFragmentByTag(TAG_APP_RECOMMENDATION_CATEGORY) as? AppRecomendationFragment)?.let {
            // Does nothing when no stub fragment exists or this fragment is detached.
            if (isAdded) it.reload(it.currentPageCategory)
        }
    }

    internal fun refreshParticularCategory(category: String) {
        (childFragmentManager.findFragmentByTag(TAG_APP_RECOMMENDATION_CATEGORY) as? AppRecomendationFragment)?.let {
            if (isAdded) it.reloadParticularCategory(category)
        }
    }

    internal fun showSettingTooltip() {
        val config = viewModel.settingTooltipConfig

        if (config?.shouldShow() == true) {
            // The handler logs failures of this coroutine only. The IO launches inside use
            // lifecycleScope directly and are not its children.
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                LogHelper.d(TAG, "showSettingTooltip: exception: ${throwable.message}")
            }
            lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                val lastShownDayInEpoch = withContext(Dispatchers.IO) {
                    fetchTooltipVisibility()
                }
                if (lastShownDayInEpoch == -1) {
                    // TooltipPopup not shown for the day
                    lifecycleScope.launch(Dispatchers.IO) { saveSettingTooltipVisibility() }
                    // Posting to the settings icon waits until it is laid out, so the popup has a
                    // measured anchor. The popup view is created once and reused on later shows.
                    binding.imgSettingsTop.post {
                        if (settingTooltipView == null) {
                            settingTooltipView =
                                SettingTooltipPopupView(binding.imgSettingsTop, config, this@FolderHomeFragment)
                        }
                        settingTooltipView!!.show(requireActivity())
                        // The popup view is the token for the delayed dismiss, which runs after
                        // AUTO_DISMISSAL_TIMEOUT. The dismissal is logged whether the popup was
                        // still showing or was already closed.
                        HandlerCompat.postDelayed(settingTooltipView!!.anchorView.handler, {
                            if (settingTooltipView?.isShowing() == true) {
                                settingTooltipView?.dismiss()
                            } else {
                                d(this@launch, "setting-tooltip already dismissed()")
                            }
                            lifecycleScope.launch(Dispatchers.IO) { logTooltipDismissed() }
                        }, settingTooltipView, SettingTooltipPopupView.AUTO_DISMISSAL_TIMEOUT)
                        lifecycleScope.launch(Dispatchers.IO) { logTooltipShown() }
                    }
                } else {
                    d(this, "setting-tooltip visible last time")
                }
            }
        }
    }

    /**
     *  Overriding tooltip listeners
     */
    override fun onSettingTooltipClicked() {
        // The tooltip text is read and the event tracked on IO. Dismissing the popup and opening
        // settings happen at once on the calling thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val params = hashMapOf<String, String>()
            params["message"] = settingTooltipView?.tooltipMessage ?: ""
            params["cta_copy"] = settingTooltipView?.tooltipCTACopy ?: ""
            viewModel.trackEvents("FOLDER_SETTINGS_ENHANCE_TOOLTIP_CLICK", params)
        }
        settingTooltipView?.dismiss()
        launchSettingDeeplink()
    }

    override fun onSettingTooltipTouchedOutside() {
        lifecycleScope.launch(Dispatchers.IO) {
            val params = hashMapOf<String, String>()
            params["message"] = settingTooltipView?.tooltipMessage ?: ""
            params["cta_copy"] = settingTooltipView?.tooltipCTACopy ?: ""
            viewModel.trackEvents("FOLDER_SETTING_ENHANCE_TOOLTIP_DISMISSED", params)
        }
    }

    private suspend fun addEnrichFragment(shouldShow: Boolean) {
        // The log includes the view model and enrich fragment hash codes, so a replaced instance
        // shows up as a different number.
        logToFirebase("FolderHomeFragment addEnrichFragment() : viewModel = ${viewModel.hashCode()} enrichFragment = ${viewModel.enrichFragment?.hashCode()}")
        // Only an existing enrich fragment is placed, and it goes into its container even when
        // enrich is hidden. When shown, addEnrichFragmentOnMain runs on Main after a one-second
        // wait.
        viewModel.enrichFragment?.let {
            replaceFragment(
                R.id.enrich_view_container,
                it,
                "ENRICH_EXPERIENCE",
                true
            )

            if (shouldShow) {
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(delayOneSecond)
                    withContext(Dispatchers.Main) { addEnrichFragmentOnMain(this@FolderHomeFragment) }
                }
            }
        }
    }

    fun animateAndCloseApp() {
        lifecycleScope.launch {
            // The close animation helper runs only while the fragment is at least STARTED.
            whenStarted { animateAndCloseAppWhenStarted(this@FolderHomeFragment) }
        }
    }

    private fun setAppAsOpened(app: App) {
        // The app is turned into a package record marked OPENED and saved through the view model.
        val corePackage = toAppPackage(app)
        corePackage.setOpened(AppStatus.OPENED)
        viewModel.updatePackage(corePackage)
    }

    override fun onWidgetFired(showDialog: Boolean) {
        // Starts the widget setup screen with the ShowDialog extra set to the given value.
        Intent(requireActivity(), SetupDeepLinkActivity::class.java).apply {
            putExtra("ShowDialog", showDialog)
            startActivity(this)
        }
    }

}
