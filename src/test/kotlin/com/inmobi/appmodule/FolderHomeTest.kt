/*
 * Robolectric tests that open the folder home through a TestHost, act on its views, and check the
 * intents it starts, the preferences it stores and the analytics events it records. The shown
 * field holds the folder activity's controller for the whole test. open and popup destroy the
 * previous folder before starting the next, while the host's data persists between opens. Views
 * are found by their visible text with shownText, tile and clickText. Work that finishes later is
 * awaited by loops that call Device.settle between checks.
 */
package com.inmobi.appmodule

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.folderhost.Device
import com.inmobi.appmodule.allapps.view.AllAppsActivity
import com.inmobi.appmodule.main.view.DeepLinkHandleActivity
import com.inmobi.appmodule.main.view.FolderHomeActivity
import com.inmobi.appmodule.main.view.fragment.FolderHomeFragment
import com.inmobi.contracts.FolderApplicationProvider.DefaultApp
import com.inmobi.contracts.SingleRecommendedAppConfig
import com.inmobi.coremodule.model.AppType
import com.inmobi.coremodule.packages.AppSelectedStatus
import com.inmobi.coremodule.packages.AppStatus
import com.inmobi.coremodule.packages.CorePackages
import com.inmobi.coremodule.recommendation.CoreRecommendedApps
import com.inmobi.coremodule.stub.StubEntity
import com.inmobi.coreutils.Constants
import com.inmobi.onboarding.widget.SetupDeepLinkActivity
import com.inmobi.uiwidgetmodule.ShoppingAppWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration

