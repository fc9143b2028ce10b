// Stand-in for the contracts module (not in this repository): receives the widget set-up deep link.
package com.inmobi.contracts

interface WidgetPopupProvider {
    fun onWidgetFired(showDialog: Boolean)
}
