package com.ms.engage.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ms.engage.model.QuestionsModel
import kotlin.jvm.internal.Ref

/**
 * The rating bar of a rating question, drawn from the two shared refs (read at every composition)
 * with the adapter's selection callback; QuestionThemeContent wraps it in the theme.
 */
class QuestionContent(
    val firstIndex: Ref.IntRef,
    val secondIndex: Ref.IntRef,
    val adapter: QuestionInSingleViewAdapter,
    val model: QuestionsModel
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        RatingComposableFunction(firstIndex, secondIndex, adapter, model).invoke()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // With no changed inputs (low bits 0b1011 equal to 2) a skipping composer skips the group.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (content as (Composer, Int) -> Unit).invoke(composer, changed)
        }
    }
}
