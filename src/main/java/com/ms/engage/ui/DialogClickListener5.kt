/*
 * Carries out the action for a confirmed dialog button, chosen by the type given at construction.
 * The button index in which is not used. Each branch casts target to its own class, so a target of
 * the wrong class throws ClassCastException. Types 0 to 9 have their own branches, and every other
 * value goes to the single sign-on branch. Most branches dismiss through dialog!!, so a null
 * dialog throws there, but types 4 and 7 never dismiss.
 */
package com.ms.engage.ui

import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.widget.EditText

import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.RecentCache
import com.ms.engage.room.MARecentDatabase

class DialogClickListener5(
    val target: Any?,
    val type: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                (target as AdvancedTaskAddEdit).finish()
                dialog!!.dismiss()
            }
            1 -> {
                val activity = (target as AttachmentPreviewActivity)
                dialog!!.dismiss()
                activity.isActivityPerformed = true
                activity.finish()
            }
            2 -> {
                val view: CustomGalleryActivity = (target as CustomGalleryActivity)
                // The adapter may be null, and then only selectedList is cleared, so both the
                // adapter's marks and the list end up empty either way.
                view.galleryAdapter?.let {
                    it.getSelectedClear()
                    it.notifyDataSetChanged()
                }
                view.selectedList.clear()
                dialog!!.dismiss()
            }
            3 -> {
                val fragment = (target as EditProfileFragment)
                fragment.selectedPath = ""
                fragment.selectedName = ""
                fragment.isDirty = true
                // Redraws the selection views after the path and name are blanked, so the removed
                // choice no longer shows.
                fragment.refreshSelection(fragment.selectionView, fragment.selectionLabel)
                dialog!!.dismiss()
            }
            4 -> {
                (target as EditText).setText("")
            }
            5 -> {
                dialog!!.dismiss()
                val value = ConfigurationCache.app_version
                // commit() writes synchronously, so the stored app version is saved before the
                // click returns.
                val editor: SharedPreferences.Editor = target as SharedPreferences.Editor
                editor.putString("View", value)
                editor.commit()
            }
            6 -> {
                val act: MFALoginAuthentication = (target as MFALoginAuthentication)
                act.handleSkipAction()
                dialog!!.dismiss()
            }
            7 -> {
                // The target is an OKTAVerification whose host activity must be an
                // MFALoginAuthentication, or this cast throws.
                val activity: MFALoginAuthentication = (target as OKTAVerification).activity as MFALoginAuthentication
                activity.handleBack()
            }
            8 -> {
                val activity: PasscodeScreen = (target as PasscodeScreen)
                dialog!!.dismiss()
                activity.finish()
                val intent = Intent(activity, LoginView::class.java)
                // These flags clear the whole task, so LoginView starts alone and Back cannot
                // return to the finished screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
            }
            9 -> {
                val adapter = (target as RecentSearchAdapter)
                dialog!!.dismiss()
                adapter.recentList.clear()
                // Clears three places in turn: the adapter's list, the stored rows of type
                // "String", and the cached hints. It then redraws the emptied list.
                MARecentDatabase.deleteRecentByTypeDb(adapter.context, "String")
                RecentCache.recentlySearchHints.clear()
                adapter.notifyDataSetChanged()
            }
            else -> {
                val client: SingleSignOnWebViewClient = (target as SingleSignOnWebViewClient)
                dialog!!.dismiss()
                // The client's callback owner must be the SingleSignOnWebView, which is then
                // marked and closed.
                val activity = client.callback.owner as SingleSignOnWebView
                activity.isActivityPerformed = true
                activity.finish()
            }
        }
    }
}
