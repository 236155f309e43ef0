/*
 * Toggles speech recognition on touch for one of three screens chosen by mode. Each branch first
 * checks audio permission. With permission, it starts listening and turns the icon red when the
 * screen's isSpeechIdle flag is set, or stops listening otherwise, flipping the flag each time.
 * Without permission, it asks for permission. The touch event's action is not examined, so each
 * call to onTouch toggles state once.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.ms.engage.AppResources
import com.ms.engage.model.TextFormatter
import com.ms.engage.utils.PermissionUtil
import com.ms.engage.widget.TextAwesome

class SpeechTouchListener(
    val activity: EngageBaseActivity,
    val awesome: TextAwesome,
    val recognizer: SpeechRecognizer,
    val intent: Intent,
    val mode: Int,
) : View.OnTouchListener {
    /**
     * Returns the branch's Boolean: false when permission is held, so the view still processes the
     * event, and true after a permission request, which consumes it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(
        v: View?,
        event: MotionEvent?,
    ) = when (mode) {
        0 ->
            run {
                var `val` = false
                if (PermissionUtil.checkAudioPermission((this.activity as MAComposeScreen)._instance!!.get())) {
                    // isSpeechIdle is the only record here of whether the recognizer is listening,
                    // so it must flip with each start or stop call. For example, with the flag
                    // true a touch starts listening and sets it false, and the next touch stops
                    // listening and sets it true.
                    if (this.activity.isSpeechIdle) {
                        this.awesome.setTextColor(
                            ContextCompat.getColor(
                                this.activity._instance!!.get()!!,
                                AppResources.color.alert_red,
                            ),
                        )
                        this.recognizer.startListening(this.intent)
                        this.activity.isSpeechIdle = false
                    } else {
                        this.recognizer.stopListening()
                        this.activity.isSpeechIdle = true
                    }
                    `val` = false
                } else {
                    // The permission request goes to the parent activity when there is one,
                    // otherwise to the screen's own instance, cast to BaseActivity.
                    PermissionUtil.askAudioPermission(
                        (
                            if (this.activity.parent == null) {
                                activity._instance!!.get()
                            } else {
                                activity.parent
                            }
                        ) as BaseActivity,
                    )
                    `val` = true
                }
                `val`
            }

        1 ->
            run {
                var `val` = false
                // Same toggle as mode 0 for the feed details screen, with its context taken from
                // instanceRef.
                if (PermissionUtil.checkAudioPermission((this.activity as FeedDetailsView).instanceRef!!.get() as Context)) {
                    if (this.activity.isSpeechIdle) {
                        this.awesome.setTextColor(
                            ContextCompat.getColor(
                                this.activity.instanceRef!!.get() as Context,
                                AppResources.color.alert_red,
                            ),
                        )
                        this.recognizer.startListening(this.intent)
                        this.activity.isSpeechIdle = false
                    } else {
                        this.recognizer.stopListening()
                        this.activity.isSpeechIdle = true
                    }
                    `val` = false
                } else {
                    PermissionUtil.askAudioPermission(
                        (
                            if (this.activity.parent == null) {
                                activity.instanceRef!!.get()
                            } else {
                                activity.parent
                            }
                        ) as BaseActivity,
                    )
                    `val` = true
                }
                `val`
            }

        else ->
            run {
                var `val` = false
                // Same toggle for the post detail screen. The permission check uses instance,
                // while the colour lookup gets its context from TextFormatter.contextOf.
                if (PermissionUtil.checkAudioPermission((this.activity as NewReaderPostDetailActivity).instance!!.get() as Context)) {
                    if (this.activity.isSpeechIdle) {
                        this.awesome.setTextColor(
                            ContextCompat.getColor(
                                TextFormatter.contextOf(this.activity) as Context,
                                AppResources.color.alert_red,
                            ),
                        )
                        this.recognizer.startListening(this.intent)
                        this.activity.isSpeechIdle = false
                    } else {
                        this.recognizer.stopListening()
                        this.activity.isSpeechIdle = true
                    }
                    `val` = false
                } else {
                    PermissionUtil.askAudioPermission(
                        (
                            if (this.activity.parent == null) {
                                activity.instance!!.get()
                            } else {
                                activity.parent
                            }
                        ) as BaseActivity,
                    )
                    `val` = true
                }
                `val`
            }
    }
}
