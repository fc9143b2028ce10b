// Stand-in for the core module's analytics (not in this repository): records what it is sent, in memory.
package com.inmobi.coremodule.analytics

/**
 * Nothing is uploaded: events and user attributes are kept so they can be read back. Thread-safe, since the folder tracks from the main thread and from IO.
 */
class Analytics {

    private val lock = Any()
    private val eventLog = ArrayList<Pair<String, Map<String, String>>>()
    private val attributes = LinkedHashMap<String, Any>()

    /** Every tracked event with a copy of its params, oldest first. */
    val events: List<Pair<String, Map<String, String>>>
        get() = synchronized(lock) { eventLog.toList() }

    /** The user attributes, as merged by every call so far. */
    val userAttributes: Map<String, Any>
        get() = synchronized(lock) { LinkedHashMap(attributes) }

    fun trackEvents(event: String, params: Map<String, String> = emptyMap()) {
        synchronized(lock) { eventLog.add(event to HashMap(params)) }
    }

    fun trackEvent(event: String, params: Map<String, String>) {
        trackEvents(event, params)
    }

    fun setUserAttribute(attributes: Map<String, Any>) {
        synchronized(lock) { this.attributes.putAll(attributes) }
    }

    fun incrementAndSetUserAttribute(key: String) {
        synchronized(lock) {
            val current = (attributes[key] as? Number)?.toInt() ?: 0
            attributes[key] = current + 1
        }
    }

    fun endEventSyncSession() {
    }
}
