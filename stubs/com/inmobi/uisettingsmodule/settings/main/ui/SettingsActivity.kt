// Stand-in for the settings module (not in this repository): the plain settings screen.
package com.inmobi.uisettingsmodule.settings.main.ui

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "Folder settings"
            gravity = Gravity.CENTER
        })
    }
}
