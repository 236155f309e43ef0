/*
 * Binds one survey feed item into a recycled row after the base holder's shared header, footer and
 * swipe menu binding. onBind fills in the title, the optional description and question count, and
 * an anonymous badge whose info view opens an explanatory popup. It sets the action button from
 * the completion flag and, when translation is enabled, the translation layout. A finished
 * survey's button and the row tap go to SurveyFeedClickListener with codes 3 and 0. An unfinished
 * survey's button calls openSurvey, which starts QuizActivity.
 */
package com.ms.engage.ui.feed.holder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.R
import com.ms.engage.databinding.SurveyFeedItemsBinding
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.QuizActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView

/**
 * Feed row for a survey: its title and description, the number of questions, whether answers
 * are anonymous, and one action: take the survey, or review one's answers once it is done.
 */
class SurveyFeedHolder(
    val binding: SurveyFeedItemsBinding,
    context: Context,
    isFromProject: Boolean,
    listener: View.OnClickListener,
    longClickListener: View.OnLongClickListener,
    handler: Handler,
    recyclerView: SwipeMenuRecyclerView,
    activity: Activity,
    contextMenuListener: View.OnCreateContextMenuListener
) : BaseFeedHolder(
    binding.root, binding.smContentView.feedFooterLayout, binding.smContentView.feedHeaderLayout,
    binding.smMenuView, context, isFromProject, listener, longClickListener, handler, recyclerView,
    activity, contextMenuListener
) {

    override fun onBind(feed: Feed, pos: Int) {
        super.onBind(feed, pos)
        val content = binding.smContentView
        // The translated text is used only when the feed shows it and it is non-empty. Otherwise
        // the message is used, or an empty string when it is null.
        val title = if (feed.isShowingTranslatedlText && !feed.feedTranslatedText.isNullOrEmpty()) {
            feed.feedTranslatedText
        } else {
            feed.feedMessage ?: ""
        }
        content.quizText1.text = KUtility.fromHtml(title)
        val description = feed.strippedDesc
        // Each section is both shown and hidden in its branches because the holder is rebound for
        // other feeds and must not keep the last feed's state.
        if (description.isNullOrEmpty()) {
            content.quizDescLayout.hide()
        } else {
            content.quizDescLayout.show()
            content.quizDescText.text = KUtility.fromHtml(description)
        }
        if (feed.noOfQuestions > 0) {
            content.quizQuestionCountView.show()
            // For example, 8 questions read "8 " followed by the localized questions word. A count
            // of 0 hides the view.
            content.quizQuestionCountView.text = "${feed.noOfQuestions} ${context.getString(R.string.str_questions)}"
        } else {
            content.quizQuestionCountView.hide()
        }
        // Anonymous surveys say so; the info icon explains what that means.
        if (feed.isAnonymousQuizSurvey) {
            content.lytAnonymous.show()
            // The popup is anchored to the tapped info view and uses this holder's context.
            content.infoView.setOnClickListener { v -> UiUtility.showAnonymousInfoPopup(v, context) }
        } else {
            content.lytAnonymous.hide()
        }
        // Only exactly 1 means completed. The status text is reset to empty otherwise so that a
        // reused row shows no stale status.
        val completed = feed.isQuizCompleted == 1
        content.quizStatusText.text = if (completed) context.getString(R.string.completed) else ""
        if (completed) {
            content.quizActionButton.text = context.getString(R.string.str_view)
            // A finished survey's button passes code 3 to SurveyFeedClickListener, while a tap on
            // the row passes code 0.
            content.quizActionButton.setOnClickListener(SurveyFeedClickListener(this, feed, 3))
        } else {
            content.quizActionButton.text = context.getString(R.string.start_quiz)
            // An unfinished survey reuses the quiz's start label and opens the survey through a
            // lambda rather than the shared listener.
            content.quizActionButton.setOnClickListener { openSurvey(feed) }
        }
        content.feedContainer.setOnClickListener(SurveyFeedClickListener(this, feed, 0))
        // The translation layout is bound only while translation is enabled in the configuration.
        // With it off, setTranslationLayout is not called for this row.
        if (ConfigurationCache.googleTranslationEnabled) {
            setTranslationLayout(feed, content.surveyTranslationLayout.translationLayout, pos)
        }
    }

    /** Opens the survey to answer it. */
    private fun openSurvey(feed: Feed) {
        // Surveys open the same QuizActivity as quizzes, with the same "quizID" and "quizFeedID"
        // extras.
        val intent = Intent(activity, QuizActivity::class.java)
        intent.putExtra("quizID", feed.quizID)
        intent.putExtra("quizFeedID", feed.feedId)
        if (activity is BaseActivity) {
            (activity as BaseActivity).isActivityPerformed = true
        }
        activity.startActivity(intent)
    }
}
