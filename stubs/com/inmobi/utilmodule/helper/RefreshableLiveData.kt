// Stand-in for the util module (not in this repository): LiveData reloaded on demand.
package com.inmobi.utilmodule.helper

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData

/**
 * Runs [loader] on the disk-IO executor and posts its result: first when the LiveData becomes
 * active (unless already loaded), then on every [refresh].
 */
class RefreshableLiveData<T>(private val loader: () -> T) : LiveData<T>() {

    private var loaded = false

    override fun onActive() {
        if (!loaded) refresh()
    }

    fun refresh() {
        loaded = true
        ArchTaskExecutor.getInstance().executeOnDiskIO { postValue(loader()) }
    }
}
