package com.example.folderhost

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start: the example host opens its folder twice (init(), then launchFolder()), and
 * Robolectric starts each activity the SDK asks for, lets the flow run, then prints the texts of
 * the screen reached and writes target/example-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExampleRun {

    private var controller: ActivityController<out Activity>? = null

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as ExampleApplication
        SHOPPING_APPS.forEach { (packageName, label) -> Device.installApp(packageName, label) }

        repeat(2) {
            app.openFolder()
            val intent = shadowOf(app).nextStartedActivity
            assertNotNull("the SDK started nothing", intent)
            start(intent)
            Device.settle(6000)
        }

        val activity = controller!!.get()
        val fragment = (activity as? FragmentActivity)?.supportFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment
        println("Screen: ${activity.javaClass.simpleName}" + (fragment?.let { " / ${it.javaClass.simpleName}" } ?: ""))
        Device.visibleTexts(activity).forEach { println("  $it") }
        val file = File("target/example-screen.png")
        Device.screenshot(activity, file)
        println("Screenshot: ${file.path}")
    }

    /** Starts the activity an intent names, or hands the intent to the running one of that class. */
    private fun start(intent: Intent) {
        val running = controller
        if (running != null && running.get().javaClass.name == intent.component?.className) {
            running.newIntent(intent)
        } else {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            controller = Robolectric.buildActivity(type, intent).setup()
        }
    }

    private companion object {
        val SHOPPING_APPS = listOf(
            "com.example.shop.fashionhub" to "Fashion Hub",
            "com.example.shop.quickmart" to "Quick Mart",
            "com.example.shop.gadgetzone" to "Gadget Zone",
            "com.example.shop.bookbarn" to "Book Barn",
            "com.example.news.dailybrief" to "Daily Brief"
        )
    }
}
