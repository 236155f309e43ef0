/*
 * Finishes showing an in-app notification popup. It attaches touch handling to the inflated
 * layout, closes the previous popup and records this one on NotificationToast, then loads the
 * sender's photo over a placeholder. Only while the activity is alive does it schedule a
 * positioning pass 50 ms later and stamp the shown toast's start time if it is still zero. It also
 * plays the ringtone and vibrates, but only when the caller asked for sound, the user setting
 * allows it and the ringer mode permits.
 */
package com.ms.engage.widget

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Handler
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.communication.PopupPositionRunnable
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility

class NotificationIconUpdater(val activity: BaseActivity,val inflatedView: View, val popup: RelativePopupWindow, val userPhoto: SimpleDraweeView,
                              val senderNameTv:String?,val photoName:String?, val playSound:Boolean, val isSoundRepeat:Boolean, val ringToneUri : String?,val ringToneType:Int,
                              val expireHandler:Handler, val gotoIntent : Intent) : Runnable{
    override fun run() {
        val linearLayoutMain = inflatedView.findViewById<View>(R.id.mainLayout)
        linearLayoutMain.setOnTouchListener(ToastTouchListener(expireHandler, gotoIntent, activity))

        // Dismissing comes first so that the old popup is closed before lastToast is overwritten
        // to point at this one.
        NotificationToast.dismissPopUp()
        NotificationToast.lastToast = popup

        userPhoto.visibility = View.VISIBLE
        // shape 2 is the circular photo shape
        if(Utility.getPhotoShape(activity) == 2)
        {
            val roundingParams = userPhoto.hierarchy.roundingParams
            // The hierarchy may have no rounding params; the circle flag is set only when they
            // exist, and they are assigned back so the change takes effect.
            if (roundingParams != null) {
                roundingParams.setRoundAsCircle(true)
                userPhoto.hierarchy.roundingParams = roundingParams
            }
        }
        userPhoto.hierarchy.setPlaceholderImage(Cache.getDefaultDrawableFromMessageSenderName(activity, senderNameTv))
        if (photoName != null && !Utility.isDefaultPhoto(photoName)){
            // Spaces are percent-encoded for use in a URI, so "a b.png" becomes "a%20b.png".
            userPhoto.setImageURI(photoName.replace(" ".toRegex(), "%20"))
        }else {
            userPhoto.setImageURI("")
        }

        if(UiUtility.isActivityAlive(activity)){
            Handler().postDelayed(PopupPositionRunnable(5, popup, inflatedView), 50)

            //set default toastStartTime
            if (NotificationToast.lastShownToast != null && NotificationToast.lastShownToast!!.startTime == 0L){
                NotificationToast.lastShownToast?.startTime = System.currentTimeMillis()
            }

            if (playSound
                && SettingPreferencesUtility.get(activity).getBoolean("notify_play_sound", false)
            ) {
                val audioManager =
                    activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager

                if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                    Utility.playMedia(activity, isSoundRepeat, ringToneUri, ringToneType)
                    Utility.vibrateDevice(activity)
                } else if (audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT || audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                    if (KUtility.isNotificationPolicyAccessGranted(activity)) {
                        Utility.playMedia(activity, isSoundRepeat, ringToneUri, ringToneType)
                        Utility.vibrateDevice(activity)
                    }
                }
            }
        }
    }
}
