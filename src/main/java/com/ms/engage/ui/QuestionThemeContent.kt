/*
 * Wraps QuestionContent, built from the shared index refs, the adapter and the model, in
 * MaterialTheme and exposes it as a plain (Composer, Int) function that can be called with a
 * composer and change flags.
 */
package com.ms.engage.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ms.engage.model.QuestionsModel
import kotlin.jvm.internal.Ref

class QuestionThemeContent(
    val firstIndex: Ref.IntRef,
    val secondIndex: Ref.IntRef,
    val adapter: QuestionInSingleViewAdapter,
    val model: QuestionsModel
) : Function2<Composer, Int, Unit> {

    // Composable lambdas are compiled to (Composer, Int) -> Unit, so the question content fits that shape
    @Suppress("UNCHECKED_CAST")
    private val themedContent: @Composable () -> Unit = {
        MaterialTheme(content = QuestionContent(firstIndex, secondIndex, adapter, model) as @Composable () -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked change flags equal 2 and the composer allows skipping, the group is
        // skipped instead of running the themed content again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (themedContent as (Composer, Int) -> Unit).invoke(composer, changed)
        }
    }
}
