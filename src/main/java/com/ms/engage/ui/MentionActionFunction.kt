package com.ms.engage.ui

import android.content.Intent

/**
 * One-argument callback whose meaning depends on [mode]:
 * 0: [target] is a MentionMessagesFragment and the argument the tapped ChatNotificationModel;
 *    the mention's conversation opens in the compose screen at that message.
 * 2: [target] is a QuestionsAdapter and the argument the confirmation-rule result; a survey shown
 *    as one page re-runs its navigation button check, since the rules may have changed which
 *    questions must be answered.
 */
class MentionActionFunction(private val target: Any, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (mode) {
            0 -> {
                val fragment = target as MentionMessagesFragment
                val model = argument as ChatNotificationModel
                val activity = fragment.parentActivity
                val intent = Intent(activity, MAComposeScreen::class.java)
                intent.putExtra("isNewConversation", false)
                intent.putExtra("fromInfo", false)
                // Team chats open by team id and name; direct chats also pass the colleague's id.
                intent.putExtra("conv_id", model.teamID)
                if (model.isTeamChat == "Y") {
                    intent.putExtra("conv_name", model.teamName)
                } else {
                    intent.putExtra("colleague_felix_id", model.userID)
                }
                intent.putExtra("message_id", model.getCreatedAt())
                intent.putExtra("fromChatNotification", true)
                activity.isActivityPerformed = true
                activity.startActivity(intent)
            }
            2 -> {
                val adapter = target as QuestionsAdapter
                val context = adapter.context
                if (context is SurveyActivity && context.isSinglePageView) {
                    adapter.updateNavigationButton(context)
                }
            }
        }
    }
}
