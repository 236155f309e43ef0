package com.ms.engage.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ms.engage.widget.ProgressDialogFragment
import java.util.WeakHashMap

/**
 * Shows and dismisses the app's blocking progress dialogs. Each dialog is a
 * [ProgressDialogFragment] added to the activity under its instance id, so the caller that
 * started a piece of work dismisses exactly its own dialog with the same id. A second show with
 * an id whose dialog is still up does not stack another dialog.
 */
object ProgressDialogHandler {

    // Dialogs shown per activity and id; kept here as well so a dismiss that follows the show
    // before the fragment transaction has run still finds the dialog.
    private val shown = WeakHashMap<FragmentActivity, MutableMap<String, ProgressDialogFragment>>()

    /** Shows a dialog with no message, cancellable, under [instanceId]. */
    @JvmStatic
    fun show(activity: FragmentActivity?, instanceId: String) {
        show(activity, "", true, false, instanceId)
    }

    /**
     * Shows a spinner with [message] (hidden when empty) under [instanceId]. [isCancellable] lets
     * back close it; [isDraggable] also lets a touch outside close it.
     */
    @JvmStatic
    fun show(
        activity: FragmentActivity?,
        message: String?,
        isCancellable: Boolean,
        isDraggable: Boolean,
        instanceId: String
    ) {
        if (activity == null) return
        onMainThread(activity) {
            if (activity.isFinishing || activity.isDestroyed) return@onMainThread
            val manager = activity.supportFragmentManager
            if (manager.isStateSaved) return@onMainThread
            val dialogs = synchronized(shown) { shown.getOrPut(activity) { HashMap() } }
            val current = dialogs[instanceId] ?: manager.findFragmentByTag(instanceId) as? ProgressDialogFragment
            if (current != null && !current.isRemoving && current.dialog?.isShowing != false) {
                if (dialogs[instanceId] !== current) track(dialogs, instanceId, current)
                return@onMainThread
            }
            val fragment = ProgressDialogFragment.newInstance(
                message ?: "",
                ProgressDialogFragment.DIALOG_INDETERMINATE,
                isCancellable
            )
            track(dialogs, instanceId, fragment)
            fragment.show(manager, instanceId)
            if (isCancellable && isDraggable) {
                activity.window?.decorView?.post { fragment.dialog?.setCanceledOnTouchOutside(true) }
            }
        }
    }

    /** Dismisses the dialog shown under [instanceId] on [activity], if it is still up. */
    @JvmStatic
    fun dismiss(activity: FragmentActivity?, instanceId: String) {
        if (activity == null) return
        onMainThread(activity) {
            val dialogs = synchronized(shown) { shown[activity] }
            val fragment = dialogs?.remove(instanceId)
                ?: activity.supportFragmentManager.findFragmentByTag(instanceId) as? ProgressDialogFragment
            if (dialogs != null && dialogs.isEmpty()) synchronized(shown) { shown.remove(activity) }
            if (fragment != null && !activity.isDestroyed) fragment.dismissAllowingStateLoss()
        }
    }

    private fun track(dialogs: MutableMap<String, ProgressDialogFragment>, instanceId: String, fragment: ProgressDialogFragment) {
        dialogs[instanceId] = fragment
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && dialogs[instanceId] === fragment) dialogs.remove(instanceId)
        })
    }

    private fun onMainThread(activity: FragmentActivity, block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else activity.runOnUiThread(block)
    }
}
