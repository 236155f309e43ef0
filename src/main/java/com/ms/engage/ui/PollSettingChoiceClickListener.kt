/*
 * Applies a choice from one of two poll setting pick lists: the picked label of categoryTypes is
 * written into the choice type or result format text view, then the dialog is dismissed.
 */
package com.ms.engage.ui

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.ms.engage.R

/** Shows the picked choice type (case 0) or result format (other cases) in the poll settings. */
class PollSettingChoiceClickListener(
    private val fragment: PollSettingFragment,
    private val categoryTypes: Array<String>,
    private val caseIndex: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (caseIndex) {
            0 -> {
                (fragment.binding.pollChoiceItemView.findViewById<View>(R.id.poll_choice_type) as TextView).text = categoryTypes[i]
                // The first choice hides the custom choice and multiple vote sections; any other
                // choice shows them and focuses the custom choice field.
                if (i == 0) {
                    fragment.binding.pollCustomChoiceLayout.visibility = View.GONE
                    fragment.binding.pollMultipleVoteLayout.visibility = View.GONE
                } else {
                    fragment.binding.pollCustomChoiceLayout.visibility = View.VISIBLE
                    fragment.binding.customChoiceEditText.requestFocus()
                    fragment.binding.pollMultipleVoteLayout.visibility = View.VISIBLE
                }
                di.dismiss()
            }
            else -> {
                (fragment.binding.resultFormatChoiceLayout.findViewById<View>(R.id.result_choice_type) as TextView).text = categoryTypes[i]
                di.dismiss()
            }
        }
    }
}
