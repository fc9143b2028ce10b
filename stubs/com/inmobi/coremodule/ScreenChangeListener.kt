// Stand-in for the core module (not in this repository): told when the user moves to another screen.
package com.inmobi.coremodule

interface ScreenChangeListener {
    fun onScreenChanged()
}
