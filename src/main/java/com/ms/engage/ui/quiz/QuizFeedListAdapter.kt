/*
 * Binds each TrackerModel in allQuizList to an ItemQuizBinding row of a RecyclerView.
 * onCreateViewHolder inflates a row into a QuizViewHolder, and onBindViewHolder fills it with the
 * translated name, a tint from colorCode, icon text and font from iconUrl, and a modified-on line
 * from lastSubmissionDate. getItemCount reads the list size live at each call.
 */
package com.ms.engage.ui.quiz

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.R
import com.ms.engage.databinding.ItemQuizBinding
import com.ms.engage.model.TrackerModel
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.Utility
import java.util.ArrayList

class QuizFeedListAdapter(var context: Context, var allQuizList: ArrayList<TrackerModel>) : RecyclerView.Adapter<QuizFeedListAdapter.QuizViewHolder>()
{
    override fun getItemCount(): Int {
        return allQuizList.size
    }

    /**
     * The binding is the inner receiver, so a name found on both the binding and the model
     * resolves to the binding.
     */
    override fun onBindViewHolder(holder: QuizViewHolder, position: Int) = with(allQuizList[position]) {
        with(holder.binding) {
            TranslationUtility.setTranslationText(name, trackerName, context)
            val drawable = trackerIcon.background
            // An empty colorCode leaves the background untinted; any other value must be text
            // Color.parseColor accepts, such as "#3F51B5".
            if (colorCode.isNotEmpty()) {
                DrawableCompat.setTint(
                    drawable,
                    Color.parseColor(colorCode)
                )
                trackerIcon.background = drawable
            }

            // iconUrl is used as the string resource name for the icon text; values starting with
            // "fab" take setFont("fab"), and all others take init().
            if (iconUrl.isNotEmpty()) {
                trackerIcon.text = Utility.getStringResourceByName(context, iconUrl)
                if (iconUrl.startsWith("fab")) {
                    trackerIcon.setFont("fab")
                } else {
                    trackerIcon.init()
                }
            }

            // "0" marks a tracker with no submission, and the date line is then cleared.
            if (lastSubmissionDate != "0") {
                // toLong on text like "abc" throws, and the catch then blanks the line instead of
                // failing the bind.
                try {
                    updateAt.text = context.getString(R.string.str_modified_on) + " " + TimeUtility.formatTimeOfFeedToString(lastSubmissionDate.toLong())
                } catch (e: Exception) {
                    updateAt.text = ""
                }
            } else {
                updateAt.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizViewHolder {
        val binding = ItemQuizBinding.inflate(LayoutInflater.from(parent.context))
         return QuizViewHolder(binding)
    }

    data class QuizViewHolder(var binding:ItemQuizBinding) : RecyclerView.ViewHolder(binding.root)

}
