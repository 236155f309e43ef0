/*
 * Lists the answer options of one Likert statement, highlights the chosen option and records a tap
 * into the survey model. The question supplies both the statement list and the option list, and
 * statementPosition picks which statement this list answers. selectedPositions holds the chosen
 * option index as text; setSelectedPosition seeds it and each click replaces it. A click writes
 * the statement and option ids and the option value through setLikertAnswerList, then the display
 * texts through setLikertAnswer, and redraws every row so only the new choice stays highlighted.
 * setQuiz must supply a non-null model before any option is tapped.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ms.engage.R
import com.ms.engage.model.QuestionsModel
import com.ms.engage.model.QuizSurveyModel
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TranslationUtility

@StabilityInferred(parameters = 0)
class LikertStatementOptionsAdapter(mContext: Context, question: QuestionsModel, position: Int) : RecyclerView.Adapter<LikertStatementOptionsAdapter.LikertStatementOptionViewHolder>() {

    val context: Context = mContext
    private val likertStatements: ArrayList<LinkedHashMap<String, String>>
    private val answers: ArrayList<LinkedHashMap<String, String>>
    val question : QuestionsModel = question
    private var quiz : QuizSurveyModel? = null

    /**
     * Holds an option index as text, such as "2", and is compared with bind positions as strings;
     * setSelectedPosition and the click each keep it to a single entry.
     */
    private val selectedPositions: ArrayList<String> = ArrayList()
    val statementPosition: Int
    /** The question's statements, options, the chosen option and the survey, as the option click reads them. */
    val statementList: ArrayList<LinkedHashMap<String, String>> get() = likertStatements
    val optionList: ArrayList<LinkedHashMap<String, String>> get() = answers
    val selectedOptions: ArrayList<String> get() = selectedPositions
    val quizSurveyModel: QuizSurveyModel? get() = quiz
    init{
        likertStatements = question.likertStatementsList
        answers = question.answerList
        statementPosition = position
    }

    @Override
    override fun getItemCount(): Int {
        // Every statement shows the same set of options, taken from the question's answerList.
        return answers.size
    }

    fun setSelectedPosition(selectedPostion: String) {
        // Only the first seed takes effect; later calls leave an existing choice in place,
        // including one made by a click.
        if(selectedPositions.isEmpty()) {
            selectedPositions.add(selectedPostion)
        }
    }

    override fun onBindViewHolder(holder: LikertStatementOptionViewHolder, position: Int) {
        // Assumes the answer_lyt background is a GradientDrawable, whose color is then set
        // directly on every bind.
        val bgShape: GradientDrawable = holder.statementOptionLayout.background as GradientDrawable
        holder.statementOptionLayout.visibility = View.VISIBLE
        // This list never shows the result area, only the option itself.
        holder.resultLyt.visibility = View.GONE
        // The chosen option gets white text on the theme color, and every other option gets black
        // text on the normal color.
        if(selectedPositions.contains(position.toString())){
            holder.optionTxt.setTextColor(ContextCompat.getColor(context, R.color.white))
            bgShape.setColor(MAThemeUtil.getThemeColor(context))
        }
        else{
            holder.optionTxt.setTextColor(ContextCompat.getColor(context, R.color.black))
            bgShape.setColor(ContextCompat.getColor(context, R.color.rsvp_maybe_attending_normal))
        }

        val optionContent = answers[position]["content"].toString()
        TranslationUtility.setTranslationText(optionContent, holder.optionTxt, context)

        // The tag stores the bound position, so the listener reads the index the row had when it
        // was last bound.
        holder.mainView.tag = position
        holder.mainView.setOnClickListener { v ->
            val position = (v.tag as Int)
            // The question id comes from the quiz's currently selected question, not from this
            // adapter's question, and quiz must already be non-null at this point.
            val questionId = quiz!!.questionsModal[quiz!!.selectedQuestionNo]!!.id
            val statementModel = likertStatements[statementPosition]
            val statement_id: String = statementModel["id"].toString()
            val option_id: String = answers[position]["id"].toString()
            val option_value: String = answers[position]["value"].toString()
            // updating the map values
            quiz!!.setLikertAnswerList(questionId, statement_id, option_id, option_value)
            val statementContent: String = statementModel["content"].toString()
            val statementContentValue: String = answers[position]["content"].toString()
            // Stores the statement text and the chosen option text under the option position.
            quiz!!.setLikertAnswer(position, statementContent, statementContentValue)
            // Both branches leave only the clicked index; for example, a stored "1" is replaced by
            // "3".
            if(selectedPositions.isEmpty()) {
                selectedPositions.add(position.toString())
            }
            else {
                selectedPositions.clear()
                selectedPositions.add(position.toString())
            }
            // Redraws all rows so the earlier highlight is cleared and the new one is shown.
            notifyDataSetChanged()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikertStatementOptionViewHolder {
        val mLayoutInflater = LayoutInflater.from(context)
        val with_bg: View = mLayoutInflater.inflate(R.layout.quiz_answer_item, parent, false)
        return LikertStatementOptionViewHolder(with_bg)
    }

    @StabilityInferred(parameters = 0)
    class LikertStatementOptionViewHolder(mainView: View) : RecyclerView.ViewHolder(mainView) {
        var mainView: View = mainView
        var optionTxt: TextView = itemView.findViewById(R.id.contact_name)
        var statementOptionLayout: RelativeLayout = itemView.findViewById(R.id.answer_lyt)
        var resultLyt: LinearLayout = itemView.findViewById(R.id.result_lyt)
    }
    fun setQuiz(mQuiz: QuizSurveyModel?) {
        quiz = mQuiz
    }
}
