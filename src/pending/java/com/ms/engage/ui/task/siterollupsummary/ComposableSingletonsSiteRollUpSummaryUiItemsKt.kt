/*
 * Holds two composable lambda singletons as mutable JVM fields with getters: a list-item lambda
 * wrapping ShimmerPlaceholderItem and an empty ColumnScope lambda. Each is created once through
 * composableLambdaInstance with a fixed key, then cast to a Function type that also takes a
 * Composer and an Int.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$SiteRollUpSummaryUiItemsKt` {
    /**
     * Because the field is a var, it can be replaced, and getLambda_1 returns whatever it holds at
     * call time.
     */
    @JvmField
    var lambda_1: Function4<LazyItemScope, Int, Composer, Int, Unit> = composableLambdaInstance(
        650073786, false,
        ShimmerPlaceholderItem
    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>

    /**
     * Declared with ColumnScope, so it can only serve content placed inside a Column: the empty
     * content of ProgressView's card.
     */
    @JvmField
    var lambda_2: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        -1774843417, false,
        @Composable { _: ColumnScope -> }
    ) as Function3<ColumnScope, Composer, Int, Unit>

    internal fun getLambda_1(): Function4<LazyItemScope, Int, Composer, Int, Unit> = lambda_1

    internal fun getLambda_2(): Function3<ColumnScope, Composer, Int, Unit> = lambda_2
}
