// Replacement for the Firebase KTX entry point, which no registry here serves: the receiver of crashlytics.
package com.google.firebase.ktx

object Firebase
