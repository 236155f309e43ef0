package com.ms.engage.utils

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.ms.engage.Engage
import com.ms.engage.ui.BaseActivity

/**
 * Utility class responsible for handling the Firebase Performance monitoring
 * of various operations within the application.
 * It manages the creation, deletion, and activation tracking of `com.google.firebase.perf.metrics.Trace` operations.
 **/
object PerformanceUtil {
    /**
     * Active traces mapped by their key.
     */
    private val activeTraces = HashMap<String, Trace>(50)
    /**
     * Frequently used trace names and attribute keys.
     */
    const val REQ_TYPE = "REQ_TYPE"
    /**
     * Attribute key for the domain, added to every trace in startTrace.
     */
    const val DOMAIN = "DOMAIN_URL"
    const val CHAT_LIST = "RENDER_CHAT_LIST"
    const val CHAT_NOTIFICATION_FCM = "CHAT_NOTIFICATION_FCM"
    const val FEED_MARK_AS_READ = "FEED_MARK_AS_READ"
    const val FEED_MARK_AS_ALL_READ = "FEED_MARK_AS_ALL_READ"
    const val FEED_NOTIFICATION_FCM = "FEED_NOTIFICATION_FCM"
    const val RENDER_PRIMARY_FEED = "RENDER_PRIMARY_FEED"
    const val RENDER_MY_FEED = "RENDER_MY_FEED"
    const val RENDER_MENTION_FEED = "RENDER_MENTION_FEED"
    const val RENDER_PINNED_FEED = "RENDER_PINNED_FEED"
    const val RENDER_UNREAD_FEED = "RENDER_UNREAD_FEED"
    const val RENDER_RECOMMENDED_FEED = "RENDER_RECOMMENDED_FEED"
    const val DASHBOARD_PAGE_LOAD = "DASHBOARD_PAGE_LOAD"
    const val CHAT_MUTE = "CHAT_MUTE"
    const val CHAT_PINNED = "CHAT_PINNED"
    const val FEED_POLL = "FEED_POLL"
    const val FEED_REACTION = "FEED_REACTION"
    const val FEED_PINNED = "FEED_PINNED"
    const val HIGH_LIGHT_POST = "HIGH_LIGHT_POST"
    const val COMPANY_PAGE_LIST = "COMPANY_PAGE_LIST"
    const val FEED_PARSING = "FEED_PARSING"

    /**
     * Adds an attribute value to an existing trace operation
     * @param key - The trace key within which attribute to add
     * @param attributeKey - The attribute key to add
     * @param attributeValue - The attribute value to add
     */
    fun addAttribute(key: String, attributeKey: String, attributeValue: String?){
        /*Finding trace object if exists in cache*/
        val trace = activeTraces[key]
        /*Adding attribute to trace instance*/
        if (trace!=null && attributeValue != null){
            // Attributes are added only to a trace still in the cache; once stopped or cleared,
            // calls are silently ignored.
            trace.putAttribute(attributeKey, attributeValue)
        }
    }

    /**
     * Clears all active trace cache
     */
    fun clearTrace(){
        // Cached traces are dropped without being stopped, so their data is never reported.
        activeTraces.clear()
    }


    /**
     * Creates a Trace with the specified name, adds it to the cache and starts it.
     *
     * @param key The name of the trace instance to create and start.
     */
    fun startTrace(key: String): Trace? {
        // Create a new trace instance with the given name (e.g., "MY_TRACE").
        val firebasePerformanceTrace = FirebasePerformance.getInstance().newTrace(key)

        // Without a live activity, the domain falls back to the stored domain and url joined with
        // a dot.
        val domain = if (BaseActivity.baseIntsance == null || BaseActivity.baseIntsance?.get() == null) {
            (Engage.domain.trim() + "." + Engage.url.trim())
        } else {
            Utility.getDomainUrl(BaseActivity.baseIntsance?.get())
        }
        // Every trace carries the domain attribute, so metrics can be split per tenant.
        firebasePerformanceTrace.putAttribute(DOMAIN, domain)
        // Start the trace operation.
        firebasePerformanceTrace.start()

        // Cache the started trace operation for later use.
        activeTraces[key] = firebasePerformanceTrace

        // Return the created trace instance.
        return firebasePerformanceTrace
    }

    /**
     * Stops the trace with the given key and removes it from the cache.
     *
     * @param key The name of the trace instance to stop.
     */
    fun stopTrace(key: String) {
        // Get the cached trace instance based on the provided name.
        val trace = activeTraces[key]
        // Stopping an unknown key is a no-op, so stop may be called even if start never ran.
        trace?.stop()
        activeTraces.remove(key)
    }
}
