/*
 * Runs one of three navigation actions chosen by kind. The quiz kinds start QuizActivity through
 * the web view's startQuiz launcher with a quiz id. The attachment kind trims a URL held in a
 * shared Ref and opens AttachmentDownloadView with a decoded document id.
 */
package com.ms.engage.ui.learns

import android.content.Context
import android.content.Intent
import com.ms.engage.ui.AttachmentDownloadView
import com.ms.engage.ui.QuizActivity
import com.ms.engage.utils.Utility
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Opens a quiz or a linked attachment from [LearnDetailsWebView].
 */
class LearnLinkRunnable private constructor(
    private val kind: Int,
    private val webView: LearnDetailsWebView,
    private val payload: Serializable,
) : Runnable {

    /**
     * The caller picks retake or plain quiz launch through kind.
     */
    constructor(webView: LearnDetailsWebView, quizId: String, kind: Int) : this(kind, webView, quizId)

    /**
     * The Ref is shared, so the trimming in run changes the value the caller also holds.
     */
    constructor(url: Ref.ObjectRef<String>, webView: LearnDetailsWebView) : this(KIND_OPEN_ATTACHMENT, webView, url)

    override fun run() {
        when (kind) {
            // Same as the plain launch but with retakeQuiz set to true.
            KIND_LAUNCH_QUIZ_RETAKE -> {
                val quizId = payload as String
                Intent(webView.instance.get() as Context,QuizActivity::class.java).apply {
                    putExtra("quizID", quizId)
                    putExtra("FROM_LINK", true)
                    putExtra("quizFeedID", "")
                    putExtra("retakeQuiz", true)
                    webView.isActivityPerformed = true
                    // Launched through the result launcher, so the web view receives the quiz
                    // result.
                    webView.startQuiz.launch(this)
                }
            }
            KIND_LAUNCH_QUIZ_PLAIN -> {
                val quizId = payload as String
                Intent(webView.instance.get() as Context, QuizActivity::class.java).apply {
                    putExtra("quizID", quizId)
                    putExtra("FROM_LINK", true)
                    putExtra("quizFeedID", "")
                    webView.isActivityPerformed = true
                    webView.startQuiz.launch(this)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val ref = payload as Ref.ObjectRef<String>
                // Example: "a/b/XYZ?t=1" becomes "a/b/XYZ", and the segment after the last slash,
                // "XYZ", is decoded as the document id.
                if (ref.element.contains("?")) {
                    ref.element = ref.element.substring(0, ref.element.indexOf("?"))
                }
                val encoded = ref.element.substring(
                    ref.element.lastIndexOf('/') + 1,
                    ref.element.length
                )
                val docId = Utility.getBase64DecodedString(encoded)
                Intent(webView.instance.get() as Context,AttachmentDownloadView::class.java).apply {
                    putExtra("doc_id", docId)
                    putExtra("FROM_LINK", true)
                    webView.isActivityPerformed = true
                    // Started with startActivity, so no result returns to the web view.
                    webView.startActivity(this)
                }
            }
        }
    }

    companion object {
        const val KIND_LAUNCH_QUIZ_RETAKE = 0
        const val KIND_LAUNCH_QUIZ_PLAIN = 1
        const val KIND_OPEN_ATTACHMENT = 2
    }
}
