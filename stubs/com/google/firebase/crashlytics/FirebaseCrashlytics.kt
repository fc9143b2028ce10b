// Replacement for Firebase Crashlytics, which no registry here serves: keeps what it is sent in memory.
package com.google.firebase.crashlytics

object FirebaseCrashlytics {

    private val logLines = mutableListOf<String>()
    private val recorded = mutableListOf<Throwable>()

    /** The log lines received so far, oldest first. */
    val logs: List<String>
        @Synchronized get() = logLines.toList()

    /** The exceptions recorded so far, oldest first. */
    val exceptions: List<Throwable>
        @Synchronized get() = recorded.toList()

    @Synchronized
    fun log(message: String) {
        logLines.add(message)
    }

    @Synchronized
    fun recordException(throwable: Throwable) {
        recorded.add(throwable)
    }
}
