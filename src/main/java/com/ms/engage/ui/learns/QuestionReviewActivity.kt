package com.ms.engage.ui.learns

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.ActivityQuestionReviewBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.learns.fragments.QuestionAnswerEditFragment
import com.ms.engage.ui.learns.fragments.QuestionDetailsFragment
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.feed.ApprovalMsgFragment
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToolBar
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import java.lang.ref.WeakReference

/**
 * Hosts one page of a course question, chosen by the "tag" extra: the question with its answers
 * (QuestionDetailsFragment) or the editor that adds an answer or edits an answer or the question
 * (QuestionAnswerEditFragment). The intent's extras are the page's arguments.
 */
class QuestionReviewActivity : EngageBaseActivity() {

    lateinit var instance: WeakReference<QuestionReviewActivity>
    lateinit var binding: ActivityQuestionReviewBinding
    private var toolBar: MAToolBar? = null

    val headerBar: MAToolBar
        @JvmName("headerBarValue") get() = toolBar!!

    fun getHeaderBar(): MAToolBar = headerBar

    private var tag: String = ""
    private var questionId: String = ""
    private var courseId: String = ""

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = WeakReference(this)
        binding = ActivityQuestionReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolBar = MAToolBar(this, binding.toolbar)
        val extras = intent.extras ?: Bundle()
        tag = extras.getString("tag", "")
        questionId = extras.getString("questionId", "")
        courseId = extras.getString("courseId", "")

