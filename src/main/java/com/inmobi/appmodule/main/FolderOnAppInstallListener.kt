/*
 * Callbacks to start an app's install or open its website, flagged by user choice.
 */
package com.inmobi.appmodule.main

import com.inmobi.coremodule.model.App

interface FolderOnAppInstallListener {
    fun launchAppInstall(app: App, isUserChoice: Boolean)
    fun launchAppWebsite(app: App, isUserChoice: Boolean)
}
