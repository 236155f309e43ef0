/*
 * Implements a single Function1 used as four different selection callbacks, chosen by `kind`. The
 * meaning of `extra` and `owner` changes with `kind`, and each branch casts them to fixed types,
 * so a mismatched pairing throws ClassCastException. Kinds 0 and 1 store a chosen stage or option
 * on an AdvancedTaskAddEdit, kind 2 applies a picked icon to a wiki fragment, and any other kind
 * records a quiz answer. Kind 2 returns the result of dismiss(), and the others return Unit.
 */
package com.ms.engage.ui

import android.util.Pair
import androidx.appcompat.app.AlertDialog
import com.ms.engage.model.QuestionsModel
import com.ms.engage.utils.Utility
import kotlin.jvm.internal.Ref

class SelectionCallback(@JvmField val kind: Int, @JvmField val extra: Any?, @JvmField val owner: Any?) : Function1<Any?, Any?> {

    /**
     * Fixes the kind to 1, which selects by index from `extra`.
     */
    constructor(owner: AdvancedTaskAddEdit, extra: List<*>) : this(kind = 1, extra = extra, owner = owner)

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val i = value as Int
            @Suppress("UNCHECKED_CAST")
            val ref = extra as Ref.ObjectRef<ArrayList<Pair<String, String>>>
            val activity = owner as AdvancedTaskAddEdit
            // Reads the list from the ref at call time, so it sees any later replacement. An index
            // past the end is ignored: with 3 pairs, an index of 3 changes nothing.
            val pairs = ref.element
            if (pairs.isNotEmpty() && pairs.size > i) {
                val pair = pairs[i]
                activity.selectedStage = pair.first
            }
            Unit
        }
        1 -> {
            val i = value as Int
            @Suppress("UNCHECKED_CAST")
            val options = extra as List<String>
            val activity = owner as AdvancedTaskAddEdit
            // Has no bounds check, so an index outside `options` throws.
            activity.selectedOption = options[i]
            Unit
        }
        2 -> {
            val iconUrl = value as String
            val fragment = extra as CreateWikiFragment
            val dialog = owner as AlertDialog
            // The server form of the icon is stored on the parent activity, and the displayed text
            // comes from a string resource named by the same value.
            fragment.parentActivity.selectedIcon = Utility.getFontAwsomeStringForServer(iconUrl)
            fragment.binding.icon.text = Utility.getStringResourceByName(fragment.requireContext(), iconUrl)
            when {
                // "fa " must include the space. For example, "fab x" fails this test and falls to
                // the "fab" font.
                iconUrl.startsWith("fa ") -> fragment.binding.icon.setFont("")
                iconUrl.startsWith("fab") -> fragment.binding.icon.setFont("fab")
                else -> fragment.binding.icon.init()
            }
            dialog.dismiss()
        }
        else -> {
            val i = value as Int
            val adapter = extra as QuestionInSingleViewAdapter
            val question = owner as QuestionsModel
            // Only single-page view reacts. The answer is stored as the decimal index string in
            // both maps keyed by question ID. The adapter is then notified, focus is cleared, and
            // the question is reported as answered.
            if (adapter.isSinglePageView()) {
                adapter.quiz.singlePageAnswers[question.questionID] = i.toString()
                adapter.quiz.allSinglePageAnswers[question.questionID] = i.toString()
                adapter.onAnswersChanged()
                adapter.parentActivity.clearViewFocus()
                adapter.onAnswerSelected(question)
            }
            Unit
        }
    }
}
