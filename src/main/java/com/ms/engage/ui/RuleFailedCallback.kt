/*
 * A single-argument callback whose action depends on mode. Mode 0 opens the compose screen for a
 * mention notification, modes 1 and 2 switch the quiz submit and next buttons, and any other mode
 * joins a recommended team. The result is Unit in every mode except mode 2, which returns null.
 */
package com.ms.engage.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ms.engage.AppResources
import com.ms.engage.Cache.Project
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class RuleFailedCallback(
    val target: Any,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) =
        when (mode) {
            0 -> {
                val model = p1 as ChatNotificationModel
                val fragment = this.target as MentionMessagesFragment
                fragment.parentActivity!!.isActivityPerformed = true
                // The extras mark the compose screen as an existing conversation that was not
                // opened from info. Team chats ("Y") pass the team id and name, others pass the
                // colleague user id and the team id, and both pass createdAt as message_id.
                val intent = Intent(fragment.context, MAComposeScreen::class.java)
                intent.putExtra("isNewConversation", false)
                intent.putExtra("fromInfo", false)
                if (model != null) {
                    if (model.isTeamChat() == "Y") {
                        intent.putExtra("conv_id", model.teamID)
                        intent.putExtra("conv_name", model.teamName)
                        intent.putExtra("message_id", model.createdAt)
                        intent.putExtra("fromChatNotification", true)
                        // After the launch, the parent activity sets RESULT_OK and finishes, so
                        // the mention list closes behind the compose screen.
                        fragment.startActivity(intent)
                        fragment.parentActivity!!.setResult(Activity.RESULT_OK)
                        fragment.parentActivity!!.finish()
                    } else {
                        intent.putExtra("colleague_felix_id", model.userID)
                        intent.putExtra("conv_id", model.teamID)
                        intent.putExtra("message_id", model.createdAt)
                        intent.putExtra("fromChatNotification", true)
                        fragment.startActivity(intent)
                        fragment.parentActivity!!.setResult(Activity.RESULT_OK)
                        fragment.parentActivity!!.finish()
                    }
                } else {
                    fragment.startActivity(intent)
                }
            }

            1 -> {
                val `val` = p1 as Boolean
                val adapter = this.target as QuestionInSingleViewAdapter
                // True shows submit and hides next. False does the reverse except on the last
                // page, where the buttons are left alone. For example, with 5 pages and
                // currentPage 4, which equals size - 1, false changes nothing.
                if (`val`) {
                    val submitButton = adapter.parentActivity.findViewById<View>(AppResources.ViewIds.btn_submit)
                    submitButton.show()
                    val nextButton = adapter.parentActivity.findViewById<View>(AppResources.ViewIds.btn_next)
                    nextButton.hide()
                } else {
                    if (adapter.parentActivity.currentPage != adapter.quiz.questionPagesList.size - 1) {
                        val submitButton = adapter.parentActivity.findViewById<View>(AppResources.ViewIds.btn_submit)
                        submitButton.hide()
                        val nextButton = adapter.parentActivity.findViewById<View>(AppResources.ViewIds.btn_next)
                        nextButton.show()
                    }
                }

                // The adapter is told about the answer change in both cases, after the buttons are
                // set.
                adapter.onAnswerChanged()
                Unit
            }

            2 -> {
                val b = p1 as Boolean
                val adapter = this.target as QuestionsAdapter
                // With no single view adapter, nothing happens, including the navigation update.
                adapter.singleViewAdapter?.let {
                    if (b) {
                        it.parentActivity.findViewById<View>(AppResources.ViewIds.btn_submit).visibility = View.VISIBLE
                        it.parentActivity.findViewById<View>(AppResources.ViewIds.btn_next).visibility = View.GONE
                    } else {
                        if (it.parentActivity.currentPage != (adapter.quiz.questionPagesList.size - 1)) {
                            it.parentActivity.findViewById<View>(AppResources.ViewIds.btn_submit).visibility = View.GONE
                            it.parentActivity.findViewById<View>(AppResources.ViewIds.btn_next).visibility = View.VISIBLE
                        }
                    }

                    // Survey screens also refresh their navigation buttons through the adapter.
                    if (adapter.context is SurveyActivity) {
                        adapter.updateNavigationButton((adapter.context as SurveyActivity?)!!)
                    }
                }
                null
            }

            else -> {
                val intValue = p1 as Int
                val fragment = this.target as TeamRecommendationFragment
                // The integer indexes recommendedTeams. The project is marked locally as the
                // user's group before the join request is sent.
                val project = fragment.recommendedTeams[intValue] as Project
                project.isMyGroup = true
                RequestUtility.sendTeamJoinRequest(fragment.gettingStartedActivity, project, 126)
                Unit
            }
        }
}
