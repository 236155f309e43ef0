/*
 * Binds one quiz feed item into a recycled row whose shared header, footer and swipe menu the base
 * holder sets up through super.onBind. onBind picks the title text, then shows or hides each
 * optional section (description, question count, player line) and sets the action button from the
 * completion flag. Taps on the player line, on a finished quiz's button and on the row go to
 * QuizFeedClickListener with code 0 or 1. An unfinished quiz's button calls openQuiz, which starts
 * QuizActivity with the quiz and feed ids.
 */
package com.ms.engage.ui.feed.holder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import com.ms.engage.Cache.Feed
import com.ms.engage.R
import com.ms.engage.databinding.QuizFeedItemsBinding
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.QuizActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView

/**
 * Feed row for a quiz: its title and description, the number of questions, who has played it
 * (a tap lists the players) and one action: take the quiz, or see the players once it is done.
 * A tap on the row shows the feed's popup.
 */
class QuizFeedHolder(
    val binding: QuizFeedItemsBinding,
    context: Context,
    isFromProject: Boolean,
    listener: View.OnClickListener,
    longClickListener: View.OnLongClickListener,
    handler: Handler,
    recyclerView: SwipeMenuRecyclerView,
    activity: Activity,
    contextMenuListener: View.OnCreateContextMenuListener
) : BaseFeedHolder(
    binding.getRoot(), binding.smContentView.feedFooterLayout, binding.smContentView.feedHeaderLayout,
    binding.smMenuView, context, isFromProject, listener, longClickListener, handler, recyclerView,
    activity, contextMenuListener
) {

    override fun onBind(feed: Feed, pos: Int) {
        super.onBind(feed, pos)
        val content = binding.smContentView
        // The translation is used only when the feed is showing it and it has text. Otherwise the
        // message is used, or an empty string when it is null, so fromHtml always gets a non-null
        // title.
        val title = if (feed.isShowingTranslatedlText && !feed.feedTranslatedText.isNullOrEmpty()) {
            feed.feedTranslatedText
        } else {
            feed.feedMessage ?: ""
        }
        content.quizText1.text = KUtility.fromHtml(title)
        val description = feed.strippedDesc
        // Each section is set in both branches because the holder is reused for other feeds, and a
        // recycled row must not keep the previous feed's visibility or text.
        if (description.isNullOrEmpty()) {
            content.quizDescLayout.hide()
        } else {
            content.quizDescLayout.show()
            content.quizDescText.text = KUtility.fromHtml(description)
        }
        if (feed.noOfQuestions > 0) {
            content.quizQuestionCountView.show()
            // For example, 5 questions give "5 " followed by the localized questions word. Zero or
            // a negative count hides the view.
            content.quizQuestionCountView.text = "${feed.noOfQuestions} ${context.getString(R.string.str_questions)}"
        } else {
            content.quizQuestionCountView.hide()
        }
        // Players: the names the feed carries plus the ones it only counts.
        val hidden = feed.hidden_player_count?.toIntOrNull() ?: 0
        // hidden_player_count is text, and a null or non-numeric value counts as 0. For example,
        // names [A, B] with "3" give 5 players and the line "A, B +3". Names alone with "0" give
        // "A, B".
        val players = feed.quizUserNameList.size + hidden
        if (players > 0) {
            content.quizCompletedPlayersLayout.show()
            val names = feed.quizUserNameList.joinToString(", ")
            content.quizPlayersTxt.text = if (hidden > 0) "$names +$hidden" else names
            // The feed id is stored in the view's tag, as it is for the finished quiz's button
            // below. Both of these use click code 0, while the row itself uses code 1.
            content.quizPlayersTxt.tag = feed.feedId
            content.quizPlayersTxt.setOnClickListener(QuizFeedClickListener(this, feed, 0))
        } else {
            content.quizCompletedPlayersLayout.hide()
        }
        // Only a value of exactly 1 counts as completed. The status text is cleared otherwise so
        // that a recycled row shows no stale "completed".
        val completed = feed.isQuizCompleted == 1
        content.quizStatusText.text = if (completed) context.getString(R.string.completed) else ""
        if (completed) {
            content.quizActionButton.text = context.getString(R.string.str_view)
            content.quizActionButton.tag = feed.feedId
            content.quizActionButton.setOnClickListener(QuizFeedClickListener(this, feed, 0))
        } else {
            content.quizActionButton.text = context.getString(R.string.start_quiz)
            // An unfinished quiz gets a lambda that opens the quiz directly instead of the shared
            // click listener.
            content.quizActionButton.setOnClickListener { openQuiz(feed) }
        }
        content.feedContainer.setOnClickListener(QuizFeedClickListener(this, feed, 1))
    }

    /** Opens the quiz to play it. */
    private fun openQuiz(feed: Feed) {
        // QuizActivity receives the quiz id as "quizID" and the feed id as "quizFeedID".
        val intent = Intent(activity, QuizActivity::class.java)
        intent.putExtra("quizID", feed.quizID)
        intent.putExtra("quizFeedID", feed.feedId)
        // The isActivityPerformed flag is set only when the host is a BaseActivity. Any other host
        // starts the quiz without it.
        if (activity is BaseActivity) {
            (activity as BaseActivity).isActivityPerformed = true
        }
        activity.startActivity(intent)
    }
}
