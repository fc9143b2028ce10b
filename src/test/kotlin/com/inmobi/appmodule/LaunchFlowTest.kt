/*
 * Robolectric tests that drive the folder SDK's launch path through the TestHost helper. A test
 * builds a host with chosen enrich, discover, splash and heartbeat settings, calls sdk.init or
 * sdk.launchFolder, and takes the started intent back with nextStarted. TestHost.start launches
 * that intent, and Device.settle advances the looper and clock so that timers, page changes and
 * fragment navigation can run. Results are read from the destination fragment, the host core's
 * preferences, analytics and apis, or the intents and broadcasts recorded by the shadow
 * application. TestHost.install seeds shopping apps before the host is built when a test needs
 * installed apps.
 */
package com.inmobi.appmodule

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.example.folderhost.Device
import com.inmobi.appmodule.data.DiscoverSection
import com.inmobi.appmodule.data.EnrichSection
import com.inmobi.appmodule.main.view.DeepLinkHandleActivity
import com.inmobi.appmodule.main.view.FolderHomeActivity
import com.inmobi.appmodule.main.view.fragment.FolderHomeFragment
import com.inmobi.appmodule.main.view.ftux.FolderFTUXActivity
import com.inmobi.appmodule.segment.view.SegmentOnboardingFragment
import com.inmobi.appmodule.segment.view.ShowSegmentLoadingFolder
import com.inmobi.contracts.DiscoverUiType
import com.inmobi.contracts.WidgetPopupProvider
import com.inmobi.onboarding.widget.SetupDeepLinkActivity
import com.inmobi.uisettingsmodule.settings.main.ui.SettingsActivity
import com.inmobi.uiwidgetmodule.ShoppingAppWidgetProvider
import com.inmobi.uiwidgetmodule.WidgetHeartBeatWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The launch flow: SDK setup, init, launchFolder, the intro, loading, onboarding, deep links. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchFlowTest {

    @Test
    fun `build stores the settings, schedules the heartbeat that then runs, and sets the publisher id`() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Robolectric gives no process name to the application info, so name the default process
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
        // With heartbeats on, building the host enqueues the unique periodic heartbeat work that
        // the checks below look up.
        val host = TestHost(
            enrich = EnrichSection(true),
            discover = DiscoverSection(DiscoverUiType.TYPE_STUB_CARD, 5),
            splash = true,
            heartbeats = true
        ).build()

        // A stub-card discover type fills only the stub section, so the recommendation section
        // stays null.
        val apis = host.core.apis
        assertSame(host, apis.folderApplicationProvider)
        assertTrue(apis.getEnrichSection()!!.shouldShow)
        assertEquals(5, apis.getStubSection()!!.minAppsThreshold)
        assertNull(apis.getRecommendationSection())
        assertTrue(apis.shouldShowSplashScreen())
        assertEquals("examplehost", host.core.analytics.userAttributes["Folder_Publisher_ID"])

        // single() fails unless exactly one work entry exists under this unique name, so building
        // twice must not enqueue a second one.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("WidgetHeartBeatWorker").get().single()
        val specs = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao()
        // The work-spec query runs on its own single-thread executor because WorkManager's Room
        // database rejects queries made on the main thread.
        val interval = Executors.newSingleThreadExecutor().submit<Long> { specs.getWorkSpec(work.id.toString())!!.intervalDuration }
        // Fifteen minutes is also the shortest interval WorkManager accepts for periodic work.
        assertEquals(TimeUnit.MINUTES.toMillis(15), interval.get())
        val heartbeats = app.getSharedPreferences(WidgetHeartBeatWorker.PREFERENCES, 0)
        // Polls at most 40 times with 100 ms settles, so it waits up to 4 seconds and stops as
        // soon as the worker has counted a run.
        repeat(40) { if (heartbeats.getInt(WidgetHeartBeatWorker.KEY_COUNT, 0) == 0) Device.settle(100) }
        // Exactly one run is expected, which shows the periodic work fired once and did not repeat
        // within the wait.
        assertEquals(1, heartbeats.getInt(WidgetHeartBeatWorker.KEY_COUNT, 0))
    }

    @Test
    fun `the discover type keeps at most one of the stub and recommendation sections`() {
        // No enrich section is passed here, so getEnrichSection is null as well as the stub
        // section.
        val apis = TestHost(discover = DiscoverSection(DiscoverUiType.TYPE_RECOMMENDED_APP_CARD, 3)).build().core.apis
        assertEquals(3, apis.getRecommendationSection()!!.minAppsThreshold)
        assertNull(apis.getStubSection())
        assertNull(apis.getEnrichSection())
        // The apis of the first host now report both sections as null after a second host is
        // built, so these sections live in state that the later build replaces rather than in each
        // host alone.
        TestHost(discover = DiscoverSection(DiscoverUiType.TYPE_NONE, 3)).build()
        assertNull(apis.getRecommendationSection())
        assertNull(apis.getStubSection())
    }

    @Test
    fun `init opens the intro with the splash on, else the folder on its loading screen`() {
        // With the splash on, init starts the intro and marks the intent as coming from init.
        TestHost(splash = true).build().apply {
            sdk.init()
            val intent = nextStarted()!!
            assertEquals(FolderFTUXActivity::class.java.name, intent.component!!.className)
            assertTrue(intent.getBooleanExtra(FolderHomeActivity.FLAG_FOLDER_FROM_INIT, false))
        }
        // With the splash off, init skips the intro and starts the folder home directly, still
        // flagged as coming from init.
        TestHost(splash = false).build().apply {
            sdk.init()
            val intent = nextStarted()!!
            assertEquals(FolderHomeActivity::class.java.name, intent.component!!.className)
            assertTrue(intent.getBooleanExtra(FolderHomeActivity.FLAG_FOLDER_FROM_INIT, false))
            // Only starting the intent creates the activity, and settling lets its first
            // destination appear.
            val activity = TestHost.start(intent).get()
            Device.settle()
            assertTrue(TestHost.destination(activity) is ShowSegmentLoadingFolder)
        }
    }

    @Test
    fun `launchFolder opens the intro until onboarding is done, then the folder home`() {
        val host = TestHost(splash = true).build()
        host.sdk.launchFolder()
        assertEquals(FolderFTUXActivity::class.java.name, host.nextStarted()!!.component!!.className)

        // onboarded() returns the host so the call chains; once the user is onboarded, the splash
        // flag turns false and launchFolder goes to home.
        host.onboarded().sdk.launchFolder()
        val intent = host.nextStarted()!!
        assertEquals(FolderHomeActivity::class.java.name, intent.component!!.className)
        assertFalse(host.core.apis.shouldShowSplashScreen())
        val activity = TestHost.start(intent).get()
        Device.settle()
        // A user who has finished onboarding goes straight to the home fragment and skips the
        // loading screen.
        assertTrue(TestHost.destination(activity) is FolderHomeFragment)
    }

    @Test
    fun `the intro pages advance, then it marks the user onboarded and opens the folder`() {
        val host = TestHost(splash = true).build()
        host.sdk.init()
        // startNext both takes the started intro intent and launches it.
        val controller = host.startNext()
        val intro = controller.get()
        val pager = intro.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
        val skip = intro.findViewById<TextView>(R.id.skip)
        // At 1 second the skip button is still hidden; by 3.5 seconds in total it has appeared.
        Device.settle(1000)
        assertFalse(skip.isShown)
        Device.settle(2500)
        assertTrue(skip.isShown)
        var lastPage = 0
        // Up to 60 steps of 250 ms (15 seconds) let the pages advance by themselves. Each step
        // checks that the pager never moves back, and stepping stops once the intro is finishing.
        repeat(60) {
            if (!intro.isFinishing) {
                Device.settle(250)
                assertTrue(pager.currentItem >= lastPage)
                lastPage = pager.currentItem
            }
        }
        assertTrue(intro.isFinishing)
        // The intro finishes on page index 2, so it runs through indices 0 to 2.
        assertEquals(2, lastPage)
        assertTrue(host.core.preferences.getUserOnboarded(false))
        val home = host.nextStarted()!!
        assertEquals(FolderHomeActivity::class.java.name, home.component!!.className)
        assertTrue(home.getBooleanExtra(FolderHomeActivity.FLAG_FOLDER_FROM_INIT, false))
    }

    @Test
    fun `the intro's skip opens the folder, close leaves, and its links open the host's pages`() {
        val host = TestHost(splash = true).build()
        host.sdk.init()
        val launch = host.nextStarted()!!
        val skipped = TestHost.start(launch)
        skipped.get().apply {
            Device.settle(500)
            // Each link is found by the text of its string resource, and tapping it starts a view
            // intent for the host's terms or privacy page.
            tapLink(findViewById(R.id.tnc), getString(R.string.terms_of_service_reference_value))
            assertEquals(TestHost.TERMS, host.nextStarted()!!.dataString)
            tapLink(findViewById(R.id.tnc), getString(R.string.privacy_policy_reference_value))
            assertEquals(TestHost.PRIVACY, host.nextStarted()!!.dataString)
            findViewById<TextView>(R.id.skip).performClick()
            assertTrue(isFinishing)
            assertEquals(FolderHomeActivity::class.java.name, host.nextStarted()!!.component!!.className)
        }
        // The skipped intro is taken through its whole lifecycle before the same launch intent
        // starts a second intro.
        skipped.pause().stop().destroy()
        // Closed on its last page, during the wait before the exit that the end of the pages
        // schedules, and before Android has destroyed the closed screen.
        val closed = TestHost.start(launch)
        closed.get().apply {
            val pager = findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
            // Waits in 250 ms steps, at most 60 of them, until the pager reaches its last page
            // (index 2), so that the close lands inside the scheduled wait.
            repeat(60) { if (pager.currentItem < 2) Device.settle(250) }
            findViewById<android.view.View>(R.id.close).performClick()
            assertTrue(isFinishing)
        }
        // Three seconds cover the pending exit, and no home intent appears afterwards, so closing
        // drops the launch that the end of the pages had scheduled.
        Device.settle(3000)
        assertNull(host.nextStarted())
        closed.pause().stop().destroy()
        // containsAll checks only that these four events were logged, in any order and any number
        // of times.
        assertTrue(host.events().containsAll(
            listOf("FOLDER_T&C_CLICKED", "FOLDER_PRIVACY_POLICY_LINK_CLICKED", "FOLDER_INTRO_SKIPPED", "FOLDER_INTRO_CLOSED")
        ))
    }

    @Test
    fun `the loading screen finds the shopping apps and goes to onboarding on the first run`() {
        // Three shopping apps are installed before the host is built, so the loading screen finds
        // them.
        TestHost.install(3)
        val host = TestHost().build()
        host.sdk.launchFolder()
        val activity = host.startNext().get()
        assertTrue(TestHost.destination(activity) is ShowSegmentLoadingFolder)
        // About 1.5 seconds after launch the loading screen hands over to segment onboarding and
        // records the count found as the string "3".
        Device.settle(1500)
        assertTrue(TestHost.destination(activity) is SegmentOnboardingFragment)
        assertEquals("3", host.core.analytics.userAttributes["FOLDER_FOUND_SEGMENT_SPECIFIC_APPS"])
    }

    @Test
    fun `after the intro the loading screen goes home and marks onboarding complete`() {
        TestHost.install(2)
        val host = TestHost(splash = true).build()
        // The activity is started with FLAG_FOLDER_FROM_INIT false while the splash setting is on.
        // The loading screen then goes home directly and sets the onboarding-complete flag without
        // showing onboarding.
        val activity = TestHost.start(
            Intent(host.app, FolderHomeActivity::class.java).putExtra(FolderHomeActivity.FLAG_FOLDER_FROM_INIT, false)
        ).get()
        Device.settle(1500)
        assertTrue(TestHost.destination(activity) is FolderHomeFragment)
        assertTrue(host.core.preferences.getBoolean("FOLDER_SEGMENT_ONBOARDING_COMPLETE"))
    }

    @Test
    fun `segment onboarding shows seven apps and a more tile, and Next opens the folder`() {
        // Nine apps overflow the grid: seven app tiles plus one "more" tile make the 8 adapter
        // items, and the more tile reads 9 - 7 = 2.
        TestHost.install(9)
        val host = TestHost().build()
        host.sdk.launchFolder()
        val activity = host.startNext().get()
        // Polls up to 30 times with 100 ms settles (3 seconds) until the loading screen has given
        // way to onboarding.
        repeat(30) { if (TestHost.destination(activity) !is SegmentOnboardingFragment) Device.settle(100) }
        val onboarding = TestHost.destination(activity) as SegmentOnboardingFragment
        assertEquals(activity.getString(R.string.folder_more_than_one_app_found_title, 9),
            onboarding.binding.txtAppsFoundTitle.text.toString())
        val tiles = onboarding.binding.installedAppsRecyclerview
        assertEquals(8, tiles.adapter!!.itemCount)
        val more = tiles.findViewHolderForAdapterPosition(7)!!.itemView
        assertTrue(Device.visibleTextsOf(more).contains("2"))
        // Tapping Next goes home and marks segment onboarding complete, like the path that skips
        // onboarding.
        onboarding.binding.actionNext.performClick()
        Device.settle()
        assertTrue(TestHost.destination(activity) is FolderHomeFragment)
        assertTrue(host.core.preferences.getBoolean("FOLDER_SEGMENT_ONBOARDING_COMPLETE"))
    }

    @Test
    fun `segment onboarding words a single app apart and moves on by itself when its progress ends`() {
        assertOnboardingTitleThenHome(1, R.string.folder_one_app_found_title)
    }

    @Test
    fun `segment onboarding says when no shopping app was found`() {
        assertOnboardingTitleThenHome(0, R.string.folder_no_app_found_title)
    }

    /** Reopens an onboarding already launched once: it reloads the apps itself. */
    private fun assertOnboardingTitleThenHome(count: Int, title: Int) {
        TestHost.install(count)
        val host = TestHost().build()
        // Marking onboarding as already launched makes the onboarding screen load the apps itself.
        host.core.preferences.saveBoolean("FOLDER_SEGMENT_ONBOARDING_LAUNCHED", true)
        host.sdk.launchFolder()
        val activity = host.startNext().get()
        // After 500 ms the title matches the count: one app gets its own wording, and zero gets
        // the no-app wording.
        Device.settle(500)
        val onboarding = TestHost.destination(activity) as SegmentOnboardingFragment
        assertEquals(activity.getString(title), onboarding.binding.txtAppsFoundTitle.text.toString())
        // With no tap, a further 3.5 seconds let the onboarding progress end and move on to home.
        Device.settle(3500)
        assertTrue(TestHost.destination(activity) is FolderHomeFragment)
    }

    @Test
    fun `the deep-link activity routes each path, then finishes`() {
        val host = TestHost().build()
        // Records the showDialog argument of each onWidgetFired call, to compare with the model's
        // value at the end.
        val fired = ArrayList<Boolean>()
        host.core.widgetPopupModel.setWidgetPopupProvider(object : WidgetPopupProvider {
            override fun onWidgetFired(showDialog: Boolean) { fired.add(showDialog) }
        })
        // Maps each link path to the activity it must start, where null means that path starts
        // nothing. Unknown paths such as /somewhere fall back to the folder home.
        val routes = mapOf(
            "/settings" to SettingsActivity::class.java,
            "/launchwidgetsetup" to SetupDeepLinkActivity::class.java,
            "/apprecommendation?category=Fashion" to FolderHomeActivity::class.java,
            "/home" to FolderHomeActivity::class.java,
            "/somewhere" to FolderHomeActivity::class.java,
            "/widgetsetup" to null
        )
        for ((path, target) in routes) {
            val link = Uri.parse("swish://examplehost$path")
            // setup() takes the activity through create, start and resume, and it has already
            // finished by the time setup returns.
            val activity = Robolectric.buildActivity(
                DeepLinkHandleActivity::class.java, Intent(Intent.ACTION_VIEW, link).putExtra("fromWidget", true)
            ).setup().get()
            assertTrue(activity.isFinishing)
            val started = host.nextStarted()
            if (target == null) {
                assertNull(started)
            } else {
                assertEquals(target.name, started!!.component!!.className)
                // The launch-widget link starts widget setup with ShowDialog false and its own
                // flag instead of forwarding the link. All other targets receive the link itself
                // and the fromWidget extra.
                if (target == SetupDeepLinkActivity::class.java) {
                    assertFalse(started.getBooleanExtra("ShowDialog", true))
                    assertTrue(started.getBooleanExtra("FROM_LAUNCH_WIDGET_DEEPLINK", false))
                } else {
                    assertEquals(link, started.data)
                    assertTrue(started.getBooleanExtra("fromWidget", false))
                }
            }
        }
        // Only one of the six links reaches the popup provider, and it passes the model's current
        // showDialog value.
        assertEquals(listOf(host.core.widgetPopupModel.showDialog), fired)
    }

    @Test
    fun `leaving the folder asks the widget to update, unless it was opened by init`() {
        val host = TestHost().onboarded().build()
        // The lambda reads the shadow's broadcast list again on each call, so each check sees the
        // broadcasts sent up to that point.
        val broadcasts = { shadowOf(host.app).broadcastIntents.filter { it.action == "AUTO_UPDATE" } }
        // Pausing a folder that init opened sends no AUTO_UPDATE broadcast.
        TestHost.start(Intent(host.app, FolderHomeActivity::class.java).putExtra(FolderHomeActivity.FLAG_FOLDER_FROM_INIT, true)).pause()
        assertTrue(broadcasts().isEmpty())
        TestHost.start(Intent(host.app, FolderHomeActivity::class.java)).pause()
        // Pausing a folder opened any other way sends exactly one AUTO_UPDATE, addressed to the
        // shopping widget provider.
        assertEquals(ShoppingAppWidgetProvider::class.java.name, broadcasts().single().component!!.className)
    }

    /** Taps the middle of the link whose text is [text] in [view]. */
    private fun tapLink(view: TextView, text: String) {
        val spanned = view.text as Spanned
        // single() fails unless exactly one clickable span covers exactly this text.
        val span = spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .single { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() == text }
        // The tap aims at the middle character of the span; for a span from 10 to 20, the offset
        // is 15.
        val offset = (spanned.getSpanStart(span) + spanned.getSpanEnd(span)) / 2
        val line = view.layout.getLineForOffset(offset)
        // Layout coordinates are measured inside the text area, so the view's total left and top
        // padding are added to get coordinates within the view.
        val x = view.layout.getPrimaryHorizontal(offset) + view.totalPaddingLeft
        // Vertically, the tap lands halfway between the top and bottom of the line that holds the
        // offset.
        val y = (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f + view.totalPaddingTop
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point and time make a tap, which the clickable span's touch
        // handling turns into a click.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        }
    }
}
