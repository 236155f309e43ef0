package com.ms.engage.ui.uac

/**
 * Text-change callback that updates the dirty flag of [UACEditRemoveActivity].
 */
internal class UACEditRemoveTextCallback(private val activity: UACEditRemoveActivity, private val kind: Int) : (String) -> Unit {
    /**
     * Any kind other than CODE_EDIT_QUESTION_COMMENTS marks the screen dirty as soon as the text
     * is non-empty, so clearing the field clears the flag.
     */
    override fun invoke(editableText: String) {
        when (kind) {
            0 ->
                activity.setDirty(editableText.isNotEmpty())
            // Dirty only when the text differs from the original answer (course Q&A) or question.
            CODE_EDIT_QUESTION_COMMENTS ->
                activity.setDirty(activity.model.objectType == "coursequestionanswer" && activity.feedDetails.answer != editableText ||
                        activity.model.objectType != "coursequestionanswer" && activity.feedDetails.question != editableText)
            else ->
                activity.setDirty(editableText.isNotEmpty())
        }
    }

    companion object {
        /**
         * Must stay distinct from 0, otherwise the original-text comparison branch can never be
         * reached.
         */
        const val CODE_EDIT_QUESTION_COMMENTS = 1
    }
}
