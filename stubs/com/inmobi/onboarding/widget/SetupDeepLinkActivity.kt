// Stand-in for the onboarding module (not in this repository): the plain widget set-up screen.
package com.inmobi.onboarding.widget

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

class SetupDeepLinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fromLaunchWidgetDeepLink = intent.getBooleanExtra("FROM_LAUNCH_WIDGET_DEEPLINK", false)
        setContentView(TextView(this).apply {
            text = if (fromLaunchWidgetDeepLink) {
                "This is the widget set-up screen, opened from the widget set-up link."
            } else {
                "This is the widget set-up screen."
            }
            gravity = Gravity.CENTER
        })
        if (intent.getBooleanExtra("ShowDialog", false)) {
            AlertDialog.Builder(this)
                .setTitle("Add the folder widget")
                .setMessage("Touch and hold an empty spot on your home screen, tap Widgets, then drag the folder widget onto the home screen.")
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
