/*
 * Shows each Likert statement of one question as a row that holds its own vertical list of answer
 * options. The constructor picks the question at pos from questions, and the row count is that
 * question's statement list. Each bind builds a fresh LikertStatementOptionsAdapter for the
 * statement at that row and passes it the survey model and any earlier answer. setQuiz and
 * setAnswerList only store values that binds read later, so they must be called before rows are
 * bound for the option lists to receive them.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ms.engage.R
import com.ms.engage.model.QuestionsModel
import com.ms.engage.model.QuizSurveyModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.widget.recycler.EmptyRecyclerView

@StabilityInferred(parameters = 0)
class LikertStatementAdapter(mContext: Context, questions: ArrayList<QuestionsModel>, pos: Int) : RecyclerView.Adapter<LikertStatementAdapter.LikertStatementViewHolder>() {
    private var statements = ArrayList<LinkedHashMap<String, String>>()

    private val context: Context = mContext
    /**
     * questions[pos] is read once at construction, so a pos outside the list throws here and later
     * changes to the list are not seen.
     */
    private val question = questions[pos]
    /**
     * Holds the earlier chosen option for each statement, indexed by statement position; null or
     * empty means no option is preselected.
     */
    private var answerList: ArrayList<String>? = null
    private var quiz : QuizSurveyModel? = null

    init {
        statements = question.likertStatementsList
    }

    @Override
    override fun getItemCount(): Int {
        return statements.size
    }

    override fun onBindViewHolder(holder: LikertStatementViewHolder, position: Int) {
        // Reads the statement map's "content" entry; if the key is missing, toString turns the
        // null into the text "null".
        val statementContent: String = question.likertStatementsList[position]["content"].toString()

        TranslationUtility.setTranslationText(statementContent, holder.statementTextview, context)

        // A new options adapter is built on every bind, so a recycled row shows the options and
        // selection for its new statement rather than the old one.
        val likertOptionsAdapter = LikertStatementOptionsAdapter(context, question, position)

        likertOptionsAdapter.setQuiz(quiz)

        // For example, with answers ["2","0"], the row at position 1 preselects "0", while
        // position 2 gets no preselection because the size is 2.
        if(!answerList.isNullOrEmpty() && answerList!!.size > position){
            likertOptionsAdapter.setSelectedPosition(answerList!![position])
        }

        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL

        holder.statementOptionsList.layoutManager = manager
        holder.statementOptionsList.adapter = likertOptionsAdapter
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikertStatementViewHolder {
        val mLayoutInflater = LayoutInflater.from(context)
        val with_bg: View = mLayoutInflater.inflate(R.layout.likert_statement_fragment, parent, false)
        return LikertStatementViewHolder(with_bg)
    }

    @StabilityInferred(parameters = 0)
    class LikertStatementViewHolder(mainView: View) : RecyclerView.ViewHolder(mainView) {
        var statementTextview: TextView = itemView.findViewById(R.id.statementText)
        var statementOptionsList: EmptyRecyclerView = itemView.findViewById(R.id.statementOptionsList)
    }

    fun setAnswerList(answerList: ArrayList<String>) {
        this.answerList = answerList
    }

    fun setQuiz(mQuiz: QuizSurveyModel) {
        quiz = mQuiz
    }
}
