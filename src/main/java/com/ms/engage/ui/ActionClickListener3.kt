/*
 * Dialog click handler whose constructor mode picks one of three actions: mode 0 removes the user
 * at position from a task screen's assignee or follower list, mode 1 dismisses a compose-screen
 * alert, and any other mode applies the locale tapped in a preferences list. The target is cast to
 * the screen type that matches the mode, so a mismatched pair fails with a ClassCastException.
 */
package com.ms.engage.ui

import android.content.DialogInterface
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility

class ActionClickListener3(
    @JvmField val target: Any?,
    @JvmField val position: Int,
    private val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        when (mode) {
            0 -> {
                val screen = target as AdvancedTaskAddEdit
                di.dismiss()
                // isAssigneeList decides which of the two lists position indexes, and the matching
                // adapter is the one told to redraw.
                if (screen.isAssigneeList) {
                    screen.assigneeList.removeAt(position)
                    screen.assigneeAdapter!!.notifyDataSetChanged()
                } else {
                    screen.followersList.removeAt(position)
                    screen.followersAdapter!!.notifyDataSetChanged()
                }
                // Both lists are refreshed after either removal, passing true for assignees and
                // false for followers, so both views stay in step with the edited data.
                val assigneeList = screen.assigneeList
                screen.refreshUserList(assigneeList, true)
                val followersList = screen.followersList
                screen.refreshUserList(followersList, false)
                // hasUserSelection is only cleared here, never set, once the last user has left
                // both lists.
                if (assigneeList.isEmpty() && followersList.isEmpty()) {
                    screen.hasUserSelection = false
                }
            }
            1 -> {
                val screen = target as MAComposeScreen
                di.dismiss()
                if (position != 279) {
                    screen.onAlertDismissed()
                }
            }
            else -> {
                val fragment = target as PreferencesFragment
                val prefs = fragment.sharedPreferences
                val editor = prefs.edit()
                // i is the tapped row and position is the row of the current locale. For example,
                // with position 2, tapping row 2 only dismisses, while tapping row 0 stores
                // locales[0].
                val selectedLocalFromList = KUtility.locales[i]
                if (i != position) {
                    editor.putString("user_locale", selectedLocalFromList)
                    Cache.userLocale = selectedLocalFromList
                    Cache.isSupportedLocale = true
                    val googleTranslateLocale =
                        Utility.getSupportedLocaleForGoogleTranslate(fragment.parentActivity)
                    // The translate flag is only raised here; on a mismatch it keeps whatever
                    // value Cache already held.
                    if (googleTranslateLocale.equals(Cache.userLocale, ignoreCase = true)) {
                        Cache.isSupportedLocaleForGoogleTranslate = true
                    }
                    RequestUtility.setLanguageChange(fragment.parentActivity, selectedLocalFromList)
                    ProgressDialogHandler.show(
                        fragment.dialogActivity,
                        fragment.getString(R.string.processing_str),
                        true,
                        false,
                        "1"
                    )
                    // apply() writes the new locale asynchronously, after the language-change
                    // request and the progress dialog have already started.
                    editor.apply()
                }
                di.dismiss()
            }
        }
    }
}
