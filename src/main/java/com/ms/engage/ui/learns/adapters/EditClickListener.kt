package com.ms.engage.ui.learns.adapters

import com.ms.engage.model.AnswersModel

/**
 * Told when the edit action of an answer is chosen.
 */
interface EditClickListener {
    fun editListener(model: AnswersModel)
}
