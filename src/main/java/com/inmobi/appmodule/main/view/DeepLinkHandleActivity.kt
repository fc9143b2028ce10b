/*
 * Opens on a deep link, builds the core SDK, routes the incoming URI by its path, then finishes at
 * once with a fade. The widget-setup path only notifies the stored popup provider. The
 * launch-widget-setup path opens the setup screen with fixed extras. The home, recommendation,
 * settings and unknown paths forward the original intent's data, flags, action and extras to their
 * target. If the intent carries no data, nothing is started.
 */
package com.inmobi.appmodule.main.view

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.inmobi.appmodule.R
import com.inmobi.coremodule.CoreModuleSDK
import com.inmobi.coremodule.deeplink.DeepLinkPath
import com.inmobi.onboarding.widget.SetupDeepLinkActivity
import com.inmobi.uisettingsmodule.settings.main.ui.SettingsActivity
import com.inmobi.utilmodule.functions.logToFirebase

class DeepLinkHandleActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before handleDeepLink reads it.
     */
    var coreModuleSDK: CoreModuleSDK? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        logToFirebase("Folder DeepLinkHandleActivity onCreate()")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deep_link_handle)
        coreModuleSDK = CoreModuleSDK.build(application)
        handleDeepLink()
        // Runs after routing, so any target activity is already started when this one closes.
        finish()
    }

    private fun handleDeepLink() {
        intent.data?.let {
            logToFirebase("Folder DeepLinkHandleActivity handleDeepLink(): ${it.path}")
            when (it.path) {
                DeepLinkPath.WIDGET_SETUP.path -> {
                    // The inner `it` is the SDK's popup model, not the URI. If the model or its
                    // provider is null, nothing happens.
                    coreModuleSDK?.widgetPopupModel?.let {
                        it.widgetPopupProvider?.onWidgetFired(it.showDialog)
                    }
                }
                DeepLinkPath.LAUNCH_WIDGET_SETUP.path -> {
                    val intent = Intent(this, SetupDeepLinkActivity::class.java).apply {
                        putExtra("ShowDialog", false)
                        putExtra("FROM_LAUNCH_WIDGET_DEEPLINK", true)
                    }
                    startActivity(intent)
                }
                DeepLinkPath.APP_RECOMMENDATION.path -> {
                    val folderHome = Intent(this, FolderHomeActivity::class.java)
                    fireIntent(folderHome)
                }

                DeepLinkPath.HOME.path -> {
                    val folderHome = Intent(this, FolderHomeActivity::class.java)
                    fireIntent(folderHome)
                }
                DeepLinkPath.SETTINGS.path -> {
                    val settings = Intent(this, SettingsActivity::class.java)
                    fireIntent(settings)
                }

                else -> {
                    val folderHome = Intent(this, FolderHomeActivity::class.java)
                    fireIntent(folderHome)
                }
            }
        }
    }

    private fun fireIntent(folderHome: Intent) {
        folderHome.data = intent.data
        // addFlags ORs the incoming flags into the new intent's existing flags.
        folderHome.addFlags(intent.flags)
        folderHome.action = intent.action

        intent?.extras?.let {
            folderHome.putExtras(it)
        }
        startActivity(folderHome)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the fade applies to this activity's closing transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        logToFirebase("Folder DeepLinkHandleActivity finish()")
    }


}