        val fragment: Fragment = when (tag) {
            QuestionAnswerEditFragment.TAG -> QuestionAnswerEditFragment()
            ApprovalMsgFragment.TAG -> ApprovalMsgFragment()
            else -> QuestionDetailsFragment()
        }
        fragment.arguments = extras
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, tag)
            .commit()

        when (tag) {
            QuestionAnswerEditFragment.TAG -> {
                val title = when (extras.getString("subTag", "")) {
                    "EDIT_QUESTION" -> getString(R.string.str_edit_question)
                    "EDIT_ANSWER" -> getString(R.string.str_edit)
                    else -> getString(R.string.str_answer)
                }
                setHeaderTitle(title, true)
                // The editor's save button, which it enables while there is text and presses to send.
                headerBar.setLastActionTextBtn(R.string.save_txt, getString(R.string.save_txt), fragment as QuestionAnswerEditFragment)
            }
            ApprovalMsgFragment.TAG -> {
                // The page's save button sends the approval or decline with its comment.
                setHeaderTitle(getString(if (extras.getBoolean("isApproval")) R.string.approve else R.string.decline), true)
                headerBar.setLastActionTextBtn(R.string.save_txt, getString(R.string.save_txt), fragment as ApprovalMsgFragment)
            }
            else -> {
                setHeaderTitle(getString(R.string.str_question), true)
                val question = Cache.questionMaster[questionId]
                // Only the author of the question may edit or delete it.
                if (question != null && question.quesAuthorID == Engage.felixId) {
                    headerBar.setTextAwesomeButtonAction(R.string.far_fa_ellipsis_v, R.string.far_fa_ellipsis_v, View.OnClickListener { showQuestionOptions(it) })
                }
            }
        }
    }

    fun setHeaderTitle(title: String, showBack: Boolean) {
        headerBar.setActivityName(title, this, showBack)
    }

    private fun showQuestionOptions(anchor: View) {
        moreOptionsPopup = UiUtility.showMoreOptionsAsPopup(
            intArrayOf(R.string.str_edit, R.string.str_delete), this,
            QuestionReviewOptionClickListener(this), getString(R.string.str_question)
        )
        moreOptionsPopup.showAtLocation(anchor, Gravity.END or Gravity.TOP, 0, anchor.height)
    }

    fun handleEditQuestion() {
        val fragment = supportFragmentManager.findFragmentByTag(QuestionDetailsFragment.TAG)
        if (fragment is QuestionDetailsFragment)
            fragment.handleEditQuestion()
    }

    /** Asks first; on yes the question is deleted on the server and the screen closes on success. */
    fun handleDeleteQuestion() {
        AlertDialog.Builder(this)
            .setMessage(R.string.str_delete_question_confirm)
            .setPositiveButton(R.string.str_delete) { dialog, _ ->
                dialog.dismiss()
                ProgressDialogHandler.show(this, getString(R.string.processing_str), true, false, "Question")
                RequestUtility.deleteCourseQuestion(this, questionId, courseId)
            }
            .setNegativeButton(R.string.str_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * An answer was added from the editor: the screen that opened this one is told (result OK with
     * the answer's id, author and time) so its question list can count it.
     */
    fun answerAdded(answerId: String?, ansAuthor: String?, createdAt: String?) {
        val data = Intent()
        data.putExtra("answerID", answerId)
        data.putExtra("ansAuthor", ansAuthor)
        data.putExtra("createdAt", createdAt)
        data.putExtra("questionId", questionId)
        data.putExtra("courseId", courseId)
        setResult(Activity.RESULT_OK, data)
    }

    /** Answers of the editor's, delete, accept, flag and vote requests come back here; the UI work runs in handleUI. */
    override fun cacheModified(transaction: MTransaction): MResponse? {
        val response = super.cacheModified(transaction)
        if (response != null) {
            mHandler.sendMessage(
                mHandler.obtainMessage(1, transaction.requestType, if (response.isError) 4 else 3, response)
            )
        }
        return response
    }

    override fun handleUI(message: Message) {
        val response = message.obj as? MResponse
        if (message.what != 1 || response == null) {
            super.handleUI(message)
            return
        }
        if (message.arg1 == 770 || message.arg1 == 772 || message.arg1 == 547 || message.arg1 == 757 || message.arg1 == 758) {
            // an answer's accept, delete, flag or vote: the question's page stays and lists the cached question again
            for (dialog in arrayOf("Accept Answer", "Delete Answer", "Flag Answer")) ProgressDialogHandler.dismiss(this, dialog)
            if (message.arg2 == 4) Utility.showHeaderToast(this, response.errorString ?: getString(R.string.str_question_request_failed), 0)
            (supportFragmentManager.findFragmentByTag(tag) as? QuestionDetailsFragment)?.setListData()
            return
        }
        ProgressDialogHandler.dismiss(this, "Question")
        if (message.arg2 == 4) {
            Utility.showHeaderToast(this, response.errorString ?: getString(R.string.str_question_request_failed), 0)
            return
        }
        // A saved edit or answer or the question's deletion closes the screen; the result carries the server's values
        // (answer id, author, time) for the screen below.
        val data = Intent()
        for ((key, value) in response.response) {
            if (value is String) data.putExtra(key, value)
        }
        data.putExtra("questionId", questionId)
        data.putExtra("courseId", courseId)
        // a question's edit answers its page's edit launcher, which reads result 111
        setResult(if (message.arg1 == 625) 111 else Activity.RESULT_OK, data)
        Utility.hideKeyboard(this)
        isActivityPerformed = true
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An edited answer or approval comment is only left once the user agrees to discard it.
            val page = supportFragmentManager.findFragmentByTag(tag)
            if ((page as? QuestionAnswerEditFragment)?.isDirty == true || (page as? ApprovalMsgFragment)?.isDirty == true) {
                AlertDialog.Builder(this).setMessage(R.string.str_discard_draft)
                    .setPositiveButton(R.string.yes_txt, QuestionReviewDialogClickListener(this,
                        if (page is ApprovalMsgFragment) 1 else QuestionReviewDialogClickListener.KIND_CLOSE))
                    .setNegativeButton(R.string.no_txt, null)
                    .show()
                return true
            }
            Utility.hideKeyboard(this)
            isActivityPerformed = true
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
