// Stand-in for Firebase Crashlytics, which no registry here serves: log lines and exceptions go nowhere.
package com.google.firebase.crashlytics

object FirebaseCrashlytics {

    fun log(message: String) {
    }

    fun recordException(throwable: Throwable) {
    }
}
