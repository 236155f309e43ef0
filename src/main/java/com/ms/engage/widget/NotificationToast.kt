/*
 * Shows in-app notification toasts as a RelativePopupWindow built from notification_toast_layout,
 * and tracks the current popup and the first pending toast item. makeText builds and styles the
 * view, then posts NotificationIconUpdater with the popup on the activity's handler. It also
 * schedules a runnable after the given delay on a new main-looper handler, and the popup's dismiss
 * listener receives that same handler. dismissPopUp closes the popup held in lastToast and forgets
 * it.
 */
package com.ms.engage.widget

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility

/**
 * This class is used for showing in-app toaster messages.
 */
object NotificationToast {
	// The window handle of a lastToast
	@JvmStatic
	var lastToast: RelativePopupWindow? = null
	const val delay = 10000L
	/**
	 * Set only while empty, so later calls keep the first item until something clears it back to
	 * null.
	 */
	var lastShownToast: MAToastItem? = null
	
	@JvmStatic
	fun dismissPopUp() {
		if (lastToast != null) {
			lastToast!!.dismiss()
			lastToast = null
		}
	}
	
    /**
     * The delay parameter shadows the ten-second constant above, so the scheduled runnable uses
     * the caller's value. Nothing is shown when there is no base activity or the activity is not
     * alive, and any exception while building the toast is only printed.
     */
    fun makeText(text: String?, intent: Intent, fromUserImageUrl: String?, fromUserName: String?, isImp: Boolean, delay: Long, isNew: Boolean = true, notifSound: String? = null, notifMsgType: Int) {
		try {
			if (BaseActivity.getBaseInstance() != null) {
				val mActivity = BaseActivity.getBaseInstance()!!.get()
				if (mActivity != null && !UiUtility.isActivityAlive(mActivity))
					return
				val preferences = SettingPreferencesUtility.get(mActivity!!)
				// Users can turn in-app toasts off with this preference, which defaults to on.
				val isAllow = preferences.getBoolean("notify_in_app_toaster", true)
				if (lastShownToast == null)
					lastShownToast = MAToastItem(text, intent, fromUserImageUrl, fromUserName, isImp)
				if (isAllow) {
					val layout = LayoutInflater.from(mActivity).inflate(R.layout.notification_toast_layout, null)
					val toastText = layout.findViewById<TextView>(R.id.toast_text)
					val imgProfile: SimpleDraweeView = layout.findViewById(R.id.profile_img)
					// Important messages get a bold heading before their text.
					if (isImp) {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
							toastText.text = KUtility.fromHtml("<b>" + mActivity.getString(R.string.str_imp_msg) + "</b><br>" + text, 0)
						else
							toastText.text = KUtility.fromHtml("<b>" + mActivity.getString(R.string.str_imp_msg) + "</b>" + text)
					} else {
						toastText.text = KUtility.fromHtml(text)
					}
					// Text containing "@" gets its links made clickable.
					if (text!!.contains("@"))
						Utility.linkifyTextView(toastText, mActivity, false, false)
					val mainLay = layout.findViewById<CardView>(R.id.mainLayout)
					mainLay.setCardBackgroundColor(ContextCompat.getColor(mActivity, com.ms.engage.R.color.pop_toaster_color))
					toastText.setTextColor(ContextCompat.getColor(mActivity, com.ms.engage.R.color.popup_toaster_text))
					val toast = RelativePopupWindow(mActivity)
					toast.contentView = layout
					toast.width = ViewGroup.LayoutParams.MATCH_PARENT
					toast.height = ViewGroup.LayoutParams.WRAP_CONTENT
					toast.isOutsideTouchable = false
					toast.isFocusable = false
					toast.setBackgroundDrawable(null)
					toast.animationStyle = R.style.Animations_PopDownMenu_Center
					val mHandler = Handler(mActivity.mainLooper)
					mActivity.mHandler.post(NotificationIconUpdater(mActivity, layout, toast, imgProfile, fromUserName, fromUserImageUrl, isNew, isImp, notifSound, notifMsgType, mHandler, intent))
					toast.setOnDismissListener(PopupDismissListener(mHandler, 1))
					mHandler.removeCallbacksAndMessages(null)
					mHandler.postDelayed(SearchUiRunnable(mHandler, 2), delay)
				}
			}
		} catch (ex: Exception) {
			ex.printStackTrace()
		}
		
	}
	
	fun showLastSeenToaster() {
	}
}