/** The folder home: apps, tooltips, stubs, the recommended icon, popups, close and events. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FolderHomeTest {

    /**
     * Controller of the folder activity most recently started by open, popup or a test directly;
     * null until the first one.
     */
    private var shown: ActivityController<out Activity>? = null
    /**
     * Fails with a null-pointer error if read before any folder has been started.
     */
    private val activity get() = shown!!.get()

    @Test
    fun `the folder shows its apps, stubs and the host's apps in pages of eight, and a tap opens them`() {
        val host = TestHost(defaultApps = listOf(DefaultApp("com.host.deals", "Deals", null, null))).onboarded().build()
        // Nine installed apps, the host's Deals app and the Style Street stub make 11 tiles: 8 on
        // the first page and 3 on the second, hence 2 pager items and a visible dot indicator.
        select(host, 9)
        host.core.stubs.addStub(stub("com.example.rec.stylestreet", "Style Street", "https://store.example.com/ss", ""))
        val home = openLoaded(host)

        assertEquals(2, home.binding.appViewPager.adapter!!.itemCount)
        assertTrue(home.binding.dotIndicatorTabLayout.isShown)
        // A non-empty folder has no pulse animation on the add button, unlike the empty case in
        // the next test.
        assertNull(home.binding.imgAddTop.animation)
        assertEquals(listOf("Beauty Bay", "Deals", "Book Barn", "Fashion Hub", "Gadget Zone", "Home Goods", "Pet Pantry", "Quick Mart"),
            Device.visibleTextsOf(home.binding.appViewPager))
        home.binding.appViewPager.currentItem = 1
        Device.settle(300)
        assertEquals(listOf("Shoe Box", "Style Street", "Toy Town"), Device.visibleTextsOf(home.binding.appViewPager))

        tile("Toy Town").performClick()
        // A tap on an installed app starts its package; the OPENED status is checked afterwards,
        // so the loop below polls it up to 20 times.
        assertEquals("com.example.shop.toytown", host.nextStarted()!!.component!!.packageName)
        repeat(20) { if (opened(host, "com.example.shop.toytown") != AppStatus.OPENED) Device.settle(100) }
        assertEquals(AppStatus.OPENED, opened(host, "com.example.shop.toytown"))
        home.binding.appViewPager.currentItem = 0
        Device.settle(300)
        tile("Deals").performClick()
        Device.settle(100)
        // A tap on the host's app is reported back to the host, which lists the package in
        // defaultAppClicks.
        assertEquals(listOf("com.host.deals"), host.defaultAppClicks)
    }

    @Test
    fun `an empty folder pulses the add button, which opens the picker, and discover opens the setup link`() {
        val host = TestHost().onboarded().build()
        val home = openLoaded(host)
        assertTrue(home.binding.emptyApps.isShown)
        assertNotNull(home.binding.imgAddTop.animation)

        home.binding.imgAddTop.performClick()
        assertEquals(AllAppsActivity::class.java.name, host.nextStarted()!!.component!!.className)
        // Discover starts the setup link carrying FOLDER_SHOW_OOBE_SCREEN and then finishes the
        // folder activity.
        home.binding.btnRecommendation.performClick()
        val setup = host.nextStarted()!!
        assertEquals("swish://swish/folder/setup", setup.dataString)
        assertTrue(setup.getBooleanExtra("FOLDER_SHOW_OOBE_SCREEN", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a long press shows the menu over a replica of the icon, remove takes the app out, and uninstall's result is handled`() {
        val host = TestHost().onboarded().build()
        select(host, 3)
        host.core.stubs.addStub(stub("com.example.rec.stylestreet", "Style Street", "https://store.example.com/ss", ""))
        val home = openLoaded(host)
        // Content root of the activity; the long-press replica is added as its last child and
        // removed with the menu.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)

        tile("Gadget Zone").performLongClick()
        val menu = shadowOf(host.app).latestPopupWindow
        assertTrue(menu.isShowing)
        assertEquals(listOf("Remove", "Uninstall"), Device.visibleTextsOf(menu.contentView))
        // The replica drawn over the icon shows only the app's name among its visible texts.
        assertEquals(listOf("Gadget Zone"), Device.visibleTextsOf(content.getChildAt(content.childCount - 1)))
        assertTrue(home.binding.tooltipBlurLayout.isShown)
        clickText(menu.contentView, "Remove")
        assertFalse(menu.isShowing)
        // Removing closes the menu and takes the replica away, leaving only the original content
        // child.
        assertEquals(1, content.childCount)
        assertFalse(home.binding.tooltipBlurLayout.isShown)
        // Remove keeps the package row but marks it UNSELECTED; the tile disappears later, so the
        // loop below polls for it.
        assertEquals(AppSelectedStatus.UNSELECTED,
            host.core.packages.getSelectedAppsFromCloud().single { it.packageName == "com.example.shop.gadgetzone" }.isSelected)
        repeat(20) { if (shownText(activity.window.decorView, "Gadget Zone") != null) Device.settle(100) }
        assertNull(shownText(activity.window.decorView, "Gadget Zone"))

        tile("Style Street").performLongClick()
        // A stub's menu has no Uninstall entry, and removing the stub deletes it from the stub
        // store.
        assertEquals(listOf("Remove"), Device.visibleTextsOf(menu.contentView))
        clickText(menu.contentView, "Remove")
        repeat(20) { if (shownText(activity.window.decorView, "Style Street") != null) Device.settle(100) }
        assertTrue(host.core.stubs.getStubs().isEmpty())
        assertNull(shownText(activity.window.decorView, "Style Street"))

        tile("Fashion Hub").performLongClick()
        clickText(menu.contentView, "Uninstall")
        val uninstall = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.action)
        assertEquals("package:com.example.shop.fashionhub", uninstall.dataString)
        // appToBeUnInstalled holds the app while the uninstall result is pending and is cleared
        // once RESULT_OK is handled.
        assertEquals("com.example.shop.fashionhub", home.appToBeUnInstalled!!.packageName)
        shadowOf(activity).receiveResult(uninstall, Activity.RESULT_OK, null)
        repeat(20) { if (home.appToBeUnInstalled != null) Device.settle(100) }
        assertNull(home.appToBeUnInstalled)
        assertEquals(listOf("FOLDER_APP_LP_REMOVED", "FOLDER_APP_LP_REMOVED", "FOLDER_APP_LP_UNINSTALLED"),
            host.events().filter { it.startsWith("FOLDER_APP_LP") })
        // Both removes count, the installed app and the stub, so the attribute is 2; the uninstall
        // does not add to it.
        assertEquals(2, host.core.analytics.userAttributes["FOLDER_USR_APP_REMOVED"])
    }

    @Test
    fun `a stub offers its store and website in the install sheet, and a web-only stub wears the link badge`() {
        val host = TestHost().onboarded().build()
        select(host, 1)
        // Style Street has store and web links, Web Only only a web link, and Zest Zone only a
        // store link.
        host.core.stubs.addStub(stub("com.example.rec.stylestreet", "Style Street", STORE, WEB))
        host.core.stubs.addStub(stub("com.example.rec.webonly", "Web Only", "", "https://webonly.example.com"))
        host.core.stubs.addStub(stub("com.example.rec.zestzone", "Zest Zone", STORE, ""))
        openLoaded(host)

        // The sheet is opened twice, once per row; each row closes the sheet and starts a VIEW
        // intent with its own link.
        for ((row, link) in listOf("Install Style Street" to STORE, "Visit the Style Street website" to WEB)) {
            tile("Style Street").performClick()
            val sheet = ShadowDialog.getLatestDialog()
            assertEquals(listOf("Install Style Street", "Get it", "Visit the Style Street website", "Open"),
                Device.visibleTextsOf(sheet.window!!.decorView))
            clickText(sheet.window!!.decorView, row)
            assertFalse(sheet.isShowing)
            val started = host.nextStarted()!!
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(link, started.dataString)
        }
        val webLink = (ContextCompat.getDrawable(activity, R.drawable.ic_web_url_link) as BitmapDrawable).bitmap
        // Badges are compared by bitmap content with sameAs, because separately decoded drawables
        // are different objects.
        fun badge(name: String) = (tile(name).findViewById<ImageView>(R.id.stub_download_icon).drawable as BitmapDrawable).bitmap
        assertTrue(badge("Web Only").sameAs(webLink))
        assertFalse(badge("Style Street").sameAs(webLink))
        // Tapping the web-only stub starts its web link directly.
        tile("Web Only").performClick()
        assertEquals("https://webonly.example.com", host.nextStarted()!!.dataString)

        // Without Style Street, Zest Zone moves into the cell that wore Web Only's link badge.
        tile("Style Street").performLongClick()
        clickText(shadowOf(host.app).latestPopupWindow.contentView, "Remove")
        repeat(20) { if (shownText(activity.window.decorView, "Style Street") != null) Device.settle(100) }
        // The reused cell must drop the link badge, because Zest Zone has a store link and no web
        // link.
        assertFalse(badge("Zest Zone").sameAs(webLink))
    }

    @Test
    fun `the recommended icon comes last, an app of the host's genre that is neither installed nor a stub`() {
        val host = TestHost(recommendedApp = true, singleAppConfig = SingleRecommendedAppConfig("Fashion", false)).onboarded().build()
        // Fashion Hub and Quick Mart are in the folder, Style Street is installed but not
        // selected, and Denim Depot is a Fashion stub. The Fashion recommendation must therefore
        // be another app: Threadbare, at priority 3.
        select(host, 2)
        Device.installApp("com.example.rec.stylestreet", "Style Street")
        host.core.stubs.addStub(stub("com.example.rec.denimdepot", "Denim Depot", "https://store.example.com/dd", ""))
        val home = openLoaded(host)
        // The recommended icon arrives after the folder's apps load, so poll until the last item
        // has type RECOMMEND.
        repeat(20) { if (home.installedApps.lastOrNull()?.appType != AppType.RECOMMEND) Device.settle(100) }

        assertEquals(listOf("Denim Depot", "Fashion Hub", "Quick Mart", "Threadbare"), home.installedApps.map { it.appName })
        assertEquals(AppType.RECOMMEND, home.installedApps.last().appType)
        assertEquals(3, host.core.preferences.getInt("FOLDER_LAST_RECOMMENDED_APP_PRIORITY", 0))
        tile("Threadbare").performClick()
        // Tapping it starts the store listing for its package and records
        // FOLDER_CLICK_RECOMMENDED_APP.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.rec.threadbare", host.nextStarted()!!.dataString)
        assertTrue(host.events().contains("FOLDER_CLICK_RECOMMENDED_APP"))
    }

    @Test
    fun `the recommended app rotates down the priorities, prefers paid apps with a fallback, and restarts on a new config`() {
        val host = TestHost(recommendedApp = true, singleAppConfig = SingleRecommendedAppConfig("Fashion", false)).onboarded().build()
        select(host, 1)
        host.core.stubs.addStub(stub("com.example.rec.circuitcorner", "Circuit Corner", "https://store.example.com/cc", ""))
        val home = openLoaded(host)
        // Each pick calls getRecommendedAppToShowNew and records the chosen name with the stored
        // last priority, as in Fresh Basket@8. A non-null config first builds another TestHost
        // carrying it, and null keeps the current one.
        fun picks(config: SingleRecommendedAppConfig?, count: Int): List<String> {
            if (config != null) TestHost(recommendedApp = true, singleAppConfig = config).build()
            return (1..count).map {
                home.getRecommendedAppToShowNew()
                home.curRecommendApp!!.appName + "@" + host.core.preferences.getInt("FOLDER_LAST_RECOMMENDED_APP_PRIORITY", 0)
            }
        }
        // a new genre starts at its top priority, goes down and wraps
        assertEquals(listOf("Fresh Basket@8", "Pantry Pal@5", "Green Grocer@2", "Fresh Basket@8"),
            picks(SingleRecommendedAppConfig("Grocery", false), 4))
        // paid only: the apps with an offer_id, ranked by it; one that is not a number ranks as 0
        assertEquals(listOf("Fresh Basket@7", "Fresh Basket@7"), picks(SingleRecommendedAppConfig("Grocery", true), 2))
        // Edits the view model's catalogue in place to give Fresh Basket a non-numeric offer_id,
        // then restores the original entry so later picks see the paid app again.
        val catalogue = home.viewModel.recommendedAppsList
        val at = catalogue.indexOfFirst { it.appName == "Fresh Basket" }
        val paid = catalogue[at]
        catalogue[at] = with(paid) {
            CoreRecommendedApps(packageName, appName, genre, uri.replace("offer_id=7", "offer_id=spring-sale"), priority, logo, webUrl)
        }
        assertEquals(listOf("Fresh Basket@0"), picks(null, 1))
        catalogue[at] = paid
        // the paid app installed: falls back to the unpaid ones, below the last priority
        Device.installApp("com.example.rec.freshbasket", "Fresh Basket")
        assertEquals(listOf("Pantry Pal@5"), picks(null, 1))
        // no genre: every genre, the stub (Circuit Corner, 10) left out
        assertEquals(listOf("Style Street@9", "Denim Depot@6"), picks(SingleRecommendedAppConfig(null, false), 2))
    }

    @Test
    fun `the settings icon opens settings, and the tooltip shows once and records click, outside touch and timeout`() {
        // The tooltip config sets the message and call-to-action text shown in the popup and sent
        // with the impression event.
        val host = TestHost(tooltip = """{"show":true,"message":"Tune your folder","cta":"Open settings"}""").onboarded().build()
        val settings = "swish://examplehost/settings"
        open(host)
        val first = shadowOf(host.app).latestPopupWindow
        assertTrue(first.isShowing)
        assertEquals(listOf("Tune your folder", "Open settings"), Device.visibleTextsOf(first.contentView))
        assertEquals(mapOf("message" to "Tune your folder", "cta_copy" to "Open settings"),
            host.core.analytics.events.single { it.first == "FOLDER_SETTINGS_ENHANCE_TOOLTIP_IMPRESSION" }.second)
        // Advancing the main looper 15 seconds lets the tooltip's timeout fire and record the
        // auto-dismiss event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        Device.settle(200)
        assertFalse(first.isShowing)
        assertTrue(host.events().contains("FOLDER_SETTINGS_ENHANCE_TOOLTIP_AUTODISMISSED"))

        open(host)
        // Reopening shows no new popup: the latest window is still the first one.
        assertSame(first, shadowOf(host.app).latestPopupWindow)

        host.core.preferences.saveInt("FOLDER_SETTING_TOOLTIP_VISIBILITY", -1) // as on a new install
        open(host)
        val second = shadowOf(host.app).latestPopupWindow
        assertTrue(second.isShowing)
        var otherWork = false
        // A delayed task queued on the window, checked later to show that dismissing on the
        // outside touch leaves other queued work to run.
        activity.window.decorView.postDelayed({ otherWork = true }, 100) // the window's own work
        val now = SystemClock.uptimeMillis()
        second.contentView.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 5f, 900f, 0))
        Device.settle(200)
        assertFalse(second.isShowing)
        assertTrue(host.events().contains("FOLDER_SETTING_ENHANCE_TOOLTIP_DISMISSED"))
        assertTrue(otherWork)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15)) // the touch ended the timeout
        Device.settle(200)
        assertEquals(1, host.events().count { it == "FOLDER_SETTINGS_ENHANCE_TOOLTIP_AUTODISMISSED" })

        host.core.preferences.saveInt("FOLDER_SETTING_TOOLTIP_VISIBILITY", -1)
        val home = open(host)!!
        // Drains the intents started while opening, so the next one read comes from the tooltip
        // click.
        while (host.nextStarted() != null) Unit
        val third = shadowOf(host.app).latestPopupWindow
        third.contentView.performClick()
        Device.settle(200)
        assertFalse(third.isShowing)
        assertTrue(host.events().contains("FOLDER_SETTINGS_ENHANCE_TOOLTIP_CLICK"))
        assertEquals(settings, host.nextStarted()!!.dataString)

        home.binding.imgSettingsTop.performClick()
        assertEquals(settings, host.nextStarted()!!.dataString)
        // The settings icon starts the same link and records FOLDER_SETTINGS_CLICKED as the latest
        // event.
        assertEquals("FOLDER_SETTINGS_CLICKED", host.events().last())
    }

    @Test
    fun `the widget popup opens on its open count, and its link comes back to start the set-up screen`() {
        val host = TestHost().onboarded().build()
        open(host)
        // The first open starts nothing; the widget popup's link is started on the second open.
        assertNull(host.nextStarted())
        open(host)
        val link = host.nextStarted()!!
        assertEquals("swish://examplehost/widgetsetup", link.dataString)

        // Feeding the link back through DeepLinkHandleActivity starts SetupDeepLinkActivity with
        // ShowDialog set.
        Robolectric.buildActivity(DeepLinkHandleActivity::class.java, link).setup()
        val setup = host.nextStarted()!!
        assertEquals(SetupDeepLinkActivity::class.java.name, setup.component!!.className)
        assertTrue(setup.getBooleanExtra("ShowDialog", false))
    }

    @Test
    fun `the widget popup shows at the first-show count, then every nudge interval, never with a widget placed`() {
        val host = TestHost().onboarded().build()
        val prefs = host.core.preferences
        // Opens a fresh folder, optionally overriding the nudge interval after create and before
        // start, and reports whether the widget setup link was among the intents started.
        fun popup(nudgeInterval: Long? = null): Boolean {
            shown?.pause()?.stop()?.destroy()
            host.sdk.launchFolder()
            shown = Robolectric.buildActivity(FolderHomeActivity::class.java, host.nextStarted()).create()
            nudgeInterval?.let { host.overrideConfig("FOLDER_WIDGET_NUDGE_POPUP_INTERVAL", it) }
            shown!!.start().postCreate(null).resume().visible()
            var opened = false
            // Reads every started intent until none remain, noting whether any carried the widget
            // setup link.
            while (true) if ((host.nextStarted() ?: break).dataString == "swish://examplehost/widgetsetup") opened = true
            return opened
        }
        assertFalse(popup()) // open 1 of 2
        prefs.saveInt("FOLDER_WIDGET_NUDGE_POPUP_LIMIT", 5)
        assertTrue(popup()) // open 2: the first show, which restarts the nudge count
        assertFalse(popup())
        prefs.saveInt("FOLDER_WIDGET_NUDGE_POPUP_LIMIT", 5)
        assertTrue(popup()) // the fifth open after it (nudge interval 5)
        assertFalse(popup())
        prefs.saveInt("FOLDER_WIDGET_NUDGE_POPUP_LIMIT", 5)
        // An interval of 0 shows no popup even with the limit set.
        assertFalse(popup(nudgeInterval = 0))

        val widgets = shadowOf(AppWidgetManager.getInstance(host.app))
        widgets.addInstalledProvider(AppWidgetProviderInfo().apply {
            provider = ComponentName(host.app, ShoppingAppWidgetProvider::class.java)
        })
        // With a shopping widget placed, the popup stays off whatever the stored limit or open
        // count.
        widgets.createWidget(ShoppingAppWidgetProvider::class.java, R.layout.activity_deep_link_handle)
        prefs.saveInt("FOLDER_WIDGET_NUDGE_POPUP_LIMIT", 5)
        assertFalse(popup())
        prefs.saveLong("FOLDER_APP_OPENS_FOR_POPUP", 1)
        assertFalse(popup())
    }

    @Test
    fun `back or a tap outside the content fades the folder out and closes it`() {
        val host = TestHost().onboarded().build()
        var home = open(host)!!
        activity.onBackPressed()
        // Back starts a fade rather than finishing at once; after settling, alpha is 0 and the
        // activity is finishing.
        assertFalse(activity.isFinishing)
        Device.settle(400)
        assertEquals(0f, home.binding.rootView.alpha)
        assertTrue(activity.isFinishing)

        home = open(host)!!
        // A tap on the root view outside the content closes the folder the same way.
        home.binding.rootView.performClick()
        Device.settle(400)
        assertTrue(activity.isFinishing)
        assertTrue(host.events().contains("FOLDER_BACK "))
    }

    @Test
    fun `network back refreshes the folder once its data has loaded, not before`() {
        val host = TestHost().onboarded().build()
        select(host, 2)
        host.sdk.launchFolder()
        shown = Robolectric.buildActivity(FolderHomeActivity::class.java, host.nextStarted()).create()
        val viewModel = (activity as FolderHomeActivity).viewModel
        val callbacks = shadowOf(host.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).networkCallbacks
        // Network callbacks fire while the activity is only created, before the folder data loads,
        // and must leave networkRefresh unset.
        callbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        Device.settle(200)
        assertNull(viewModel.networkRefresh.value)

        shown!!.start().postCreate(null).resume().visible()
        Device.settle(1500)
        val home = TestHost.destination(activity) as FolderHomeFragment
        // Selecting a third app changes the stored data without updating the shown list, so only
        // the refresh below can bring Gadget Zone in.
        select(host, 3)
        assertFalse(home.installedApps.any { it.appName == "Gadget Zone" })
        callbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        val apps = listOf("Fashion Hub", "Gadget Zone", "Quick Mart")
        repeat(30) { if (Device.visibleTextsOf(home.binding.appViewPager) != apps) Device.settle(100) }
        assertEquals(apps, Device.visibleTextsOf(home.binding.appViewPager))
        assertEquals(true, viewModel.networkRefresh.value)
        shown!!.pause().stop().destroy()
        // Destroying the activity leaves no network callbacks registered.
        assertTrue(shadowOf(host.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).networkCallbacks.isEmpty())
    }

    @Test
    fun `the update check runs with the version code, and its result skips the next open event`() {
        val host = TestHost().onboarded().build()
        // The update check must receive this package's version code, 42.
        shadowOf(host.app.packageManager).getInternalMutablePackageInfo(host.app.packageName).longVersionCode = 42
        open(host)
        val inApp = host.core.inAppCoreSdk
        assertEquals(42, inApp.versionCode)
        assertEquals(1, inApp.updateChecks)

        // A cancelled update result is handed to inAppCoreSdk, and the next resume after it sends
        // no FOLDER_OPEN. The count stays 1, then reaches 2 on the resume after that.
        shadowOf(activity).callOnActivityResult(Constants.IN_APP_UPDATE_REQ_CODE, Activity.RESULT_CANCELED, null)
        assertEquals(listOf(Activity.RESULT_CANCELED), inApp.handledResultCodes)
        val opens = { host.events().count { it == "FOLDER_OPEN" } }
        shown!!.pause().resume()
        assertEquals(1, opens())
        shown!!.pause().resume()
        assertEquals(2, opens())
    }

    @Test
    fun `open events tell home, widget and first launches apart, init sends none, and attributes are set`() {
        val host = TestHost().onboarded().build()
        host.core.preferences.saveLong("FOLDER_APP_OPENS_FOR_POPUP", 100) // keeps the widget popup away
        val widget = Intent(host.app, FolderHomeActivity::class.java).putExtra("fromWidget", true)
        // Each step's new events are filtered to the open and first-launch kinds, giving one list
        // per step to compare below.
        val opens = listOf(
            { open(host, settle = 0) },
            { open(host, settle = 0) },
            // Home, then a widget tap into the folder still running.
            { shown!!.pause().stop().restart().newIntent(widget).resume() },
            { open(host, widget, settle = 0) }
        ).map { step ->
            val before = host.events().size
            step()
            host.events().drop(before).filter { it.startsWith("FOLDER_OPEN") || it.endsWith("FIRST_LAUNCH") }
        }
        // Only the first home open adds FOLDER_FIRST_LAUNCH, and only the first widget entry adds
        // FOLDER_WIDGET_FIRST_LAUNCH, even when that entry reuses the running folder through a new
        // intent.
        assertEquals(listOf(
            listOf("FOLDER_FIRST_LAUNCH", "FOLDER_OPEN", "FOLDER_OPEN_FROM_HOME"),
            listOf("FOLDER_OPEN", "FOLDER_OPEN_FROM_HOME"),
            listOf("FOLDER_OPEN", "FOLDER_OPEN_FROM_WIDGET", "FOLDER_WIDGET_FIRST_LAUNCH"),
            listOf("FOLDER_OPEN", "FOLDER_OPEN_FROM_WIDGET")
        ), opens)

        val before = host.events().size
        // The SDK's init starts the folder with FLAG_FOLDER_FROM_INIT, and opening with that
        // intent records no FOLDER_OPEN events.
        host.sdk.init()
        val fromInit = host.nextStarted()!!
        assertTrue(fromInit.getBooleanExtra(FolderHomeActivity.FLAG_FOLDER_FROM_INIT, false))
        open(host, fromInit, settle = 0)
        assertTrue(host.events().drop(before).none { it.startsWith("FOLDER_OPEN") })
        // The deals-explored user attribute is stored as the string false, not a boolean.
        assertEquals("false", host.core.analytics.userAttributes[host.app.getString(R.string.folder_deals_explored)])
    }

    /** Opens the folder as the SDK does (after closing the one open before) and lets it settle. */
    private fun open(host: TestHost, intent: Intent? = null, settle: Long = 1500): FolderHomeFragment? {
        shown?.pause()?.stop()?.destroy()
        if (intent == null) host.sdk.launchFolder()
        // Without an explicit intent, the one the SDK just started is used; if there is none, the
        // test fails here.
        shown = TestHost.start(intent ?: host.nextStarted()!!)
        if (settle > 0) Device.settle(settle)
        // Null when the destination shown is not the folder home fragment.
        return TestHost.destination(activity) as? FolderHomeFragment
    }

    /**
     * Opens the folder, then the user switches away and back. The first load of the folder can
     * end with a stale half of its data (see the report on observeMediatorWork); the reload on
     * resume always has both halves.
     */
    private fun openLoaded(host: TestHost): FolderHomeFragment {
        val home = open(host)!!
        // Pausing and resuming reloads the data, and the 800 settle lets that reload finish.
        shown!!.pause().resume()
        Device.settle(800)
        return home
    }

    /** Installs the first [count] shopping apps and puts them in the folder. */
    private fun select(host: TestHost, count: Int) {
        TestHost.install(count)
        // The same first count entries of SHOPPING are inserted into the package store, so
        // installed and stored apps match.
        host.core.packages.insertAllPackages(TestHost.SHOPPING.take(count).map { CorePackages(it.first, it.second) })
    }

    /**
     * Every stub is made in the Fashion genre, which matters to the recommendation tests.
     */
    private fun stub(pkg: String, name: String, store: String, web: String) = StubEntity(pkg, name, null, store, web, "Fashion")

    /**
     * single fails unless exactly one selected row has the package.
     */
    private fun opened(host: TestHost, pkg: String) =
        host.core.packages.getSelectedAppsFromCloud().single { it.packageName == pkg }.isOpened

    /** The shown folder tile named [name]. */
    private fun tile(name: String): View = shownText(activity.window.decorView, name)!!.parent as View

    /** Taps the tappable view around the shown text [text] in [root]. */
    private fun clickText(root: View, text: String) {
        var view: View = shownText(root, text)!!
        // Walks up from the text to the nearest ancestor with a click listener, which is the row
        // or button that takes the tap.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * Depth-first search returning the first shown TextView whose whole text equals text; hidden
     * views and partial matches are skipped.
     */
    private fun shownText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) shownText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private companion object {
        /**
         * Store and web links for the Style Street stub and the install-sheet checks; Zest Zone
         * reuses STORE.
         */
        const val STORE = "https://play.google.com/store/apps/details?id=com.example.rec.stylestreet"
        const val WEB = "https://stylestreet.example.com"
    }
}
