/*
 * Each branch casts target to the screen or binding it acts on and payload to the one object that
 * action needs, so a caller must pair kind with matching types or the cast throws. Kinds 0 to 11
 * have their own branches, and any other value falls to a share-permission picker. Most branches
 * dismiss the dialog they got; kinds 3 and 10 dismiss the AlertDialog passed as payload instead,
 * and kind 4 dismisses nothing. Kind 0 hands its work to a background thread, and kind 6 to the
 * transaction queue and the activity's handler.
 */
package com.ms.engage.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat

import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.MetadataDescLayoutBinding
import com.ms.engage.handler.TransactionQManager
import com.ms.engage.model.FileSubfieldModel
import com.ms.engage.model.LoginProviderModel
import com.ms.engage.model.Transaction
import com.ms.engage.ui.status.CustomStatusScreen
import com.ms.engage.utils.Constants
import com.ms.engage.utils.MenuAdapterState
import com.ms.engage.utils.MenuAdapterViewModel
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import ms.imfusion.comm.ICacheModifiedListener

// Shared dialog click handler for several screens; kind selects which screen's action runs.
class DialogClickListener3(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        itemClick: Int
    ) {
        when (kind) {
            0 -> {
                val activity = target as AttachmentPreviewActivity
                dialog.dismiss()
                // The saving progress dialog goes up after the chooser closes and before the
                // thread starts, so it already shows while MultiTaskRunnable mode 0 works on the
                // activity with the payload as a String.
                ProgressDialogHandler.show(activity._instance.get(), activity.getString(R.string.str_saving), true, false, "111")
                val runnable= MultiTaskRunnable(0,
                    activity as Any, payload as String)
                val t = Thread(runnable)
                t.start()
            }
            1 -> {
                val activity = target as MediaGalleryListActivity
                val myAddress = buildString {
                    append("https://" + Engage.domain + "." + Engage.url)
                    append("/mlink/mg/")
                    // When isServer14_4 holds, the segment is whatever buildEncodedFilters makes
                    // of the team filter map if a project is open, or of the general filter map
                    // otherwise.
                    if (activity.isServer14_4) {
                        if (activity.projectId != null) append(activity.buildEncodedFilters(Cache.teamSelectedFilterHashMap)) else append(
                            activity.buildEncodedFilters(
                                Cache.selectedFilterHashMap
                            )
                        )
                    } else {
                        // Other servers get a hash string with => separators built by hand:
                        // projectId 42 with non-empty defaultValues and media types image and
                        // video gives {"team_id"=>42,"media_types"=>"image,video"}, and projectId
                        // 42 alone gives {"team_id"=>42}.
                        var isProject = false
                        var shouldEncode = true
                        var jsonObjectStr = "{"
                        if (activity.projectId != null) {
                            jsonObjectStr = "{\"team_id\"=>${activity.projectId}"
                            isProject = true
                        }
                        if (activity.defaultValues.isNotEmpty()) {
                            if (isProject) jsonObjectStr += ","
                            jsonObjectStr += "\"media_types\"=>\"${
                                TextUtils.join(",", activity.buildMediaTypeFilters())
                            }\""
                            jsonObjectStr += "}"
                        } else {
                            if (isProject) jsonObjectStr += "}"
                            // With no project and empty defaultValues the string is only "{", so
                            // shouldEncode turns false and the segment is left empty; with a
                            // project the brace was closed on the line above.
                            shouldEncode = isProject
                        }
                        // The filter JSON is sent Base64-encoded in the link path
                        jsonObjectStr = if (shouldEncode) Base64.encodeToString(
                            jsonObjectStr.toByteArray(),
                            Base64.NO_WRAP
                        )
                        else
                            ""
                        append(jsonObjectStr)
                    }
                }
                // Query values are read from the share view in payload when the button is pressed:
                // both switches as true or false, and the spinner's selected item lowercased with
                // the default locale, for example ?auto_scroll=true&auto_rotate=false&view=<item>.
                val res = Utility.copytext(
                    "$myAddress?" +
                            "auto_scroll=${(payload as View).findViewById<SwitchCompat>(R.id.auto_scroll_switch).isChecked}" +
                            "&auto_rotate=${(payload as View).findViewById<SwitchCompat>(R.id.auto_rotate_switch).isChecked}" +
                            "&view=${(payload as View).findViewById<AppCompatSpinner>(R.id.link_share_view_spinner).getItemAtPosition((payload).findViewById<AppCompatSpinner>(R.id.link_share_view_spinner).selectedItemPosition).toString().lowercase(Locale.getDefault())}",
                    activity.activityRef4.get()
                )

                // The toast appears only when copytext returns true; the dialog is dismissed
                // either way.
                if (res) {
                    MAToast.makeText(
                        activity.activityRef4.get(),
                        activity.getString(R.string.copy_to_clipboard),
                        Toast.LENGTH_SHORT
                    )
                }
                dialog.dismiss()
            }
            2 -> {
                val activity = target as AdvancedTaskAddEdit
                // Payload is a checklist row; removing it from checklistContainer takes it off the
                // task form before the dialog closes.
                activity.binding.checklistContainer.removeView(payload as LinearLayout)
                dialog.dismiss()
            }
            3 -> {
                val activity = target as BaseActivity
                // The showing flag is cleared first. A cached alert post, when the map is non-null
                // and non-empty, is shown next by Cache.alertPostID; only when none is cached does
                // showRRAndMoodFeedBackDialog run.
                activity.isAlertDialogShowing = false
                (payload as AlertDialog).dismiss()
                val map = Cache.currentAlertPostDetails
                if (map != null && map.isNotEmpty()) activity.showAlertPostDialog(Cache.alertPostID, true) else activity.showRRAndMoodFeedBackDialog()
            }
            4 -> {
                val binding = target as MetadataDescLayoutBinding
                // The text box, userSelectedValue and userSelectedOptions are all emptied together
                // so the field's view and model agree; this branch does not call dismiss.
                binding.value.setText("")
                val fileSubfieldModel = payload as FileSubfieldModel
                fileSubfieldModel.userSelectedValue = ""
                fileSubfieldModel.userSelectedOptions.clear()
            }
            5 -> {
                val activity = target as EngageBaseActivity
                // Payload is the list of labels shown. The tapped label is compared
                // case-sensitively with each string resource, and a label matching none only
                // dismisses the dialog.
                val ik = (payload as ArrayList<String>)[itemClick]
                if (ik.equals(activity.getString(R.string.str_status_txt))) {
                    val intent = Intent(BaseActivity.baseIntsance.get(), CustomStatusScreen::class.java)
                    activity.isActivityPerformed = true
                    activity.startActivity(intent)
                    activity.isOverridePendingTransition = true
                    activity.overridePendingTransition(
                        R.anim.slide_in_up,
                        R.anim.stay
                    )
                } else if (ik.equals(activity.getString(R.string.str_edit_status_txt))) {
                    val intent = Intent(BaseActivity.baseIntsance.get(), CustomStatusScreen::class.java)
                    // The edit variant opens the same screen with isEdit true and the current
                    // Engage.myCustomStatus as extras.
                    intent.putExtra("isEdit", true)
                    intent.putExtra("status", Engage.myCustomStatus)
                    activity.isActivityPerformed = true
                    activity.startActivity(intent)
                    activity.isOverridePendingTransition = true
                    activity.overridePendingTransition(
                        R.anim.slide_in_up,
                        R.anim.stay
                    )
                } else if (ik.equals(activity.getString(R.string.clear_status))) {
                    // Clearing happens in three places: the RequestUtility call, the stored
                    // my_custom_status preference set to empty with a synchronous commit, and an
                    // UPDATE with empty strings pushed to the menu flow.
                    RequestUtility.clearCustomStatus(BaseActivity.baseIntsance.get())
                    PulsePreferencesUtility.get(BaseActivity.baseIntsance.get()!!).edit().putString("my_custom_status",
                        "").commit()
                    MenuAdapterViewModel.get_userFlow().value =
                        MenuAdapterState.UPDATE(
                            "", ""
                        )
                } else if (ik.equals(activity.getString(R.string.str_show_profile))) {
                    val intent = Intent(BaseActivity.baseIntsance.get(), SelfProfileView::class.java)
                    intent.putExtra("felixId", Engage.felixId)
                    intent.putExtra("currentTabNumber", 1)
                    BaseActivity.baseIntsance.get()!!.isActivityPerformed = true
                    activity.startActivity(intent)
                } else if (ik.equals(activity.getString(R.string.str_change_profile_photo))) {
                    // Ignore repeated taps within the click interval
                    if (SystemClock.elapsedRealtime() - activity.lastPhotoClickTime < activity.minClickInterval) {
                        // Returning here also skips the dismiss at the end, so a tap inside the
                        // interval leaves the dialog open.
                        return
                    }
                    // The time is stored before changeProfilePhoto runs, so the interval counts
                    // from the accepted tap.
                    activity.lastPhotoClickTime = SystemClock.elapsedRealtime()
                    activity.changeProfilePhoto()
                }
                dialog.dismiss()
            }
            6 -> {
                val activity = target as FeedDetailsView
                // Only the only-employees label, matched ignoring case, gives EMPLOYEE_ONLY; every
                // other entry of the payload array gives DEFAULT.
                val permissionType: String = if ((payload as Array<String>)[itemClick].equals(
                        activity.getString(
                            R.string.str_only_employees
                        ), ignoreCase = true
                    )
                ) {
                    "EMPLOYEE_ONLY"
                } else {
                    "DEFAULT"
                }

                var cookieString = "${Constants.JSON_GET_URL}feeds/change_feed_visibility.json?id="
                // paramen carries feedId, the new visibility and the old prjFeedVisibility, which
                // must be read here because it is overwritten after the request is queued.
                val paramen = arrayOfNulls<String>(3)
                paramen[0] = activity.feed.feedId
                paramen[1] = permissionType
                paramen[2] = activity.feed.prjFeedVisibility

                // For feed id 77 and the employees choice, the URL ends in
                // change_feed_visibility.json?id=77&visibility=EMPLOYEE_ONLY.
                cookieString += activity.feed.id + "&visibility=" + permissionType

                // A PUT with the session cookie goes onto the transaction queue, with paramen
                // passed in two argument slots and the activity's listener cast to
                // ICacheModifiedListener.
                val transaction = Transaction(1, "PUT", cookieString,
                    Utility.getCookie(), 128, paramen,
                    Cache.responseHandler,
                    activity.listenerRef.get() as ICacheModifiedListener?, paramen, 1)
                TransactionQManager.getInstance()
                    .addRoRToQueue(
                        transaction
                    )

                // The feed is updated locally right away, without waiting for the response, and
                // handed to the activity's handler as message 2 with -141 in both arguments.
                activity.feed.prjFeedVisibility = permissionType
                val myTask = activity.mHandler.obtainMessage(
                    2,
                    -141,
                    -141, activity.feed
                )
                activity.mHandler.sendMessage(myTask)
                dialog.dismiss()
            }
            7 -> {
                val activity = target as LoginView
                dialog.dismiss()
                // The provider comes from the list's checked item, not from itemClick, so an item
                // must already be checked when this button is pressed; the dialog is dismissed
                // before login starts.
                val position = (dialog as AlertDialog).listView.checkedItemPosition
                activity.loginWithProvider(
                    (payload as ArrayList<LoginProviderModel>)[position].domain,
                    payload[position].cookies,
                    false
                )
            }
            8 -> {
                val activity = target as MFALoginAuthentication
                dialog.dismiss()
                activity.showChangePassword(payload as HashMap<String, Any?>, false)
            }
            9 -> {
                val activity = target as MFALoginAuthentication
                dialog.dismiss()
                activity.handleVerificationResult(payload as String)
            }
            10 -> {
                val activity = target as SSOAppsWebView
                (payload as AlertDialog).dismiss()
                activity.isActivityPerformed = true
                activity.finish()
            }
            11 -> {
               val activity = target as ShareScreen
                 dialog.dismiss()
                 (payload as BlogSettingFragment).showPopupMenu(activity.findViewById<View>(R.id.uploadImageBtn))
            }
            else -> {
                val activity = target as ShareScreen
                activity.selectedPermission = itemClick
                var permissionString = ""
                // selectedPermission keeps the raw index, and indices 0, 1 and 2 map to the
                // editor, viewer and viewer-without-download labels. For example, index 1 shows as
                // "<permission> : <viewer>" in the payload TextView, while any other index leaves
                // the label part empty.
                if (itemClick == 0) {
                    permissionString = activity.getString(R.string.str_editor)
                } else if (itemClick == 1) {
                    permissionString = activity.getString(R.string.str_viewer)
                } else if (itemClick == 2) {
                    permissionString = activity.getString(R.string.str_viewer_no_download)
                }

                permissionString = "${activity.getString(R.string.permission)} : $permissionString"
                (payload as TextView).text = permissionString
                dialog.dismiss()
            }
        }
    }

}
