/*
 * Adapts one captured object to several callback interfaces, so one class can act as a task
 * listener, a critical section, an input-method content listener and a surface transformation
 * listener. Each callback casts captured to the type it needs, so an instance must only be
 * registered for the interface that matches its captured object. Only execute's behaviour depends
 * on kind.
 */
package com.ms.engage.utils

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.TransformUtils
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.util.OutConfig
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CompletableDeferred

/**
 * Shared callback that runs one of several small actions on [captured], chosen by [kind].
 */
@Suppress("UNCHECKED_CAST")
class CriticalSectionEventCleanup(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : OnSuccessListener<Any?>, OnCompleteListener<Any?>, SynchronizationGuard.CriticalSection<Any?>,
    InputConnectionCompat.OnCommitContentListener, SurfaceRequest.TransformationInfoListener {

    /**
     * Kind 9 loads metrics and kind 11 runs cleanUp.
     */
    override fun execute(): Any? {
        // Any kind other than 9 or 11 runs nothing and yields null.
        when (this.kind) {
            9 -> return (this.captured as ClientHealthMetricsStore).loadClientMetrics()
            11 -> return (this.captured as EventStore).cleanUp()
        }
        return null
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        bundle: Bundle?
    ): Boolean {
        var extras = bundle
        // On API 25 and above with the lowest flag bit set, read permission is requested first,
        // and a failure refuses the commit. The wrapped platform content info is then added to the
        // extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags and 1) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false
            }
            val info = inputContentInfo.unwrap() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val payload = ContentInfoCompat.Builder(clip, 2).setLinkUri(inputContentInfo.linkUri)
            .setExtras(extras).build()
        // performReceiveContent returns whatever the view did not consume, so true means the view
        // took all of the committed content.
        return ViewCompat.performReceiveContent(this.captured as View, payload) == null
    }

    override fun onSuccess(result: Any?) {
        val target = this.captured
        // Both branches do the same thing: captured is called as a one-argument function with the
        // task result.
        when (this.kind) {
            0 -> {
                val utility = TranslationUtility
                val callback = target as (Any?) -> Unit
                callback.invoke(result)
                return
            }
            else -> {
                val utility = TranslationUtility
                val callback = target as (Any?) -> Unit
                callback.invoke(result)
                return
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // An exception takes priority over the canceled flag, and only a task that neither failed
        // nor was canceled completes the deferred with its result.
        val exception: Exception? = task.getException()
        val completeTask: CompletableDeferred<Any?> =
            this.captured as CompletableDeferred<Any?>
        if (exception == null) {
            if (task.isCanceled()) {
                completeTask.cancel()
            } else {
                completeTask.complete(task.getResult())
            }
        } else {
            completeTask.completeExceptionally(exception)
        }
    }

    override fun onTransformationInfoUpdate(info: SurfaceRequest.TransformationInfo) {
        for ((outConfig, edge) in this.captured as Map<OutConfig, SurfaceEdge>) {
            // The rotation is made relative to each output, negated for mirrored outputs and
            // wrapped into 0..359. For example, 90 minus 270 gives -180, which becomes 180.
            var rotation = info.getRotationDegrees() - outConfig.getRotationDegrees()
            if (outConfig.isMirroring()) {
                rotation = -rotation
            }
            val within360 = TransformUtils.within360(rotation)
            edge.updateTransformation(within360, -1)
        }
    }
}
