// Stand-in for the util module (not in this repository): LiveData reloaded on demand.
package com.inmobi.utilmodule.helper

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import java.util.Collections
import java.util.WeakHashMap

/**
 * Runs [loader] on the disk-IO executor and posts its result: first when the LiveData becomes
 * active (unless already loaded), then on every [refresh], and whenever a [Source] that the last
 * load read announces a change (at once while active, else on becoming active again).
 */
class RefreshableLiveData<T>(private val loader: () -> T) : LiveData<T>() {

    @Volatile
    private var loaded = false

    override fun onActive() {
        if (!loaded) refresh()
    }

    fun refresh() {
        loaded = true
        ArchTaskExecutor.getInstance().executeOnDiskIO {
            loading.set(this)
            try {
                postValue(loader())
            } finally {
                loading.remove()
            }
        }
    }

    private fun onSourceChanged() {
        if (hasActiveObservers()) refresh() else loaded = false
    }

    /** Held by a store: its reads subscribe the loading LiveData, and [changed] reloads them. */
    class Source {
        private val readers = Collections.newSetFromMap(WeakHashMap<RefreshableLiveData<*>, Boolean>())

        fun read() {
            loading.get()?.let { synchronized(readers) { readers.add(it) } }
        }

        fun changed() {
            synchronized(readers) { readers.toList() }.forEach { it.onSourceChanged() }
        }
    }

    private companion object {
        /** The LiveData whose loader runs on this thread. */
        val loading = ThreadLocal<RefreshableLiveData<*>>()
    }
}
