/*
 * Callback that a widget deep link uses to report that it fired, passing a flag that says whether
 * to show a dialog.
 */
package com.inmobi.appmodule.main

interface WidgetPopupProvider {
    fun onWidgetFired(showDialog: Boolean)
}
