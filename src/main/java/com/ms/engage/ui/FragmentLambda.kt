package com.ms.engage.ui

/**
 * No-argument callback whose meaning depends on [kind]:
 * 3: [target] is a LocationSelection; the location dialog is done, so the chosen locations go
 *    back to the caller and the screen closes.
 * 7: [target] is a QuestionsAdapter; the rule check has updated which questions apply, so the
 *    list is redrawn.
 */
class FragmentLambda(private val target: Any, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            3 -> (target as LocationSelection).setResultToIntent()
            7 -> (target as QuestionsAdapter).notifyDataSetChanged()
        }
    }
}
