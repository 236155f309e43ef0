/*
 * Draws every question of a survey page in one RecyclerView, choosing a holder by question type
 * and a bind method by holder. Answers are read from quiz.singlePageAnswers, and pickers write to
 * both answer maps under questionID. The NPS, rating, seekbar, date, text and ranking inputs hand
 * changes to listener classes constructed with this adapter. Changes lead to onAnswerChanged,
 * which updates the host's finish, submit or next button, and to the rule check that redraws the
 * page when dependent questions appear or vanish. Choice adapters are cached per question so a
 * redraw keeps their selection.
 */
package com.ms.engage.ui

import android.content.Context
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.R
import com.ms.engage.databinding.DescriptiveQuestionFragmentBinding
import com.ms.engage.databinding.LikertQuestionFragmentBinding
import com.ms.engage.databinding.MultichoiceQuestionFragmentBinding
import com.ms.engage.databinding.NpsbarQuestionFragmentBinding
import com.ms.engage.databinding.RankingQuestionFragmentBinding
import com.ms.engage.databinding.RatingbarQuestionFragmentBinding
import com.ms.engage.databinding.SingleAnswerQuestionFragmentBinding
import com.ms.engage.databinding.SurveyQuizQuestionLayoutBinding
import com.ms.engage.datetimepicker.SlideDateTimePicker
import com.ms.engage.model.QuestionsModel
import com.ms.engage.model.QuizSurveyModel
import com.ms.engage.utils.Constants
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.UiUtility
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * All questions of one survey page in one list, each drawn by the view of its type. Answers are
 * kept in the quiz's singlePageAnswers (this page) and allSinglePageAnswers (every page) under the
 * question's ID; the host activity's navigation buttons follow every change.
 */
