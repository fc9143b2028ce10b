// Stand-in for the util module (not in this repository): package, app and widget look-ups.
package com.inmobi.utilmodule.functions

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

/** The application meta-data string for [key], empty when it is not set. */
fun getMetaData(context: Context, key: String): String =
    context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData?.getString(key) ?: ""

@JvmName("getMetaDataOf")
fun Context.getMetaData(key: String): String = getMetaData(this, key)

fun getApplicationLabel(context: Context, packageName: String): String {
    val packageManager = context.packageManager
    return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
}

@JvmName("getApplicationLabelOf")
fun Context.getApplicationLabel(packageName: String): String = getApplicationLabel(this, packageName)

fun PackageManager.isPackageInstalled(packageName: String): Boolean =
    try {
        getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

/** Looked up through [context]; [activity] is part of the callers' form and not needed. */
fun doesPackageExistOnDevice(activity: Context, packageName: String, context: Context): Boolean =
    context.packageManager.isPackageInstalled(packageName)

/** The package's icon, or null when it is not installed. */
fun getAppIconFromPackageName(context: Context, packageName: String): Drawable? =
    try {
        context.packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

fun launchApp(context: Context, packageName: String) {
    context.packageManager.getLaunchIntentForPackage(packageName)?.let {
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(it)
    }
}

fun uninstallApp(activity: Activity, packageName: String, launcher: ActivityResultLauncher<Intent>?) {
    val intent = Intent(Intent.ACTION_UNINSTALL_PACKAGE, Uri.parse("package:$packageName"))
        .putExtra(Intent.EXTRA_RETURN_RESULT, true)
    if (launcher != null) launcher.launch(intent) else activity.startActivity(intent)
}

/** True when a widget of one of this package's widget providers is placed. */
fun checkIfFolderWidgetExist(context: Context): Boolean {
    val manager = AppWidgetManager.getInstance(context)
    return manager.installedProviders
        .filter { it.provider.packageName == context.packageName }
        .any { manager.getAppWidgetIds(it.provider).isNotEmpty() }
}
