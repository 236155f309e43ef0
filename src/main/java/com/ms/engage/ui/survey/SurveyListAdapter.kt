package com.ms.engage.ui.survey

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.R
import com.ms.engage.databinding.ItemSurveyBinding
import com.ms.engage.model.TrackerModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.QuizActivity
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.Utility

/**
 * The surveys (or quizzes) of a list screen: icon, name and when it was last answered. A tap
 * opens it to answer in the quiz screen.
 */
class SurveyListAdapter(private val context: Context, private val list: ArrayList<TrackerModel>) :
    RecyclerView.Adapter<SurveyListAdapter.SurveyViewHolder>() {

    class SurveyViewHolder(val binding: ItemSurveyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder =
        SurveyViewHolder(ItemSurveyBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        val model = list[position]
        holder.binding.trackerName.text = model.name
        if (model.iconUrl.isNotEmpty()) {
            holder.binding.trackerIcon.text = Utility.getStringResourceByName(context, model.iconUrl)
            if (model.iconUrl.startsWith("fab")) holder.binding.trackerIcon.setFont("fab")
            else holder.binding.trackerIcon.init()
        }
        // "0" (or a date that is no number) means never answered: no date is shown.
        holder.binding.updateAt.text = model.lastSubmissionDate.toLongOrNull()?.takeIf { it != 0L }?.let {
            context.getString(R.string.str_modified_on) + " " + TimeUtility.formatActiveAtTime(it, false)
        } ?: ""
        holder.binding.root.setOnClickListener {
            val intent = Intent(context, QuizActivity::class.java)
            intent.putExtra("quizID", model.id)
            // taken by its id, as a link opens it (no quiz post here)
            intent.putExtra("FROM_LINK", true)
            (context as? BaseActivity)?.isActivityPerformed = true
            context.startActivity(intent)
        }
    }
}