class QuestionInSingleViewAdapter(
    val quizSurveyModel: QuizSurveyModel,
    private val showQuestionsInSinglePage: Boolean,
    val questions: ArrayList<QuestionsModel>,
    val context: Context,
    val parentActivity: SurveyActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val quiz: QuizSurveyModel
        get() = quizSurveyModel

    /** Date answers in the US form ("mm/dd/yyyy" questions) and in the day-first form. */
    val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
    val sdf2 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

    val itemClickListener: ItemClickListener = object : ItemClickListener {
        override fun colleagueItemClick(et: EditText, question: QuestionsModel) {
            // The pick comes back as the question's answer and the page is drawn again.
            parentActivity.openColleagueList(question)
        }

        override fun projectListItemClick(et: EditText, question: QuestionsModel) {
            parentActivity.openProjectList(question)
        }
    }

    /** Choice lists keep their selection across rebinds of the page. */
    private val choiceAdapters = HashMap<String, QuestionsAdapter>()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    interface ItemClickListener {
        fun colleagueItemClick(et: EditText, question: QuestionsModel)
        fun projectListItemClick(et: EditText, question: QuestionsModel)
    }

    fun isSinglePageView(): Boolean = showQuestionsInSinglePage

    override fun getItemCount(): Int = questions.size

    /**
     * Question types 0 and 1 share the choice view, and any unknown type is drawn as a descriptive
     * question.
     */
    override fun getItemViewType(position: Int): Int = when (questions[position].questionType) {
        0, 1 -> VIEW_CHOICE
        Constants.DESCRIPTIVE -> VIEW_DESCRIPTIVE
        Constants.DATE_TYPE, Constants.USER_LIST_TYPE, Constants.TEAM_LIST_TYPE -> VIEW_SINGLE_ANSWER
        LIKERT_TYPE -> VIEW_LIKERT
        NPS_BAR_TYPE -> VIEW_NPS_BAR
        // Rating and seekbar questions share one layout; bindRating shows one part or the other
        // depending on the type.
        RATING_TYPE, SEEKBAR_TYPE -> VIEW_RATING
        RANKING_TYPE -> VIEW_RANKING
        else -> VIEW_DESCRIPTIVE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_CHOICE -> ChoiceQuestionHolder(MultichoiceQuestionFragmentBinding.inflate(inflater, parent, false))
        VIEW_SINGLE_ANSWER -> SingleAnswerQuestionHolder(SingleAnswerQuestionFragmentBinding.inflate(inflater, parent, false))
        VIEW_LIKERT -> LikertQuestionHolder(LikertQuestionFragmentBinding.inflate(inflater, parent, false))
        VIEW_NPS_BAR -> NpsBarQuestionHolder(NpsbarQuestionFragmentBinding.inflate(inflater, parent, false))
        VIEW_RATING -> RatingQuestionHolder(RatingbarQuestionFragmentBinding.inflate(inflater, parent, false))
        VIEW_RANKING -> RankingQuestionHolder(RankingQuestionFragmentBinding.inflate(inflater, parent, false))
        else -> DescriptiveQuestionHolder(DescriptiveQuestionFragmentBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val question = questions[position]
        // Questions hidden by a field rule keep their row but take no room.
        val params = holder.itemView.layoutParams
        // layoutParams can be null before the view is attached; in that case only the visibility
        // is set.
        if (params != null) {
            params.height = if (question.isVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            holder.itemView.layoutParams = params
        }
        holder.itemView.visibility = if (question.isVisible) View.VISIBLE else View.GONE
        when (holder) {
            is ChoiceQuestionHolder -> bindChoice(holder, question, position)
            is DescriptiveQuestionHolder -> bindDescriptive(holder, question, position)
            is SingleAnswerQuestionHolder -> bindSingleAnswer(holder, question, position)
            is LikertQuestionHolder -> bindLikert(holder, question, position)
            is NpsBarQuestionHolder -> bindNpsBar(holder, question, position)
            is RatingQuestionHolder -> bindRating(holder, question, position)
            is RankingQuestionHolder -> bindRanking(holder, question, position)
        }
    }

    /**
     * Quiz counters and question numbers are hidden because the position is built into the
     * question text; links in the text stay tappable.
     */
    private fun bindQuestion(layout: SurveyQuizQuestionLayoutBinding, question: QuestionsModel, position: Int) {
        layout.txtQuizCount.visibility = View.GONE
        layout.txtQuestionNo.visibility = View.GONE
        layout.txtQuestion.text = UiUtility.getQuestionTextWithPosition(position, question)
        layout.txtQuestion.linksClickable = true
        layout.txtQuestion.movementMethod = LinkMovementMethod.getInstance()
        layout.txtMandatoryQuestion.visibility = if (question.isMandatory) View.VISIBLE else View.GONE
        val previewUrl = question.attachmentDetails["preview_url"]
        // The image card appears only when preview_url is present; the original URL and file name
        // fall back to empty strings.
        if (!previewUrl.isNullOrEmpty()) {
            layout.questionImgCard.visibility = View.VISIBLE
            KUtility.openImageViewForSurvey(
                question.attachmentDetails["original_url"] ?: "",
                previewUrl,
                question.attachmentDetails["filename"] ?: "",
                context,
                layout.questionImgCard,
                layout.questionImg
            )
        } else {
            layout.questionImgCard.visibility = View.GONE
        }
    }

    /**
     * Only this page's map is read, so answers are restored from singlePageAnswers.
     */
    private fun answerOf(question: QuestionsModel): Any? = quiz.singlePageAnswers[question.questionID]

    private fun bindChoice(holder: ChoiceQuestionHolder, question: QuestionsModel, position: Int) {
        bindQuestion(holder.binding.questionLayout, question, position)
        // Keyed by questionID, or by the position as text when the id is null. The block below
        // runs only when an adapter is first created, so a stored answer seeds the selection once;
        // later picks live in the cached adapter.
        val choiceAdapter = choiceAdapters.getOrPut(question.questionID ?: position.toString()) {
            QuestionsAdapter(context, questions, position, this).also { adapter ->
                adapter.setIsSinglePageView(true)
                adapter.setQuiz(quiz)
                // A stored answer holds content keys (or contents); they mark the chosen rows.
                val stored = answerOf(question)
                // A single String answer counts as a one-item list, and any other stored type
                // selects nothing.
                val chosen: List<*> = when (stored) {
                    is List<*> -> stored
                    is String -> listOf(stored)
                    else -> emptyList<Any>()
                }
                question.answerList?.forEachIndexed { index, map ->
                    val key = map["content_key"] ?: map["content"]
                    if (key != null && chosen.contains(key)) {
                        adapter.selectedAnswerPositions.add(index.toString())
                        adapter.selectedAnswers.add(key)
                    }
                }
            }
        }
        // The layout manager is set only once per holder, since a RecyclerView keeps it across
        // rebinds.
        if (holder.binding.answerList.layoutManager == null) {
            holder.binding.answerList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        holder.binding.answerList.isNestedScrollingEnabled = false
        // The adapter is swapped only when the recycled holder shows another question's list;
        // otherwise a notify refreshes the one already attached.
        if (holder.binding.answerList.adapter !== choiceAdapter) {
            holder.binding.answerList.adapter = choiceAdapter
        } else {
            choiceAdapter.notifyDataSetChanged()
        }
    }

    private fun bindDescriptive(holder: DescriptiveQuestionHolder, question: QuestionsModel, position: Int) {
        val binding = holder.binding
        bindQuestion(binding.questionLayout, question, position)
        // The old watcher is removed before setText, so restoring the stored text is not taken as
        // typing, even on a holder recycled from another question.
        holder.watcher?.let { binding.edtAnswer.removeTextChangedListener(it) }
        val stored = answerOf(question)
        binding.edtAnswer.setText(if (stored is String) stored else "")

        var minMax = ""
        if (!question.minLength.isNullOrEmpty()) {
            // Lengths are parsed as decimals and truncated; for example, minLength "5.0" and
            // maxLength "200" give the min label with 5, then the and and max labels with 200.
            minMax = context.getString(R.string.str_min) + " " + question.minLength.toDouble().toInt()
        }
        if (!question.maxLength.isNullOrEmpty()) {
            val maxLengthValue = question.maxLength.toDouble().toInt()
            minMax += if (minMax.isNotEmpty())
                " " + context.getString(R.string.str_and) + " " + context.getString(R.string.str_max) + " " + maxLengthValue
            else
                context.getString(R.string.str_max) + " " + maxLengthValue
            // The maximum is also enforced with an InputFilter.
            binding.edtAnswer.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLengthValue))
        } else {
            // A recycled holder may still carry the previous question's length filter, so
            // questions without a maximum clear it.
            binding.edtAnswer.filters = arrayOf()
        }
        binding.txtMinMax.text = minMax
        binding.txtMinMax.visibility = if (minMax.isEmpty()) View.GONE else View.VISIBLE
        binding.txtNumericVal.visibility = if (question.isNumericAllowed) View.GONE else View.VISIBLE
        if (!question.isNumericAllowed) {
            // The hint turns red when KUtility.checkNumericValues flags the stored answer of a
            // question that disallows numbers.
            val color = if (stored is String && KUtility.checkNumericValues(stored)) R.color.alert_red else R.color.tracker_info_icon_color
            binding.txtNumericVal.setTextColor(ContextCompat.getColor(context, color))
        }

        // A new watcher is bound to this question and position and kept on the holder, so the next
        // bind can remove it.
        val watcher = SetDescriptiveViewWatcher(this, question, holder, position)
        holder.watcher = watcher
        binding.edtAnswer.addTextChangedListener(watcher)
        // After a full redraw, focus goes back to the field the host last recorded, with the
        // cursor at the end.
        if (parentActivity.focusedPosition == position) {
            binding.edtAnswer.requestFocus()
            binding.edtAnswer.setSelection(binding.edtAnswer.text.length)
        }
    }

    private fun bindSingleAnswer(holder: SingleAnswerQuestionHolder, question: QuestionsModel, position: Int) {
        val binding = holder.binding
        bindQuestion(binding.questionLayout, question, position)
        val et = binding.edtAnswer
        et.isEnabled = true
        // The field is not focusable, so a tap runs the click listener (picker or list) instead of
        // opening the keyboard.
        et.isFocusable = false
        et.minLines = 1
        binding.icon.visibility = View.VISIBLE
        val stored = answerOf(question) as? String
        // The two actions of a kind: the field's frame (even) and the field itself (odd).
        val firstAction = when (question.questionType) {
            Constants.DATE_TYPE -> {
                binding.icon.setText(R.string.fa_calendar)
                binding.rightArrow.visibility = View.GONE
                et.setHint(R.string.select_date_str)
                0
            }
            Constants.USER_LIST_TYPE -> {
                binding.icon.setText(R.string.fa_user)
                binding.rightArrow.visibility = View.VISIBLE
                et.setHint(R.string.select_a_colleague)
                2
            }
            else -> {
                binding.icon.setText(R.string.fa_group)
                binding.rightArrow.visibility = View.VISIBLE
                et.setHint(R.string.mangoprojects_display_name)
                4
            }
        }
        // Picker answers are stored as "id:name", and only the name part is shown.
        et.setText(if (stored.isNullOrEmpty()) "" else displayOf(stored))
        binding.edtAnswerParent.setOnClickListener(QuestionAnswerClickListener(this, question, et, firstAction))
        et.setOnClickListener(QuestionAnswerClickListener(this, question, et, firstAction + 1))
    }

    private fun bindLikert(holder: LikertQuestionHolder, question: QuestionsModel, position: Int) {
        bindQuestion(holder.binding.questionLayout, question, position)
        // A new likert adapter is created on every bind and seeded from the stored list.
        val likertAdapter = LikertStatementAdapter(context, questions, position)
        likertAdapter.setQuiz(quiz)
        val stored = answerOf(question)
        if (stored is List<*>) {
            // Stored entries are turned into strings, and null entries become empty strings.
            likertAdapter.setAnswerList(ArrayList(stored.map { it?.toString() ?: "" }))
        }
        holder.binding.likertLayout.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        holder.binding.likertLayout.isNestedScrollingEnabled = false
        holder.binding.likertLayout.adapter = likertAdapter
    }

    private fun bindNpsBar(holder: NpsBarQuestionHolder, question: QuestionsModel, position: Int) {
        val binding = holder.binding
        bindQuestion(binding.questionLayout, question, position)
        val radioGroup = binding.radioGroup
        // The listener is removed before the buttons are rebuilt, so removing and re-adding them
        // cannot fire it.
        radioGroup.setOnCheckedChangeListener(null)
        radioGroup.removeAllViews()
        // The scale runs from minLength to maxLength (0 to 10 when not given).
        val min = question.minLength?.toDoubleOrNull()?.toInt() ?: 0
        val max = question.maxLength?.toDoubleOrNull()?.toInt() ?: 10
        val ratings = (min..max).map { it.toString() }.toTypedArray()
        val selected = Ref.ObjectRef<String>()
        selected.element = (answerOf(question) as? String) ?: ""
        ratings.forEachIndexed { index, label ->
            val button = RadioButton(context)
            // Each button's id is its index, so check(i) in the tap handler selects button i.
            button.id = index
            button.text = label
            button.buttonDrawable = null
            button.gravity = android.view.Gravity.CENTER
            button.layoutParams = RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            radioGroup.addView(button)
        }
        // All buttons are reset to the outline style first, then only the stored answer's button
        // is highlighted.
        resetRadioGroup(radioGroup)
        // The stored answer is matched by its label, so a value outside the current scale
        // highlights nothing.
        ratings.indexOf(selected.element).takeIf { it >= 0 }?.let { index ->
            val button = radioGroup.getChildAt(index) as RadioButton
            button.setTextColor(ContextCompat.getColor(context, R.color.white))
            (button.background?.mutate() as? android.graphics.drawable.GradientDrawable)
                ?.setColor(com.ms.engage.utils.MAThemeUtil.getThemeColor(context))
        }
        binding.lValue.text = ratings.first()
        binding.rValue.text = ratings.last()
        // Every tap, on the chosen button too, is handed to the listener (which clears a repeated
        // choice); the group's own check changes are not listened to.
        for (i in 0 until radioGroup.childCount) {
            radioGroup.getChildAt(i).setOnClickListener {
                radioGroup.setOnCheckedChangeListener(null)
                // Clearing the group first means check(i) is always a change, even for the button
                // that is already checked, so the listener sees every tap.
                radioGroup.clearCheck()
                radioGroup.setOnCheckedChangeListener(NpsBarCheckListener(ratings, radioGroup, selected, this, question))
                radioGroup.check(i)
                radioGroup.setOnCheckedChangeListener(null)
            }
        }
    }

    private fun bindRating(holder: RatingQuestionHolder, question: QuestionsModel, position: Int) {
        val binding = holder.binding
        bindQuestion(binding.questionLayout, question, position)
        // The stored answer is parsed as a decimal and truncated; for example, "4.0" gives 4, and
        // text that isn't a number gives null.
        val stored = (answerOf(question) as? String)?.toDoubleOrNull()?.toInt()
        if (question.questionType == SEEKBAR_TYPE) {
            binding.lytRating.visibility = View.GONE
            binding.composeRatingBar.visibility = View.GONE
            binding.lytSeekbar.visibility = View.VISIBLE
            val min = question.minLength?.toDoubleOrNull()?.toInt() ?: 0
            val max = question.maxLength?.toDoubleOrNull()?.toInt() ?: 100
            binding.lValue.text = min.toString()
            binding.rValue.text = max.toString()
            // The listener is removed before progress is set, so restoring the stored value does
            // not write an answer.
            binding.seekbar.setOnSeekBarChangeListener(null)
            binding.seekbar.max = (max - min).coerceAtLeast(0)
            // A SeekBar counts from 0, so values are offset by min; for example, with min 10, max
            // 50 and a stored 30, the bar's max is 40 and its progress 20. Out-of-range values are
            // clamped to the bar.
            binding.seekbar.progress = ((stored ?: min) - min).coerceIn(0, binding.seekbar.max)
            updateProgressView(
                com.ms.engage.model.TextFormatter.formatNumber(stored ?: min),
                binding.progressTextView
            )
            binding.seekbar.setOnSeekBarChangeListener(SetSeekBarListener(question, this, binding.progressTextView))
        } else {
            binding.lytSeekbar.visibility = View.GONE
            binding.lytRating.visibility = View.VISIBLE
            binding.composeRatingBar.visibility = View.VISIBLE
            // The stars count from maxLength (5 when not given); the stored answer is the chosen one.
            val stars = Ref.IntRef()
            stars.element = question.maxLength?.toDoubleOrNull()?.toInt() ?: 5
            val rating = Ref.IntRef()
            // With no stored answer, no star is chosen.
            rating.element = stored ?: 0
            @Suppress("UNCHECKED_CAST")
            binding.composeRatingBar.setContent(
                QuestionThemeContent(stars, rating, this, question) as @Composable () -> Unit
            )
        }
    }

    private fun bindRanking(holder: RankingQuestionHolder, question: QuestionsModel, position: Int) {
        bindQuestion(holder.binding.questionLayout, question, position)
        val list = holder.binding.rankingList
        // The list is tagged with the question's id.
        list.tag = question.questionID
        list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        list.isNestedScrollingEnabled = false
        list.adapter = RankingQuestionAdapter(context, quiz, questions, position)
        // A recycled holder's previous helper is detached so it no longer acts on the list.
        holder.touchHelper?.attachToRecyclerView(null)
        val helper = ItemTouchHelper(SetRankingOrderCallback(this, question))
        helper.attachToRecyclerView(list)
        holder.touchHelper = helper
    }

    /** "id:name" answers of the colleague and team pickers show their name. */
    private fun displayOf(answer: String): String =
        if (answer.contains(":")) answer.substringAfter(":") else answer

    /**
     * Every button gets black text and the outline background, and children that are not
     * RadioButtons are skipped.
     */
    fun resetRadioGroup(radioGroup: RadioGroup) {
        for (i in 0 until radioGroup.childCount) {
            val button = radioGroup.getChildAt(i) as? RadioButton ?: continue
            button.setTextColor(ContextCompat.getColor(context, R.color.black))
            button.setBackgroundResource(R.drawable.npsbar_outline_bg)
        }
    }

    fun updateProgressView(value: String, progressLabel: TextView) {
        progressLabel.text = value
    }

    /** Opens the date picker of a date question; the chosen date becomes its answer. */
    fun handleAnswerClick(et: EditText, question: QuestionsModel) {
        // Today is the default when the question has no answer or the stored text cannot be
        // parsed.
        var initial = Date()
        val stored = answerOf(question) as? String
        if (!stored.isNullOrEmpty()) {
            // The US month-first form is used only when dateFormat equals "mm/dd/yyyy" ignoring
            // case; any other value parses day-first.
            val format = if (question.dateFormat.equals("mm/dd/yyyy", ignoreCase = true)) sdf else sdf2
            try {
                format.parse(stored)?.let { initial = it }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        SlideDateTimePicker.Builder(parentActivity.supportFragmentManager)
            .setListener(SetDateClickEventListener(question, this, et))
            .setInitialDate(initial)
            .setShowClear(!stored.isNullOrEmpty())
            .setShowDateOnly(true)
            .build()
            .show()
    }

    /** The navigation buttons follow the answers: finish on a one-page survey, else submit or next. */
    fun onAnswerChanged() {
        parentActivity.clearViewFocus()
        val pages = quiz.questionPagesList
        // With no page list or a single page the finish button is checked; on the last page,
        // submit; otherwise, next. For example, with 3 pages and currentPage 2, submit is checked.
        if (pages == null || pages.size == 1) {
            parentActivity.checkMandatoryQuestionsFinishButton()
        } else if (pages.size - 1 == parentActivity.currentPage) {
            parentActivity.checkMandatoryQuestionsSubmitButton()
        } else {
            parentActivity.checkMandatoryQuestionsNextButton()
        }
    }

    /** Redraws the page after an answer changed and updates the buttons. */
    fun onAnswersChanged() {
        notifyDataSetChanged()
        onAnswerChanged()
    }

    /** An answer was stored or removed in place; the buttons are brought up to date. */
    fun refreshView() {
        onAnswerChanged()
    }

    fun onAnswerSelected(question: QuestionsModel) {
        methodToCheckIfQuestionIsDependentUponThisQuestion(question)
    }

    fun onSeekValueChanged(question: QuestionsModel) {
        methodToCheckIfQuestionIsDependentUponThisQuestion(question)
    }

    /**
     * Questions shown or hidden by rules on this question's answer: the rules are checked again,
     * then the page is redrawn and the buttons follow a confirmation rule's result.
     */
    fun methodToCheckIfQuestionIsDependentUponThisQuestion(question: QuestionsModel) {
        // Questions without rules skip this, so nothing is redrawn for them.
        if (question.isRuleApply) {
            val buttons = RuleFailedCallback(this, 1)
            // A satisfied rule redraws the page, while the failure path hands its value to
            // RuleFailedCallback.
            KUtility.checkRuleSatisfied(quiz, question, { notifyDataSetChanged() }, { buttons.invoke(it) })
        }
    }

    /** Clears the colleague or team answer of a question. */
    fun resetUserTeam(isSingleViewTeam: Boolean, userTeamEditText: EditText, userTeamQuestion: QuestionsModel) {
        userTeamEditText.setText("")
        userTeamEditText.setHint(if (isSingleViewTeam) R.string.mangoprojects_display_name else R.string.select_a_colleague)
        // The answer is removed from both maps, and the host is told, only when this page holds
        // it; the buttons and rules are rechecked either way.
        if (quiz.singlePageAnswers.containsKey(userTeamQuestion.questionID)) {
            quiz.singlePageAnswers.remove(userTeamQuestion.questionID)
            quiz.allSinglePageAnswers.remove(userTeamQuestion.questionID)
            parentActivity.onAnswerRemoved(userTeamQuestion.questionID)
        }
        refreshView()
        methodToCheckIfQuestionIsDependentUponThisQuestion(userTeamQuestion)
    }

    fun setTeam(project: String, userTeamEditText: EditText, userTeamQuestion: QuestionsModel) {
        setPicked(project, userTeamEditText, userTeamQuestion)
    }

    fun setUser(user: String, userTeamEditText: EditText, userTeamQuestion: QuestionsModel) {
        setPicked(user, userTeamEditText, userTeamQuestion)
    }

    private fun setPicked(answer: String, et: EditText, question: QuestionsModel) {
        et.setText(displayOf(answer))
        // The raw "id:name" value is stored in both maps, while the field shows only the name.
        quiz.singlePageAnswers[question.questionID] = answer
        quiz.allSinglePageAnswers[question.questionID] = answer
        refreshView()
        methodToCheckIfQuestionIsDependentUponThisQuestion(question)
    }

    class ChoiceQuestionHolder(val binding: MultichoiceQuestionFragmentBinding) : RecyclerView.ViewHolder(binding.root)

    class DescriptiveQuestionHolder(val binding: DescriptiveQuestionFragmentBinding) : RecyclerView.ViewHolder(binding.root) {
        var watcher: SetDescriptiveViewWatcher? = null
    }

    class SingleAnswerQuestionHolder(val binding: SingleAnswerQuestionFragmentBinding) : RecyclerView.ViewHolder(binding.root)

    class LikertQuestionHolder(val binding: LikertQuestionFragmentBinding) : RecyclerView.ViewHolder(binding.root)

    class NpsBarQuestionHolder(val binding: NpsbarQuestionFragmentBinding) : RecyclerView.ViewHolder(binding.root)

    class RatingQuestionHolder(val binding: RatingbarQuestionFragmentBinding) : RecyclerView.ViewHolder(binding.root)

    class RankingQuestionHolder(val binding: RankingQuestionFragmentBinding) : RecyclerView.ViewHolder(binding.root) {
        var touchHelper: ItemTouchHelper? = null
    }

    companion object {
        /** Question types after the choice (0, 1), descriptive and picker types of Constants. */
        const val LIKERT_TYPE = 6
        const val NPS_BAR_TYPE = 7
        const val RATING_TYPE = 8
        const val SEEKBAR_TYPE = 9
        const val RANKING_TYPE = 10

        /**
         * These are view types, numbered separately from the question types above.
         */
        private const val VIEW_CHOICE = 0
        private const val VIEW_DESCRIPTIVE = 1
        private const val VIEW_SINGLE_ANSWER = 2
        private const val VIEW_LIKERT = 3
        private const val VIEW_NPS_BAR = 4
        private const val VIEW_RATING = 5
        private const val VIEW_RANKING = 6
    }
}
