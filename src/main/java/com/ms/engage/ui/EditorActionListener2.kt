/*
 * Routes an IME editor action to one of ten screens chosen by mode, casting target to that
 * screen's type. Most branches react only to IME_ACTION_DONE (mode 1 reacts to IME_ACTION_SEARCH)
 * and call a submit, search or hide-keyboard method on the screen. The returned handled flag tells
 * the system whether the action was consumed; a branch that never sets it returns false, so
 * default IME handling still runs after it has acted.
 */
package com.ms.engage.ui

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ms.engage.AppResources
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditorActionListener2(
    val target: Any,
    val mode: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // Stays false unless a branch sets it. Modes 4 to 7 and the else branch never set it, so
        // they return false even when they call the screen.
        var handled = false
        when (mode) {
            0 ->
                run {
                    val activity = this.target as GifListActivity
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        activity
                            .findViewById<View>(
                                AppResources.ViewIds.messenger_empty_list_label.toInt(),
                            )!!
                            .visibility = View.GONE
                        // An empty filter skips the search, but the action is still marked handled
                        // below.
                        if (activity.binding.filterEditText.text.length > 0) {
                            // Resets the paging state before a new search: offset 0, total count
                            // Int.MAX_VALUE, search URL list cleared and next position "0". The
                            // list is then refreshed before the search runs.
                            activity.offset = 0
                            activity.totalCount = Int.MAX_VALUE
                            val `in` = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            `in`.hideSoftInputFromWindow(activity.binding.filterEditText.windowToken, 0)
                            activity.gifMode = 1
                            activity.searchGifUrl.clear()
                            activity.nextPos = "0"
                            activity.refreshGifList()
                            // A new flag object is passed to searchGiphyData, which runs on the IO
                            // dispatcher off the main thread. Because it runs in the activity's
                            // lifecycle scope, it is cancelled when that lifecycle ends.
                            val updateListRef = Ref.BooleanRef()
                            activity.showProgressDialog()
                            activity.lifecycleScope.launch(Dispatchers.IO) {
                                activity.searchGiphyData(updateListRef)
                            }
                        }
                        handled = true
                    }
                }

            1 ->
                run {
                    val share = this.target as MAColleagueTeamShare
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Sends the current filter text as a team search request, together with
                        // the object returned by the screen's _instance.
                        RequestUtility.sendSearchTeamForShareRequest(
                            share.filterEditText
                                .text
                                .toString(),
                            share._instance!!.get(),
                        )
                        handled = true
                    } else {
                        handled = false
                    }
                }

            2 ->
                run {
                    val screen = this.target as MAComposeScreen
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        Utility.hideKeyboard(screen._instance!!.get())
                        handled = true
                    } else {
                        handled = false
                    }
                }

            3 ->
                run {
                    val screen = this.target as MAConversationScreen
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Only a non-empty field gets the synthetic slash key-down event. Handled
                        // is true for every action in this mode.
                        if (screen.toEditText.text != null &&
                            !screen.toEditText.text
                                .toString()
                                .isEmpty()
                        ) {
                            screen.toEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SLASH))
                        }
                    }
                    handled = true
                }

            4 ->
                run {
                    val screen = this.target as ChangePasswordScreen
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        screen.submitPassword()
                    }
                }

            5 ->
                run {
                    val view = this.target as LoginView
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        view.attemptLogin()
                    }
                }

            6 ->
                run {
                    val password = this.target as MFAChangePassword
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        password.changePassword()
                    }
                }

            7 ->
                run {
                    val verification = this.target as SMSVerification
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        verification.submitCode()
                    }
                }

            8 ->
                run {
                    val projects = this.target as SelectProjects
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        projects.confirmSelection()
                    }
                    // Mode 8 reports every action as handled, not only DONE.
                    handled = true
                }

            else ->
                run {
                    val fragment = this.target as SetPasswordFragment
                    // The DONE action submits only while the fragment's submit button is enabled,
                    // so it does nothing when the button is disabled.
                    if (actionId == EditorInfo.IME_ACTION_DONE && fragment.binding.submitBtn.isEnabled) {
                        fragment.setPassword()
                    }
                }
        }
        return handled
    }
}
