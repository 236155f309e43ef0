/*
 * Runs one deferred UI action chosen by actionId, casting the untyped target to the type that
 * branch expects; any id without its own branch goes to the SMS verification branch. Most branches
 * refresh an adapter or view, a few finish an activity, and branch 24 checks an entered passcode
 * against the stored one, tracks failed attempts in preferences and may lock the keypad or report
 * too many attempts. The class does no threading itself, so the caller that posts it decides which
 * thread the view work runs on.
 */
package com.ms.engage.ui

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.R
import com.ms.engage.model.TextFormatter
import com.ms.engage.utils.ExoPlayerUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.NotificationToast

class RefreshRunnable(
    val target: Any,
    val actionId: Int
) : Runnable {

    override fun run() {
        when (actionId) {
            0 -> {
                val activity = target as AttachmentPreviewActivity
                // The progress dialog is dismissed before the activity is flagged as performed and
                // finished.
                ProgressDialogHandler.dismiss(activity._instance.get(), "111")
                activity.isActivityPerformed = true
                activity.finish()
            }

            1 -> {
                val layoutManager = target as SafeLinearLayoutManager
                // The refresh is skipped when there is no adapter or no RecyclerView, or while the
                // RecyclerView is computing a layout, since notifying an adapter during a layout
                // pass throws an IllegalStateException.
                if (null != layoutManager.composeScreen.adapter) {
                    val anim = layoutManager.composeScreen.recyclerView
                    if (null != anim && !anim.isComputingLayout) {
                        layoutManager.composeScreen.adapter
                            .notifyDataSetChanged()
                    }
                }
            }

            2 -> {
                val task = target as AdvancedTaskDetails
                // The dismiss listener is attached only when both the dialog fragment and its
                // dialog exist; otherwise the branch does nothing.
                if (task.dialogFragment != null) {
                    if (task.dialogFragment.dialog != null) {
                        task.dialogFragment.dialog!!
                            .setOnDismissListener(
                                DialogDismissListener(
                                    task,
                                    2
                                )
                            )
                    }
                }
            }

            3 -> {
                val view = target as AssociateLocationView
                val locationAdapter = view.locationAdapter!!
                // The footer is switched on and then the whole list is redrawn, so the footer row
                // appears at once.
                locationAdapter.setFooter(true)
                locationAdapter.notifyDataSetChanged()
            }

            4 -> (target as NotificationToast).showLastSeenToaster()
            5 -> {
                val baseDmFragment = target as BaseDmFragment
                baseDmFragment.adapter!!.notifyDataSetChanged()
            }

            6 -> {
                val baseNotesFragment = target as BaseNotesFragment
                // Only the footer flag is set here, without notifying the adapter, so the footer
                // shows at the adapter's next refresh.
                baseNotesFragment.adapter!!.isFooter = true
            }

            7 -> {
                val fragment = target as BlogSettingFragment
                fragment.binding!!.scrollView.fullScroll(View.FOCUS_DOWN)
            }

            8 -> {
                val fragmentChatNotificationList = target as ChatNotificationListFragment
                fragmentChatNotificationList.buildList()
            }

            9 -> {
                val companyNewScreenFragment = target as CompanyNewScreenFragment
                // Swipe-to-refresh is re-enabled even when the adapter is null; the safe call then
                // skips the redraw.
                companyNewScreenFragment.binding.swipeRefreshView.isEnabled = true
                val companyPostAdapterNew = companyNewScreenFragment.adapter
                companyPostAdapterNew?.notifyDataSetChanged()
            }

            10 -> (target as CompanyPostAdapterNew).notifyDataSetChanged()
            11 -> {
                val listView = target as DirectMessagesListView
                val baseDmFragment = listView.currentFragment
                // The list is reloaded only when the current fragment is a BaseDmFragment whose
                // view has been created.
                if (baseDmFragment is BaseDmFragment &&
                    baseDmFragment.view != null
                )
                    baseDmFragment.setListData(true)
            }

            12 -> {
                val obj = target as EditProfileFragment
                // Any exception from refreshProfile is swallowed, so the progress indicator is
                // still hidden afterwards.
                try {
                    obj.refreshProfile()
                } catch (e: Exception) {
                }
                obj.progress.setVisibility(View.GONE)
            }

            13 -> {
                val obj1 = target as FeedsListRecyclerAdapter
                try {
                    // Players in the list are released before the redraw; an exception from either
                    // call is swallowed.
                    ExoPlayerUtil.releaseAllPlayer(obj1.recyclerView2)
                    obj1.notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }

            14 -> {
                val view = target as ListMemberReactionListView
                // Re-selecting the current tab reloads that tab's page.
                view.onPageSelected(view.selectedTabIndex)
            }

            15 -> (target as AnimationDrawable).start()
            16 -> (target as MAIntentChooserActivity).handleIntent()
            17 -> {
                val activity = target as MAWebView.WebViewJavaScriptInterface1
                activity.webView.isActivityPerformed = true
                activity.webView.finish()
            }

            18 -> (target as MediaHashtagsFragment).setSelectedFilteredList()
            19 -> (target as MediaGalleryListFragment).let {
                MAToast.makeText(
                    it.mediaGalleryActivity,
                    it.getString(R.string.str_opening_file), Toast.LENGTH_SHORT
                )
            }

            20 -> {
                val mediaHashtagsFragment = target as MediaHashtagsFragment
                // The footer flag is set before the notify call so the redraw includes the footer.
                mediaHashtagsFragment.mediaHashtagAdapter!!.isFooter = true
                mediaHashtagsFragment.mediaHashtagAdapter!!
                    .notifyDataSetChanged()
            }

            21 -> {
                val mentionMessagesFragment = target as MentionMessagesFragment
                // The adapter is dropped and the refresh spinner shown before page 1 of the
                // mentions is requested, so the list is rebuilt from the first page.
                mentionMessagesFragment.adapter = null
                mentionMessagesFragment.binding!!.swipeRefreshLayout.isRefreshing = true
                RequestUtility.getChatMentionsList(
                    mentionMessagesFragment.parentActivity,
                    mentionMessagesFragment.parentActivity.conversationId, 1
                )
            }

            22 -> (target as NotificationsRecyclerAdapter).notifyDataSetChanged()
            23 -> {
                val pageDetailsFragment = target as PageDetailsFragment
                pageDetailsFragment.showProgressView()
            }

            24 -> {
                val passcodeScreen = target as PasscodeScreen

                val pinString =
                    SettingPreferencesUtility.get(passcodeScreen)
                        .getString(
                            "passcode_lock_string",
                            ""
                        )

                // The previous failure message is cleared before each check.
                passcodeScreen.binding.failAttempt.text = ""

                // The stored PIN is compared as a whole string with the entered pinValue.
                if (pinString.equals(passcodeScreen.pinValue)) {

                    val action = passcodeScreen.intent.action
                    // A "Turn_Off_Pin" action, matched case-insensitively, saves timestamp 0; any
                    // other action, or none, saves the current time.
                    if (action != null && action.equals(
                            "Turn_Off_Pin",
                            true
                        )
                    ) {
                        passcodeScreen.saveTimeStamp(0)
                    } else {
                        passcodeScreen.saveTimeStamp(System.currentTimeMillis())
                    }
                    // On success characterAdder is posted with no delay, the passcode-shown flag
                    // is set and the persisted attempt count is reset to 0.
                    passcodeScreen.uiHandler.postDelayed(passcodeScreen.characterAdder, 0)
                    Utility.setIsPasscodeScreenShown(true, passcodeScreen.applicationContext)

                    PulsePreferencesUtility.get(passcodeScreen).edit()
                        .putInt("local_pin_attempts", 0).commit()
                } else {
                    // Each failure increments count and persists it with commit, which writes
                    // synchronously.
                    passcodeScreen.count++
                    PulsePreferencesUtility.get(passcodeScreen).edit()
                        .putInt(
                            "local_pin_attempts",
                            passcodeScreen.count
                        ).commit()

                    // -1 means an unlimited number of attempts
                    if (passcodeScreen.maxPasswordAttempts != -1) {
                        // Offline, the lockout starts one attempt before the limit: with
                        // maxPasswordAttempts 5 and no network, count 4 hides the keypad and
                        // disables the first box, while online the request is sent only once count
                        // reaches 5.
                        if (!Utility.isNetworkAvailable(passcodeScreen) && passcodeScreen.count >= passcodeScreen.maxPasswordAttempts - 1) {
                            passcodeScreen.pinBoxes[0]!!.requestFocus()
                            passcodeScreen.binding.keyboardLyt.visibility = View.INVISIBLE
                            passcodeScreen.pinBoxes[0]!!.isEnabled = false
                        } else {
                            if (passcodeScreen.count >= passcodeScreen.maxPasswordAttempts) {
                                RequestUtility.sendPinAttemptsSurpassedRequest(
                                    passcodeScreen,
                                    passcodeScreen.count
                                )
                            }
                        }
                    }

                    // With a limit, the failure text is shown; with unlimited attempts only a
                    // toast appears.
                    if (passcodeScreen.maxPasswordAttempts != -1) {
                        passcodeScreen.binding.failAttempt.visibility = View.VISIBLE
                        passcodeScreen.binding.touchidError.hide()

                        if (!Utility.isNetworkAvailable(passcodeScreen) && passcodeScreen.count >= passcodeScreen.maxPasswordAttempts - 1) {
                            passcodeScreen.binding.failAttempt.setText(R.string.no_network_connection)
                        } else {
                            // A count of 1 uses the singular string; a count of 3 formats the
                            // plural string with the formatted number 3.
                            passcodeScreen.binding.failAttempt.text = if (passcodeScreen.count == 1) {
                                passcodeScreen.getString(R.string.failed_attempt)
                            } else {
                                String.format(
                                    passcodeScreen.getString(R.string.failed_attempts),
                                    TextFormatter.formatNumber(passcodeScreen.count)
                                )
                            }
                        }
                    } else {
                        MAToast.makeText(
                            passcodeScreen,
                            passcodeScreen.getString(R.string.str_invalid_passcode), Toast.LENGTH_SHORT
                        )
                    }
                    // All four boxes and pinValue are cleared and focus returns to the first box
                    // for the next try.
                    passcodeScreen.pinBoxes[0]!!.setText("")
                    passcodeScreen.pinBoxes[1]!!.setText("")
                    passcodeScreen.pinBoxes[2]!!.setText("")
                    passcodeScreen.pinBoxes[3]!!.setText("")
                    passcodeScreen.pinValue = ""
                    passcodeScreen.pinBoxes[0]!!.requestFocus()
                }
            }

            25 -> {
                val postListView = target as PostListView
                val baseFragment = postListView.currentFragment

                // Two fragment base types are reloaded; any other current fragment is left alone.
                if (baseFragment is BasePost1Fragment) {
                    baseFragment.setListData(true)
                } else if (baseFragment is BasePostFragment) {
                    baseFragment.setListData(true)
                }
            }

            26 -> (target as ProjectPostAdapterNew).notifyDataSetChanged()
            27 -> {
                val projectSummaryActivity = target as ProjectSummaryScreen
                // The shared award list is cleared and the page reset to 1 before the loader shows
                // and awards are requested, so results are rebuilt from the first page.
                FeedsCache.teamAwardFeedList.clear()
                projectSummaryActivity.pageNumber = 1
                projectSummaryActivity.findViewById<View>(
                    R.id.progressloader
                ).visibility =
                    View.VISIBLE
                projectSummaryActivity
                    .requestAwards(projectSummaryActivity.pageNumber)
            }

            28 -> (target as View).apply {
                // The height is set to WRAP_CONTENT and the params are assigned back so the view
                // re-measures; postInvalidate requests a redraw.
                val params = layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = params
                postInvalidate()
            }

            else -> {
                val activity = target as SMSVerification

                // Views are touched only while the binding is still present; otherwise nothing
                // happens.
                if (activity._binding != null) {
                    activity.binding.sendCode.isEnabled = true
                    activity.binding.sendCode.text =
                        activity.getString(R.string.str_resend_code)
                    activity.parentActivity.hideProgressBar()
                }
            }
        }
    }

}
