package com.example.folderhost

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Android's part, played by Robolectric: the apps installed on the device, time passing, and what
 * the screen shows.
 */
object Device {

    /** Installs a launchable app, as the folder finds apps through their launcher activity. */
    fun installApp(packageName: String, label: String) {
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val applicationInfo = ApplicationInfo().apply {
            this.packageName = packageName
            nonLocalizedLabel = label
        }
        packageManager.installPackage(PackageInfo().apply {
            this.packageName = packageName
            this.applicationInfo = applicationInfo
        })
        val launcher = ComponentName(packageName, "$packageName.MainActivity")
        packageManager.addActivityIfNotPresent(launcher)
        packageManager.addIntentFilterForActivity(
            launcher,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )
    }

    /**
     * Lets [millis] of real time pass while the main looper runs; the looper's clock moves with
     * it, so delays on the main thread and on background threads both elapse.
     */
    fun settle(millis: Long = 500) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + millis
        do {
            looper.idleFor(Duration.ofMillis(STEP))
            Thread.sleep(STEP)
        } while (System.currentTimeMillis() < end)
        looper.idle()
    }

    /** The texts the user can see on the activity's window, top to bottom in view order. */
    fun visibleTexts(activity: Activity): List<String> = visibleTextsOf(activity.window.decorView)

    /** The texts shown in [root] and its children. */
    fun visibleTextsOf(root: View): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(root)
        return texts
    }

    /** Draws the activity's window over a grey host screen into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.LTGRAY)
            root.draw(this)
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private const val STEP = 25L
}
