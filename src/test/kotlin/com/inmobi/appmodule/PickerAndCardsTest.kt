/*
 * Robolectric tests for the folder home's app picker, the discover stub card, the recommendations
 * card, enrich and its education overlay. They also call the paging and show-or-hide methods of
 * AllAppsViewModel and MainViewModel directly. The helpers at the end do the shared work. select
 * writes SELECTED packages into the core package store. openHome launches through the SDK and
 * starts the home activity, and returnTo brings the user back with a pause and resume. shownText
 * and tile search the shown view tree for text and climb to the clickable view that holds it.
 * Tests set preferences such as FOLDER_APP_OPENS before opening to place the open count where they
 * need it.
 */
package com.inmobi.appmodule

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.example.folderhost.Device
import com.folders.uistubrecomendation.AppRecomendationFragment
import com.inmobi.appmodule.allapps.view.AllAppsActivity
import com.inmobi.appmodule.allapps.viewmodel.AllAppsViewModel
import com.inmobi.appmodule.data.DiscoverSection
import com.inmobi.appmodule.data.EnrichSection
import com.inmobi.appmodule.main.view.DeepLinkHandleActivity
import com.inmobi.appmodule.main.view.FolderHomeActivity
import com.inmobi.appmodule.main.view.fragment.FolderHomeFragment
import com.inmobi.appmodule.main.viewmodel.MainViewModel
import com.inmobi.appmodule.recommendation.HomeRecommendationFragment
import com.inmobi.contracts.DiscoverUiType
import com.inmobi.contracts.FolderApplicationProvider.DefaultApp
import com.inmobi.contracts.SingleRecommendedAppConfig
import com.inmobi.coremodule.model.App
import com.inmobi.coremodule.model.AppType
import com.inmobi.coremodule.packages.AppSelectedStatus
import com.inmobi.coremodule.packages.CorePackages
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** The app picker, the discover card, the recommendations card and enrich. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickerAndCardsTest {

    @Test
    fun `the picker pages every app with the folder's ticks, searches, and Done saves what the home then shows`() {
        // Ten shopping apps plus twelve other apps make 22. With pages of 20, as the paging test
        // shows, the picker needs 2 pages.
        TestHost.install(10)
        (1..12).forEach { Device.installApp("com.example.other.app$it", "Other App %02d".format(it)) }
        val host = TestHost().onboarded().build()
        select(host, "com.example.shop.fashionhub" to "Fashion Hub", "com.example.shop.bookbarn" to "Book Barn")
        val home = openHome(host)
        // The home lists Book Barn before Fashion Hub even though it was selected second, so the
        // order of selection does not set the order on screen.
        assertEquals(listOf("Book Barn", "Fashion Hub"), homeApps(home.get()))
        home.get().findViewById<View>(R.id.img_add_top).performClick()
        val picker = loaded(host.startNext().get() as AllAppsActivity)
        val pages = picker.binding.viewPagerGridApps
        assertEquals(2, pages.adapter!!.itemCount)
        assertEquals(2, picker.binding.dotIndicatorTabLayout.tabCount)
        // The picker opens with the folder's current selection already ticked.
        assertTrue(checkbox(picker, "Fashion Hub").isChecked)
        assertFalse(checkbox(picker, "Gadget Zone").isChecked)
        pages.currentItem = 1
        Device.settle(300)
        // Sports Depot and Toy Town sit on the second page, past the first 20 apps.
        assertTrue(Device.visibleTexts(picker).containsAll(listOf("Sports Depot", "Toy Town")))
        pages.currentItem = 0
        Device.settle(300)

        // Mixed case still matches, so the search ignores case. Only Quick Mart contains "mart",
        // which leaves one page.
        picker.binding.editSearch.setText("mArT")
        Device.settle(300)
        assertEquals(1, pages.adapter!!.itemCount)
        assertEquals(listOf("Quick Mart"), Device.visibleTextsOf(pages))
        assertTrue(picker.binding.iconCancel.isShown)
        // The cancel icon clears the query, hides itself and brings back both pages.
        picker.binding.iconCancel.performClick()
        Device.settle(300)
        assertEquals("", picker.binding.editSearch.text.toString())
        assertFalse(picker.binding.iconCancel.isShown)
        assertEquals(2, pages.adapter!!.itemCount)

        // Tapping a tile toggles its box: Quick Mart turns on and the already-selected Fashion Hub
        // turns off.
        tile(picker.window.decorView, "Quick Mart").performClick()
        tile(picker.window.decorView, "Fashion Hub").performClick()
        checkbox(picker, "Gadget Zone").performClick() // the box itself, not its tile
        assertTrue(checkbox(picker, "Quick Mart").isChecked)
        assertFalse(checkbox(picker, "Fashion Hub").isChecked)
        assertTrue(checkbox(picker, "Gadget Zone").isChecked)
        // Done saves the ticks. Fashion Hub is removed, Book Barn stays, Gadget Zone and Quick
        // Mart are added, and the picker finishes within up to 3 seconds.
        picker.binding.iconDone.performClick()
        repeat(30) { if (!picker.isFinishing) Device.settle(100) }
        assertTrue(picker.isFinishing)
        assertEquals(setOf("Book Barn", "Gadget Zone", "Quick Mart"), host.core.packages.getSelectedApps().map { it.appName }.toSet())
        // Coming back to the home refreshes its list from the saved selection.
        returnTo(home)
        assertEquals(listOf("Book Barn", "Gadget Zone", "Quick Mart"), homeApps(home.get()))
    }

    @Test
    fun `closing the picker asks first only when the selection really changed`() {
        TestHost.install(3)
        val host = TestHost().onboarded().build()
        select(host, "com.example.shop.fashionhub" to "Fashion Hub")
        // Each call starts a fresh picker and waits for its app list to finish loading.
        val open = { loaded(TestHost.start(Intent(host.app, AllAppsActivity::class.java)).get() as AllAppsActivity) }
        open().apply {
            // With nothing touched, cancel closes at once and shows no dialog.
            binding.icCancel.performClick()
            assertTrue(isFinishing)
        }
        open().apply {
            // Gadget Zone was never decided: ticking and unticking it changes nothing
            tile(window.decorView, "Gadget Zone").performClick()
            tile(window.decorView, "Gadget Zone").performClick()
            binding.icCancel.performClick()
            assertTrue(isFinishing)
            assertNull(ShadowDialog.getLatestDialog())
        }
        open().apply {
            // Unticking a saved app is a real change, so cancel keeps the picker open and asks
            // first.
            tile(window.decorView, "Fashion Hub").performClick()
            binding.icCancel.performClick()
            Device.settle(100)
            assertFalse(isFinishing)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(getString(R.string.has_unsaved_changes_dialog_message),
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            // The positive button closes the picker without saving, as the unchanged selection
            // below shows.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            Device.settle(100)
            assertTrue(isFinishing)
        }
        // All three closes log the skip event, the dialog close included.
        assertEquals(3, host.events().count { it == "FOLDER_ADD_FOLDER_ORGANIZER_SKIPPED" })
        assertEquals(listOf("Fashion Hub"), host.core.packages.getSelectedApps().map { it.appName })
    }

    @Test
    fun `the stub switch shows and hides the discover card, turning a checked enrich off and back on`() {
        // A threshold of 0 lets the stub switch show even with no apps in the folder.
        val host = TestHost(enrich = EnrichSection(true), discover = DiscoverSection(DiscoverUiType.TYPE_STUB_CARD, 0))
            .onboarded().build()
        val home = homeOf(openHome(host))
        val b = home.binding
        assertTrue(b.switchStub.isShown)
        assertFalse(b.recommendedContainer.isShown)
        // Enrich is switched on first, so the test can see the stub card turn it off.
        b.switchEnrich.performClick()
        assertTrue(host.enrichFragment.isEnrichEnabled)

        // Showing the discover card puts AppRecomendationFragment in the container and turns a
        // checked enrich off.
        b.switchStub.performClick()
        Device.settle(300)
        assertTrue(b.recommendedContainer.isShown)
        assertTrue(home.childFragmentManager.findFragmentById(R.id.recommended_container) is AppRecomendationFragment)
        assertFalse(b.switchEnrich.isChecked)
        assertFalse(host.enrichFragment.isEnrichEnabled)

        // Hiding the card turns enrich back on, because it was on before the card appeared.
        b.switchStub.performClick()
        Device.settle(300)
        assertFalse(b.recommendedContainer.isShown)
        assertTrue(b.switchEnrich.isChecked)
        assertTrue(host.enrichFragment.isEnrichEnabled)
        // Each flip of the stub switch logs a discover-toggle event with its state, here on and
        // then off.
        assertEquals(listOf("on", "off"),
            host.core.analytics.events.filter { it.first == "FOLDER_DISCOVER_TOGGLE" }.map { it.second["state"] })
    }

    @Test
    fun `the app-recommendation deep link opens the discover card on its category, also one the user hid`() {
        val host = TestHost(discover = DiscoverSection(DiscoverUiType.TYPE_STUB_CARD, 5)).onboarded().build()
        val link = { category: String -> Uri.parse("swish://examplehost/apprecommendation?category=$category") }
        // Hides the card through the stub switch and checks that it is gone.
        val hide = { home: FolderHomeFragment ->
            home.binding.switchStub.performClick()
            Device.settle(300)
            assertFalse(home.binding.recommendedContainer.isShown)
        }
        val first = openHome(host)
        hide(homeOf(first))
        // The first home is destroyed so that the deep link opens a new one.
        first.pause().stop().destroy()

        // The deep-link activity starts the folder home with the link, and startNext launches it.
        Robolectric.buildActivity(DeepLinkHandleActivity::class.java, Intent(Intent.ACTION_VIEW, link("Grocery"))).setup()
        val controller = host.startNext()
        Device.settle(1500)
        val home = homeOf(controller)
        val card = home.childFragmentManager.findFragmentById(R.id.recommended_container) as AppRecomendationFragment
        assertTrue(home.binding.recommendedContainer.isShown)
        // The card opens on the Grocery page and shows that category's apps.
        assertEquals("Grocery", card.currentPageCategory)
        assertTrue(Device.visibleTextsOf(card.requireView()).containsAll(listOf("Fresh Basket", "Pantry Pal")))

        hide(home)
        // A new link delivered to the running home shows the card again, even though it was just
        // hidden, and turns it to Electronics.
        controller.newIntent(Intent(host.app, FolderHomeActivity::class.java).setData(link("Electronics")))
        Device.settle(500)
        assertTrue(home.binding.recommendedContainer.isShown)
        assertEquals("Electronics", card.currentPageCategory)
        assertTrue(Device.visibleTextsOf(card.requireView()).contains("Circuit Corner"))

        // Network back shows the stub section, so the card shown stays shown.
        val connectivity = host.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Each registered network callback is told that a network with id 1 became available.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        Device.settle(500)
        assertTrue(home.binding.recommendedContainer.isShown)
    }

    @Test
    fun `an app added from the discover card joins the folder as a stub, then as an installed app once installed`() {
        TestHost.install(8)
        // As the example host, with the single recommended app (Style Street) in the folder.
        val host = TestHost(discover = DiscoverSection(DiscoverUiType.TYPE_STUB_CARD, 10), recommendedApp = true,
            singleAppConfig = SingleRecommendedAppConfig("Fashion", false)).onboarded().build()
        // Puts the first eight shopping apps in the folder.
        select(host, *TestHost.SHOPPING.take(8).toTypedArray())
        val controller = openHome(host)
        val home = homeOf(controller)
        // Tapping a card app opens its store page for the com.example.rec.denimdepot package.
        tile(home.binding.recommendedContainer, "Denim Depot").performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.example.rec.denimdepot", host.nextStarted()!!.dataString)

        returnTo(controller)
        // The home pages hold eight apps each, as getListsByPages shows, so the eight selected
        // apps fill page 0 and the returning home shows page 1.
        assertEquals(1, home.binding.appViewPager.currentItem)
        val stub = tile(home.binding.appViewPager, "Denim Depot")
        // Before the app is installed, its tile shows the download badge of a stub.
        assertTrue(stub.findViewById<View>(R.id.stub_download_icon).isShown)

        // Once the package is installed, coming back removes the stub and counts the app exactly
        // once among the installed apps.
        Device.installApp("com.example.rec.denimdepot", "Denim Depot")
        returnTo(controller)
        assertTrue(host.core.stubs.getStubs().isEmpty())
        assertEquals(1, home.installedApps.count { it.appName == "Denim Depot" })
        home.binding.appViewPager.currentItem = 0
        Device.settle(300)
        // The installed app now sits on page 0 with no download badge, and tapping it launches its
        // package.
        val installed = tile(home.binding.appViewPager, "Denim Depot")
        assertFalse(installed.findViewById<View>(R.id.stub_download_icon).isShown)
        installed.performClick()
        assertEquals("com.example.rec.denimdepot", host.nextStarted()!!.component!!.packageName)
    }

    @Test
    fun `the recommendations card offers six apps not installed, opens the store, and marks an installed one`() {
        // Chip Shop is installed before the host is built, so the card must never offer it.
        Device.installApp("com.example.rec.chipshop", "Chip Shop")
        val host = TestHost(discover = DiscoverSection(DiscoverUiType.TYPE_RECOMMENDED_APP_CARD, 5)).onboarded().build()
        val controller = openHome(host)
        val card = homeOf(controller).childFragmentManager
            .findFragmentById(R.id.recommended_container) as HomeRecommendationFragment
        val grid = card.binding.recommendedIconsGrid
        val cells = { (0 until grid.childCount).map { grid.getChildAt(it) } }
        val name = { cell: View -> cell.findViewById<TextView>(R.id.app_name).text.toString() }
        val catalogue = host.core.recommendation.getRecommendedApps()
        // The grid shows six cells, each an app from the catalogue that is not installed.
        assertEquals(6, grid.adapter.count)
        assertEquals(6, cells().size)
        assertTrue(cells().map(name).all { n -> n != "Chip Shop" && catalogue.any { it.appName == n } })

        // The chosen app is whichever catalogue entry matches the first cell's name, so the check
        // does not depend on the order of the catalogue.
        val chosen = catalogue.single { it.appName == name(cells()[0]) }
        cells()[0].performClick()
        val started = host.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(chosen.uri, started.dataString)

        // Installing the chosen app and then pausing and resuming refreshes the card's badges.
        Device.installApp(chosen.packageName, chosen.appName)
        controller.pause().resume()
        Device.settle(300)
        // Drawables loaded from the same resource share a ConstantState, so comparing
        // ConstantStates identifies the check icon.
        val check = ContextCompat.getDrawable(host.app, R.drawable.ic_check_white)!!.constantState
        val badge = { cell: View -> cell.findViewById<ImageView>(R.id.app_download_icon).drawable.constantState }
        assertEquals(check, badge(cells().single { name(it) == chosen.appName }))
        assertTrue(cells().filter { name(it) != chosen.appName }.none { badge(it) == check })
    }

    @Test
    fun `the closed recommendations card stays closed until the configured repeat of opens`() {
        val host = TestHost(discover = DiscoverSection(DiscoverUiType.TYPE_RECOMMENDED_APP_CARD, 5)).onboarded().build()
        // One earlier open makes this open the second.
        host.core.preferences.saveInt("FOLDER_APP_OPENS", 1) // one earlier open; the catalogue repeats every 2
        var controller = openHome(host)
        var home = homeOf(controller)
        val card = home.childFragmentManager.findFragmentById(R.id.recommended_container) as HomeRecommendationFragment
        assertTrue(home.binding.recommendedContainer.isShown)
        // The close button appears only after a delay: it is hidden at first and shown after 4
        // seconds.
        assertFalse(card.binding.closeBtn.isShown)
        Device.settle(4000)
        assertTrue(card.binding.closeBtn.isShown)
        // Closing hides the card, records that it was ever closed and logs the close event.
        card.binding.closeBtn.performClick()
        assertFalse(home.binding.recommendedContainer.isShown)
        assertTrue(host.core.preferences.getBoolean("FOLDER_SRA_EVER_CLOSED"))
        assertTrue(host.events().contains("FOLDER_CLOSE_APP_RECOMMENDATION_CARD"))

        controller.pause().stop().destroy()
        controller = openHome(host) // open 3
        // On open 3 the closed card stays hidden.
        assertFalse(homeOf(controller).binding.recommendedContainer.isShown)
        controller.pause().stop().destroy()
        home = homeOf(openHome(host)) // open 4
        // On open 4, two opens after the close, the card shows again.
        assertTrue(home.binding.recommendedContainer.isShown)
    }

    @Test
    fun `enrich follows its toggle and label, records them, and the education overlay's interest turns it on`() {
        val host = TestHost(enrich = EnrichSection(true)).onboarded().build()
        // Two stored opens make this open the third, which matches the education interval.
        host.core.preferences.saveInt("FOLDER_APP_OPENS", 2) // this open is the third, the education interval
        var controller = openHome(host)
        var b = homeOf(controller).binding
        assertTrue(b.switchEnrich.isShown)
        assertFalse(b.switchEnrich.isChecked)
        assertFalse(host.enrichFragment.isEnrichEnabled)
        assertTrue(b.overlayView.isShown)
        b.iMInterested.performClick()
        assertFalse(b.overlayView.isShown)
        assertTrue(b.switchEnrich.isChecked)
        assertTrue(b.expandableLayout.isExpanded)
        assertTrue(host.enrichFragment.isEnrichEnabled)
        assertEquals("true", host.core.analytics.userAttributes["FOLDER_ENRICH_STATUS"])

        b.switchEnrich.performClick()
        assertFalse(host.enrichFragment.isEnrichEnabled)
        // Tapping the switch's label toggles enrich just like the switch.
        b.switchEnrichText.performClick()
        assertTrue(host.enrichFragment.isEnrichEnabled)
        // The settle lets the pending events be recorded before the ordered check.
        Device.settle(100)
        // The event sequence is on, interest tapped, off, on. The first "on" comes from the
        // interest tap turning enrich on.
        assertEquals(listOf("FOLDER_ENRICH_EXPERIENCE_ON", "FOLDER_ENRICH_INTEREST_TAPPED",
            "FOLDER_ENRICH_EXPERIENCE_OFF", "FOLDER_ENRICH_EXPERIENCE_ON"),
            host.events().filter { it.startsWith("FOLDER_ENRICH") })

        controller.pause().stop().destroy()
        // A new home keeps enrich on, so the choice is saved across opens.
        controller = openHome(host)
        b = homeOf(controller).binding
        assertTrue(b.switchEnrich.isChecked)
        assertTrue(host.enrichFragment.isEnrichEnabled)
    }

    @Test
    fun `maybe later on the education overlay closes it through the overlay's tap`() {
        val host = TestHost(enrich = EnrichSection(true)).onboarded().build()
        host.core.preferences.saveInt("FOLDER_APP_OPENS", 2)
        val b = homeOf(openHome(host)).binding
        Device.settle(500)
        assertTrue(b.overlayView.isShown)
        // "Maybe later" hides the overlay and records that the first-use interaction happened, but
        // leaves enrich off.
        b.mayBeLater.performClick()
        assertFalse(b.overlayView.isShown)
        assertTrue(host.core.preferences.isFtueInteractionHappened(false))
        assertFalse(b.switchEnrich.isChecked)
        Device.settle(100)
        assertTrue(host.events().contains("FOLDER_ENRICH_INTEREST_LATER"))
    }

    @Test
    fun `paging fills whole pages in order, keeps a last partial page, and gives none for no apps`() {
        val host = TestHost().build()
        val apps = { n: Int -> (1..n).mapTo(ArrayList()) { App("App $it", "pkg.$it", AppType.INSTALLED) } }
        val picker = AllAppsViewModel(host.app)
        // The picker pages hold 20 apps: 45 apps give 20, 20 and 5, while 40 give exactly two full
        // pages.
        assertEquals(listOf(20, 20, 5), picker.makeListOfPackages(apps(45), 5).map { it.size })
        assertEquals(listOf(20, 20), picker.makeListOfPackages(apps(40), 5).map { it.size })
        // Pages keep the input order, so the second page starts at the 21st app.
        assertEquals("App 21", picker.makeListOfPackages(apps(45), 5)[1][0].appName)
        assertTrue(picker.makeListOfPackages(apps(0), 5).isEmpty())
        val home = MainViewModel(host.app)
        // The home pages hold 8 apps: 17 give 8, 8 and 1, 16 give two full pages, and no apps give
        // no pages.
        assertEquals(listOf(8, 8, 1), home.getListsByPages(apps(17)).map { it.size })
        assertEquals(listOf(8, 8), home.getListsByPages(apps(16)).map { it.size })
        assertEquals("App 9", home.getListsByPages(apps(17))[1][0].appName)
        assertTrue(home.getListsByPages(apps(0)).isEmpty())
    }

    @Test
    fun `the education overlay shows per its condition, open interval and enrich state, never over the card`() {
        val host = TestHost(enrich = EnrichSection(true)).build()
        val prefs = host.core.preferences
        val vm = MainViewModel(host.app)
        // Each call writes every input again before asking, so no value carries over from one case
        // to the next. The defaults describe a case where the overlay shows.
        fun bit(
            opens: Int = 3, condition: String = "ONCE", doneEver: Boolean = false, expanded: Boolean = false,
            state: Boolean = false, enrich: Boolean? = true, container: Boolean = false,
            stub: Boolean? = null, stubShown: Boolean = false
        ): Boolean {
            // The config sets an open interval of 3, the setup condition and the enrich state
            // flag.
            host.overrideConfig("FOLDER_ENRICH_EDUCATION_SETUP", """{"FOLDER_EDUCATION_ENRICH_SETUP_CONDITION":"$condition",""" +
                """"FOLDER_EDUCATION_OPEN_INTERVAL":3,"FOLDER_EDUCATION_ENRICH_STATE":$state}""")
            prefs.saveInt("FOLDER_APP_OPENS", opens)
            prefs.saveBoolean("FOLDER_ENRICH_SETUP_DONE_EVER", doneEver)
            prefs.saveEnrichExpanded(expanded)
            prefs.setBottomCategoryStubShown(stubShown)
            return vm.isEducationBitToBeShown(host.app, container, enrich, stub)
        }
        assertTrue(bit())
        // Opens 3 and 6 fall on the interval of 3, while 4 does not. Opens 0 never shows the
        // overlay.
        assertTrue(bit(opens = 6))
        assertFalse(bit(opens = 4))
        assertFalse(bit(opens = 0))
        // Under ONCE, a setup done at any earlier time blocks the overlay; REPEAT allows it again,
        // and NEVER always blocks it.
        assertFalse(bit(doneEver = true))
        assertTrue(bit(condition = "REPEAT", doneEver = true))
        assertFalse(bit(condition = "NEVER"))
        // Expanded enrich blocks the overlay unless the config's enrich state flag is true.
        assertFalse(bit(expanded = true))
        assertTrue(bit(expanded = true, state = true))
        // A null or false enrich blocks the overlay, and so does a shown recommendation container.
        assertFalse(bit(enrich = null))
        assertFalse(bit(enrich = false))
        assertFalse(bit(container = true))
        // A stub that is present blocks the overlay only when the bottom category stub has been
        // marked shown.
        assertFalse(bit(stub = true, stubShown = true))
        assertTrue(bit(stub = true))
    }

    @Test
    fun `the discover card counts the host's default apps among the folder's apps`() {
        TestHost.install(2)
        // One host default app is added to the two selected apps.
        val host = TestHost(defaultApps = listOf(DefaultApp("com.example.host.deals", "Deals", null, null))).build()
        select(host, *TestHost.SHOPPING.take(2).toTypedArray())
        val vm = MainViewModel(host.app)
        // Two selected apps plus one default app make three. The card is allowed with a threshold
        // of 4 and refused with 3, which fits showing it only while the count is below the
        // threshold. runBlocking is needed because canShowStubCard suspends.
        assertTrue(runBlocking { vm.canShowStubCard(4) })
        assertFalse(runBlocking { vm.canShowStubCard(3) })
    }

    /**
     * Writes each package and label pair as SELECTED directly into the core package store.
     */
    private fun select(host: TestHost, vararg apps: Pair<String, String>) = apps.forEach { (pkg, label) ->
        host.core.packages.updatePackage(CorePackages(pkg, label, AppSelectedStatus.SELECTED))
    }

    /** Opens the folder on its home page as the SDK does (skipping a widget set-up link started before). */
    private fun openHome(host: TestHost): ActivityController<Activity> {
        host.sdk.launchFolder()
        // Takes started intents in order and skips any before the folder home. generateSequence
        // ends at the first null, and first() then throws if no home intent was found.
        val intent = generateSequence { host.nextStarted() }.first { it.component?.className == FolderHomeActivity::class.java.name }
        // The 1.5-second settle lets the home finish loading before the caller inspects it.
        return TestHost.start(intent).also { Device.settle(1500) }
    }

    /** Comes back to the folder once. */
    private fun returnTo(controller: ActivityController<Activity>) {
        // Pausing and resuming the same activity stands in for leaving the folder and coming back,
        // and the settle lets the home refresh.
        controller.pause().resume()
        Device.settle(1000)
    }

    private fun homeOf(controller: ActivityController<Activity>) = TestHost.destination(controller.get()) as FolderHomeFragment

    /**
     * The texts shown in the home's app pager, in screen order.
     */
    private fun homeApps(activity: Activity) = Device.visibleTextsOf(activity.findViewById(R.id.app_view_pager))

    private fun loaded(picker: AllAppsActivity): AllAppsActivity {
        // Polls up to 30 times with 100 ms settles while the loading spinner shows, then settles
        // 300 ms so the pages can bind.
        repeat(30) { if (picker.binding.progressCircular.isShown) Device.settle(100) }
        Device.settle(300)
        return picker
    }

    /** The shown text view reading [text] under [root]. */
    private fun shownText(root: View, text: String): TextView? {
        // Views that are not shown, along with their children, are skipped, so hidden pages and
        // rows never match.
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        // Searches depth-first and returns the first match. The return inside the inline forEach
        // leaves shownText itself.
        if (root is ViewGroup) (0 until root.childCount).forEach { i -> shownText(root.getChildAt(i), text)?.let { return it } }
        return null
    }

    /** The clickable tile or row under [root] that shows [text]. */
    private fun tile(root: View, text: String): View {
        var view: View = shownText(root, text) ?: error("$text not shown")
        // Climbs from the matching text to the nearest ancestor that has a click listener, which
        // is the tile or row that reacts to taps.
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }

    /**
     * Finds the checkbox inside the tile that shows this app's name.
     */
    private fun checkbox(activity: Activity, name: String): CheckBox = tile(activity.window.decorView, name).findViewById(R.id.checkbox)
}
