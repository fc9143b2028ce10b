/*
 * Records uncaught coroutine exceptions in Crashlytics, after a log line that names the
 * setting-tooltip display step for context.
 */
package com.inmobi.appmodule.main.view.fragment

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineExceptionHandler

private val settingTooltipExceptionHandler: CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, exception ->
        Firebase.crashlytics.log("setting-tooltip exception while showing")
        Firebase.crashlytics.recordException(exception)
    }
