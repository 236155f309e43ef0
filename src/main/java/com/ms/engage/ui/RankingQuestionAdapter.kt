/*
 * Lists a ranking question's answer options in a RecyclerView, ordered by the saved answer when
 * one exists. The constructor takes the question at position and reads its saved answer from the
 * quiz. It turns that answer into a list of content keys, writes the list back into both answer
 * maps and builds optionsList from the matching answerList entries. Binding then shows each
 * option's translated content on a tinted background. A missing answer or a parse failure falls
 * back to the question's full answerList.
 */
package com.ms.engage.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.AppResources
import com.ms.engage.databinding.RankingOrderItemBinding
import com.ms.engage.model.QuestionsModel
import com.ms.engage.model.QuizSurveyModel
import com.ms.engage.utils.TranslationUtility
import org.json.JSONObject

class RankingQuestionAdapter(context:Context, quiz:QuizSurveyModel, questions:ArrayList<QuestionsModel>, position:Int):
    RecyclerView.Adapter<RankingQuestionAdapter.ItemView>() {
    var context: Context = context
    var mQuestion: QuestionsModel? = null
    var optionsList: ArrayList<LinkedHashMap<String, String>>? = null
    var questions = questions

    init {
        mQuestion = questions[position]
        val mAnswer = quiz.singlePageAnswers[mQuestion!!.questionID]
        val newList = ArrayList<LinkedHashMap<String, String>>()
        if (mAnswer != null) {


            try {
                // A list answer keeps only its String elements; each is matched to the first
                // answerList entry with the same content_key, so unmatched keys drop out and the
                // saved order is kept.
                if (mAnswer !is String) {
                    val mList = ArrayList<String>()
                    (mAnswer as ArrayList<*>).forEach { if (it is String) mList.add(it) }
                    mList.forEach { ans ->
                        for (mp in mQuestion!!.answerList) {
                            if (ans == mp["content_key"]) {
                                newList.add(mp)
                                break
                            }
                        }
                    }
                    optionsList = newList
                    quiz.singlePageAnswers[mQuestion!!.questionID] = mAnswer
                    quiz.allSinglePageAnswers[mQuestion!!.questionID] = mAnswer
                } else {
                    val mStrAnswer = mAnswer.toString()
                    // A string answer may use hash-style arrows, e.g. {"1"=>"k2"} becomes
                    // {"1":"k2"}, and is then wrapped as {"data":{...}} so it parses as a JSON
                    // object.
                    val mAnswerString = if(mStrAnswer.contains("=>"))
                        mStrAnswer.replace("=>", ":")
                    else mStrAnswer
                    val jsonString = "{\"data\":$mAnswerString}"
                    val jsonObj = JSONObject(jsonString)
                    val mList = ArrayList<String>()
                    for (key in (jsonObj.get("data") as JSONObject).keys()) {
                        // A value that is not a string throws ClassCastException here, which the
                        // catch turns into the full option list.
                        mList.add((jsonObj.get("data") as JSONObject).get(key) as String)
                    }
                    if (mList.isNotEmpty()) {
                        quiz.singlePageAnswers[mQuestion!!.questionID] = mList
                        quiz.allSinglePageAnswers[mQuestion!!.questionID] = mList
                        mList.forEach { ans ->
                            for (mp in mQuestion!!.answerList) {
                                if (ans == mp["content_key"]) {
                                    newList.add(mp)
                                    break
                                }
                            }
                        }
                        optionsList = newList
                    } else {
                        // An empty parsed object leaves the saved answer unchanged and shows every
                        // option.
                        optionsList = mQuestion!!.answerList
                    }
                }
            } catch (e: Exception) {
                optionsList = mQuestion!!.answerList
            }
        } else {
            optionsList = mQuestion!!.answerList
        }

    }

    override fun getItemCount(): Int {
        return optionsList!!.size
    }

    override fun onBindViewHolder(view: ItemView, pos: Int) {
        // Holders are not recycled, so each position gets a freshly created view.
        view.setIsRecyclable(false)
        val singleOption: String = optionsList!![pos]["content"].toString()
        TranslationUtility.setTranslationText(singleOption,view.binding.rankingName, context)
        // The row background is tinted with screen_bg using SRC_IN, which replaces its colour but
        // keeps its shape.
        val drawable = view.binding.rankingLayout.getBackground()
        drawable.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(context, AppResources.color.screen_bg),
            PorterDuff.Mode.SRC_IN))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemView {
        val binding = RankingOrderItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemView(binding)
    }

    inner class ItemView(val binding: RankingOrderItemBinding) : RecyclerView.ViewHolder(binding.root)
}
