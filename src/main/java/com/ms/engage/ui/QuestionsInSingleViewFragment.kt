/*
 * Shows the questions of the current page of a quiz or survey held by the hosting SurveyActivity
 * in a vertical list, with the page's title and description above it. When the view is created,
 * the quiz and current page index are read from the activity, each question on that page is run
 * through the rule check, and the page's questions are handed to a QuestionInSingleViewAdapter.
 * The page name and description are rendered as linkified HTML. Text without an already available
 * translation is shown as is first and replaced if a translation request succeeds. The user and
 * team methods only forward to the adapter, so they take effect only after the view has been
 * created.
 */
package com.ms.engage.ui

import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chinalwb.are.android.inner.Html
import com.chinalwb.are.render.AreTagHandler
import com.ms.engage.databinding.QuestionInSingleViewLayoutBinding
import com.ms.engage.model.QuestionPagesModel
import com.ms.engage.model.QuestionsModel
import com.ms.engage.model.QuizSurveyModel
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class QuestionsInSingleViewFragment : Fragment() {
    private var _binding: QuestionInSingleViewLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    val binding: QuestionInSingleViewLayoutBinding get() = _binding!!
    /**
     * Null until onViewCreated builds it, and it stays null when the quiz has no page list, so the
     * forwarding methods below then do nothing.
     */
    var questionInSingleViewAdapter: QuestionInSingleViewAdapter? = null
    var quiz: QuizSurveyModel? = null
    var questionsList: ArrayList<QuizSurveyModel> = ArrayList()

    /**
     * Casts on every read, so the fragment must be hosted by a SurveyActivity or this throws
     * ClassCastException.
     */
    val parentActivity: SurveyActivity
        get() = activity as SurveyActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = QuestionInSingleViewLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets the view hierarchy be released while the fragment
        // instance itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        quiz = parentActivity.quiz
        // Nothing is set up unless the quiz exists and has a non-null page list; inside run, this
        // refers to the quiz.
        quiz?.takeIf { it.questionPagesList != null }?.run {
            if (questionPagesList != null && questionPagesList.isNotEmpty())
                // Each question on the current page goes through KUtility.checkRuleSatisfied with
                // no-op callbacks before the adapter is built; currentPage must be a valid index,
                // e.g. a currentPage of 2 needs at least three pages.
                questionPagesList[parentActivity.currentPage].questions.forEach { model ->
                    KUtility.checkRuleSatisfied(
                        this,
                        model,
                        {},
                        {}
                    )
                }
            // With a non-empty page list the adapter gets only the current page's questions; with
            // an empty list it falls back to the quiz's full questions list.
            questionInSingleViewAdapter = QuestionInSingleViewAdapter(
                this,
                showQuestionsInSinglePage,
                if (questionPagesList != null && questionPagesList
                        .isNotEmpty()
                ) questionPagesList[parentActivity.currentPage].questions else questions,
                requireContext(),
                parentActivity
            )
            val mLayoutManager = LinearLayoutManager(activity)
            mLayoutManager.orientation = RecyclerView.VERTICAL
            binding.questionsList.layoutManager = mLayoutManager
            binding.questionsList.adapter = questionInSingleViewAdapter
            // Turns off nested scrolling for the question list.
            binding.questionsList.isNestedScrollingEnabled = false

            // Title and description are only set when a page exists; with an empty page list they
            // keep whatever state the layout gives them.
            if (questionPagesList != null && questionPagesList.isNotEmpty()) {
                val model: QuestionPagesModel = questionPagesList[parentActivity.currentPage]
                // Html.sContext is assigned before any fromHtml call below, and this one
                // AreTagHandler is reused by every conversion, including those inside the
                // translation callbacks.
                Html.sContext = context
                val h = AreTagHandler()

                if (model.pageName?.isNotEmpty() == true) {
                    // When a translation is already available it is rendered at once and no
                    // translation request is made.
                    if (Utility.checkTranslatedStringIfAvailable(model.pageName)) {
                        var spanned = Html.fromHtml(
                            Utility.decodeTags(Utility.getTranslatedStringIfAvailable(model.pageName)),
                            1,
                            null,
                            h
                        )
                        spanned = Utility.linkifyHtml(spanned, KUtility.allLinkFlag)
                        binding.pageTitle.text = Html.noTrailingwhiteLines(spanned)
                        binding.pageTitle.linksClickable = true
                        binding.pageTitle.movementMethod = LinkMovementMethod.getInstance()
                        binding.pageTitle.show()
                    } else {
                        var spanned: Spanned = Html.fromHtml(
                            Utility.decodeTags(model.pageName),
                            1,
                            null,
                            h
                        )
                        spanned = Utility.linkifyHtml(spanned, KUtility.allLinkFlag)
                        binding.pageTitle.text = Html.noTrailingwhiteLines(spanned)
                        binding.pageTitle.linksClickable = true
                        binding.pageTitle.movementMethod = LinkMovementMethod.getInstance()
                        binding.pageTitle.show()
                        // Requests a translation of the original name. On success, only the text
                        // is replaced, because link handling and visibility were already set
                        // above. An empty result leaves the original text, and a rendering error
                        // is printed and also leaves it.
                        TranslationUtility.getTranslationText(TranslationModel(model.pageName, requireContext(), model.pageName, "",
                            object : TranslationCallBack {
                            override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                                if (translationModelObject.translationObject is String) {
                                    val translatedStr = translationModelObject.translatedMessage as String
                                    if (translatedStr.isNotEmpty()) {
                                        try {
                                            var spanned = Html.fromHtml(
                                                Utility.decodeTags(translatedStr),
                                                1,
                                                null, h
                                            )
                                            spanned = Utility.linkifyHtml(spanned, KUtility.allLinkFlag)
                                            binding.pageTitle.text =
                                                Html.noTrailingwhiteLines(spanned)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        }))
                    }
                } else binding.pageTitle.hide()
                // The description follows the same two paths as the title: an available
                // translation is shown directly, otherwise the original is shown and later
                // replaced by a successful translation.
                if (model.pageDescription?.isNotEmpty() == true) {
                    if (Utility.checkTranslatedStringIfAvailable(model.pageDescription)) {
                        var spanned = Html.fromHtml(
                            Utility.decodeTags(Utility.getTranslatedStringIfAvailable(model.pageDescription)),
                            1,
                            null,
                            h
                        )
                        spanned = Utility.linkifyHtml(spanned, KUtility.allLinkFlag)
                        binding.pageDescription.text = Html.noTrailingwhiteLines(spanned)
                        binding.pageDescription.linksClickable = true
                        binding.pageDescription.movementMethod = LinkMovementMethod.getInstance()
                        binding.pageDescription.show()
                    } else {
                        var spanned: Spanned = Html.fromHtml(
                            Utility.decodeTags(model.pageDescription),
                            1,
                            null,
                            h
                        )
                        spanned = Utility.linkifyHtml(spanned, KUtility.allLinkFlag)
                        binding.pageDescription.text = Html.noTrailingwhiteLines(spanned)
                        binding.pageDescription.linksClickable = true
                        binding.pageDescription.movementMethod = LinkMovementMethod.getInstance()
                        binding.pageDescription.show()
                        TranslationUtility.getTranslationText(TranslationModel(model.pageDescription, requireContext(), model.pageDescription, "",
                            object : TranslationCallBack {
                            override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                                if (translationModelObject.translationObject is String) {
                                    val translatedStr = translationModelObject.translatedMessage
                                    if (!translatedStr.isNullOrEmpty()) {
                                        try {
                                            var spanned = Html.fromHtml(
                                                Utility.decodeTags(translatedStr),
                                                1,
                                                null,
                                                h
                                            )
                                            spanned = Utility.linkifyHtml(spanned, KUtility.allLinkFlag)
                                            binding.pageDescription.text =
                                                Html.noTrailingwhiteLines(spanned)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        }))
                    }
                } else binding.pageDescription.hide()
            }
        }
    }

    /**
     * Forwards to the adapter and does nothing when the adapter was never built.
     */
    fun resetUserTeam(
        isSingleViewTeam: Boolean,
        userTeamEditText: EditText,
        userTeamQuestion: QuestionsModel
    ) {
        questionInSingleViewAdapter?.resetUserTeam(
            isSingleViewTeam,
            userTeamEditText,
            userTeamQuestion
        )
    }

    /**
     * Forwards the chosen team to the adapter, and is a no-op before onViewCreated has built it.
     */
    fun setTeam(project: String, userTeamEditText: EditText, userTeamQuestion: QuestionsModel) {
        questionInSingleViewAdapter?.setTeam(project, userTeamEditText, userTeamQuestion)
    }

    /**
     * Forwards the chosen user to the adapter, and is a no-op before onViewCreated has built it.
     */
    fun setUser(user: String, userTeamEditText: EditText, userTeamQuestion: QuestionsModel) {
        questionInSingleViewAdapter?.setUser(user, userTeamEditText, userTeamQuestion)
    }

    companion object {
        const val TAG = "QuestionsInSingleViewFragment"
    }
}
