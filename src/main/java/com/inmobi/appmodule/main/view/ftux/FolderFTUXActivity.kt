/*
 * Runs a first-run onboarding screen that shows three story images in a ViewPager. After the first
 * layout it plays a timed series of view animations that ends by tapping a switch and starting an
 * auto-scroll loop. Each time the indicator animation ends, the pager moves one page and the
 * indicator replays, until the last page. At the last page, after 2.5 seconds, the screen
 * collapses its expandable layout, marks the user onboarded, opens the home screen and finishes.
 * It also refreshes a red-dot timestamp when opened from a widget, shows the skip button after a
 * remote-configured delay, and handles the terms and privacy links.
 */
package com.inmobi.appmodule.main.view.ftux

import android.animation.Animator
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.inmobi.appmodule.R
import com.inmobi.appmodule.databinding.FActivityFolderOnboardingBinding
import com.inmobi.appmodule.main.view.FolderHomeActivity
import com.inmobi.coreutils.TextViewClickMovement
import com.inmobi.coreutils.TextViewClickMovement.LinkType
import com.inmobi.coreutils.TextViewClickMovement.OnTextViewClickMovementListener
import com.inmobi.uiutilmodule.functions.ViewPageScroller
import com.inmobi.uiutilmodule.functions.setViewPageScroller
import com.inmobi.uiutilmodule.helper.DepthPageTransformer
import com.inmobi.utilmodule.functions.e
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FolderFTUXActivity : AppCompatActivity() {

    /**
     * The order sets the page order, and the size sets the last page index used by the
     * auto-scroll; with three drawables the pages run 0 to 2.
     */
    var images = intArrayOf(
        R.drawable.ic_story_one, R.drawable.ic_story_two,
        R.drawable.ic_story_three
    )

    /**
     * Assigned in onCreate, so every other method that reads it must run after that.
     */
    private lateinit var binding: FActivityFolderOnboardingBinding
    /**
     * Created lazily by the activity; its coreModuleSDK supplies the preferences, remote config,
     * analytics and APIs used throughout.
     */
    private val viewModel: FolderFTUXViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for a 32-bit RGBA window surface before the content view is set.
        window.setFormat(PixelFormat.RGBA_8888)
        binding = DataBindingUtil.setContentView(this, R.layout.f_activity_folder_onboarding)
        binding.viewPager.adapter = FolderFTUXViewPagerAdapter(this, images)
        binding.viewPager.setPageTransformer(false, DepthPageTransformer())
        binding.viewPager.setViewPageScroller(ViewPageScroller(this))
        // Posted to the view's queue so the animation sequence starts only after onCreate has
        // returned and the view is attached.
        binding.viewPager.post {
            startAnimation()
        }
        var timeStart = viewModel.coreModuleSDK.preferences.getLong("FOLDER_WIDGET_RED_DOT_DISAPPEAR_TIME")
        var timeEnd = System.currentTimeMillis()
        var diff = timeEnd - timeStart
        // toDays truncates, so 129,600,000 ms (1.5 days) counts as 1 day.
        val numDays = TimeUnit.MILLISECONDS.toDays(diff)
        e(message = "fromWidget89: ${intent.extras?.getBoolean("fromWidget")}")
        // Missing extras give null, which is not equal to true, so only an explicit true flag
        // enters this branch.
        if(intent.extras?.getBoolean("fromWidget") == true){
            var redDotDays =  viewModel.coreModuleSDK.remoteConfig.getLongConfig(this, "FOLDER_WIDGET_RED_DOT_DAYS")
            e(message = "RedDot78 numDays ${numDays}")
            e(message = "RedDot78 it ${redDotDays}")
            // The timestamp moves to now only once at least the configured number of whole days
            // has passed; with redDotDays 3 and 2 days elapsed, nothing is saved and the old time
            // stays.
            if(numDays >= redDotDays ){
                viewModel.coreModuleSDK.preferences.saveLong("FOLDER_WIDGET_RED_DOT_DISAPPEAR_TIME", System.currentTimeMillis())
            }
        }
        // Runs alongside the entrance animation rather than after it.
        skipDelay()
        setClickToPrivacyAndTerms()
    }

    /**
     * Sets a movement method on the tnc text that reports link clicks; any link text other than
     * the two string resources is ignored.
     */
    private fun setClickToPrivacyAndTerms() {
        val folderApplicationProvider = viewModel.coreModuleSDK.apis.getFolderApplicationProvider()
        binding.tnc.movementMethod = TextViewClickMovement(
            binding.tnc.context,
            object : OnTextViewClickMovementListener {
                override fun onLinkClicked(linkText: String?, type: LinkType?) {
                    if (linkText == this@FolderFTUXActivity.getString(R.string.terms_of_service_reference_value)) {
                        startActivity(folderApplicationProvider.destinationController.getTermAndConditionsIntent(this@FolderFTUXActivity))
                        val eventDetails = hashMapOf<String, String>()
                        eventDetails["pageName"] = "FTUX"
                        viewModel.trackEvents("FOLDER_T&C_CLICKED", eventDetails)
                    } else if (linkText == this@FolderFTUXActivity.getString(R.string.privacy_policy_reference_value)) {
                        startActivity(folderApplicationProvider.destinationController.getPrivacyPolicyIntent(this@FolderFTUXActivity))
                        val eventDetails = hashMapOf<String, String>()
                        eventDetails["pageName"] = "FTUX"
                        viewModel.trackEvents("FOLDER_PRIVACY_POLICY_LINK_CLICKED", eventDetails)
                    }
                }
            })
    }

    private fun skipDelay() {
        // The coroutine runs only while the lifecycle is at least CREATED and is cancelled when
        // the activity is destroyed.
        lifecycleScope.launchWhenCreated {
            // Remote config value is in seconds
            val skipDelay = viewModel.coreModuleSDK.remoteConfig.getLongConfig(this@FolderFTUXActivity, "FOLDER_SKIP_DELAY")
            // The config is in seconds, so 5 gives 5000 ms. Execution returns to the main thread
            // before the next line touches the view.
            withContext(Dispatchers.IO) { delay(skipDelay * 1000) }
            // The alpha animation in startAnimation leaves visibility unchanged, so this is the
            // only place the button is revealed.
            binding.skip.visibility = View.VISIBLE
        }
    }

    private fun startAnimation() {
        // animate() returns at once, so the delay calls stage the waves. The header group starts
        // at 0 ms, the subtitle and ll1 at 500, ll2 at 800, ll3 at 1100 and ll4 at 1400. The
        // switch group and ellipse start at 1700, the fades at 2900 and the click at 3400.
        // Auto-scroll starts at 5100. The coroutine is cancelled on destroy, so later steps never
        // touch views of a destroyed activity.
        lifecycleScope.launch {
            binding.logo.translationX = -100f
            binding.logo.alpha = .5f
            binding.logo.animate()
                .alpha(1f)
                .translationX(0f)
                .setDuration(600)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
            binding.close.translationX = 100f
            binding.close.alpha = .5f
            binding.close.animate()
                .alpha(1f)
                .translationX(0f)
                .setDuration(600)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
            binding.pageTitle.alpha = .0f
            binding.pageTitle.animate().alpha(1f).setDuration(600)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
            binding.blurLayout.translationY = 200f
            binding.blurLayout.alpha = .5f
            binding.blurLayout.animate().alpha(1f).translationY(0f).setDuration(600)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
            binding.skip.translationY = -200f
            // Skip's starting alpha is not set here, so the fade begins from whatever alpha the
            // layout gives it.
            binding.skip.animate().alpha(1f).translationY(0f).setDuration(600)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
            binding.tnc.translationY = -200f
            binding.tnc.animate().alpha(1f).translationY(0f).setDuration(600)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
            delay(500)
            binding.subTitle.translationY = 40f
            binding.subTitle.animate().alpha(1f).translationY(0f).setDuration(200)
                .setInterpolator(OvershootInterpolator()).start()
            binding.ll1.translationY = -40f
            binding.ll1.animate().alpha(1f).translationY(0f).setDuration(200)
                .setInterpolator(OvershootInterpolator()).start()
            delay(300)
            binding.ll2.translationY = -40f
            binding.ll2.animate().alpha(1f).translationY(0f).setDuration(200)
                .setInterpolator(OvershootInterpolator()).start()
            delay(300)
            binding.ll3.translationY = -40f
            binding.ll3.animate().alpha(1f).translationY(0f).setDuration(200)
                .setInterpolator(OvershootInterpolator()).start()
            delay(300)
            binding.ll4.translationY = -40f
            binding.ll4.animate().alpha(1f).translationY(0f).setDuration(300)
                .setInterpolator(OvershootInterpolator()).start()
            delay(300)
            binding.switchEnrichText.translationX = -100f
            binding.switchEnrichText.animate().alpha(1f).translationX(0f).setDuration(400)
                .setInterpolator(OvershootInterpolator()).start()
            binding.switchEnrich.translationX = -100f
            binding.switchEnrich.animate().alpha(1f).translationX(0f).setDuration(400)
                .setInterpolator(OvershootInterpolator()).start()
            binding.switchEnrichView.translationX = 100f
            binding.switchEnrichView.animate().alpha(1f).translationX(0f).setDuration(400)
                .setInterpolator(OvershootInterpolator()).start()
            binding.ellipse.scaleX = 0f
            binding.ellipse.scaleY = 0f
            binding.ellipse.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(400)
                .setInterpolator(AccelerateInterpolator()).start()
            // The view keeps one property animator, so this 300 ms start delay carries over to the
            // later fade-out of the ellipse. Rotation does not cancel the running scale animation
            // because it is a different property.
            binding.ellipse.animate().setStartDelay(300).rotationBy(90f).setDuration(400)
                .setInterpolator(OvershootInterpolator()).start()
            delay(1200)
            binding.ellipse.animate().alpha(0f).setDuration(400)
                .setInterpolator(AccelerateDecelerateInterpolator()).start()
            binding.switchEnrichText.animate().alpha(0f).translationX(100f).setDuration(400)
                .setInterpolator(AccelerateDecelerateInterpolator()).start()
            delay(500)
            // Toggles the switch through its normal click path, so any listener attached to it
            // runs as if the user tapped it.
            binding.switchEnrich.performClick()
            delay(1700)
            viewpagerAutoscroll()
        }
    }

    /**
     * page is captured by the listener and counts up from 0. pageCount is the last index, 2 for
     * three images. The indicator's first end moves to page 1 and replays it; the second end moves
     * to page 2, which equals pageCount and schedules the finish. Later end events are ignored
     * because page is no longer below pageCount.
     */
    private fun viewpagerAutoscroll() {
        var page = 0
        // The cast relies on the adapter set in onCreate.
        val pageCount = (binding.viewPager.adapter as FolderFTUXViewPagerAdapter).count - 1
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                if (pageCount > page) {
                    binding.viewPager.setCurrentItem(++page, true)
                    when (page) {
                        pageCount -> {
                            // Launched on lifecycleScope, so destroying the activity during the
                            // 2.5 s wait cancels the handoff.
                            lifecycleScope.launch {
                                delay(2500)
                                // Skip or close during the wait has already left this screen.
                                if (!isFinishing) finishAndStartActivity()
                            }
                        }
                        else -> {
                            resetIndicator()
                        }
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        // The first playback starts the chain; without it no end event ever fires and the pager
        // never moves.
        resetIndicator()
    }

    /**
     * Reached from both the skip button and the last auto-scrolled page. The onboarded flag is
     * saved before the home screen is launched and this screen finishes.
     */
    internal fun finishAndStartActivity() {
        binding.expandableLayout.collapse()
        viewModel.coreModuleSDK.remoteConfig.getBooleanConfig(this, "FOLDER_SHOW_OOBE_SCREEN")
        viewModel.coreModuleSDK.preferences.saveUserOnboarded(true)
        launchFolder()
        // Called right after the new activity is started, so the fade replaces the default
        // transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }
    private fun launchFolder() {
        // Forwards the launching intent's flag; it is null when there are no extras.
        val folderFromInit:Boolean?= intent?.extras?.getBoolean("FLAG_FOLDER_FROM_INIT")
        val intent = Intent(this.application.applicationContext, FolderHomeActivity::class.java)
        intent.putExtra("FLAG_FOLDER_FROM_INIT",folderFromInit)
        // Required because the activity is started from the application context, which has no task
        // of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.application.startActivity(intent)
    }

    /**
     * Fades the indicator in to 0.8 over 500 ms and waits 600 ms so the fade is done before
     * playback. The end of that playback drives the next page through the auto-scroll listener.
     */
    internal fun resetIndicator() {
        lifecycleScope.launch {
            binding.animationView.alpha = 0f
            binding.animationView.animate().alpha(.8f).setDuration(500).start()
            delay(600)
            binding.animationView.playAnimation()
        }
    }

    /**
     * The View parameter matches the layout click-handler signature and is unused.
     */
    fun onExpandClicked(view: View) {
        binding.expandableLayout.expand()
    }

    fun onSkipClicked(view: View) {
        viewModel.coreModuleSDK.analytics.trackEvents("FOLDER_INTRO_SKIPPED")
        finishAndStartActivity()
    }

    fun onCloseClicked(view: View) {
        viewModel.coreModuleSDK.analytics.trackEvents("FOLDER_INTRO_CLOSED")
        // Unlike skip, this closes this activity and those below it with the same affinity without
        // saving the onboarded flag or opening the home screen.
        finishAffinity()
    }
}
