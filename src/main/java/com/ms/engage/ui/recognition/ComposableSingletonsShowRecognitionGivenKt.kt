/*
 * Holds two composable lambdas built once as object fields: lambda_1 renders a lazy-list item from
 * RecognitionLazyItemContent.givenItemContent, and lambda_2 renders row content from
 * RecognitionRowContent.
 */
package com.ms.engage.ui.recognition

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsShowRecognitionGivenKt {
  /**
   * The cast gives the lambda the function type its slot expects: the item scope and index, then
   * Composer and Int.
   */
  internal val lambda_1: Function4<LazyItemScope, Int, Composer, Int, Unit> =
      composableLambdaInstance(1239061923, false,
      RecognitionLazyItemContent.givenItemContent) as Function4<LazyItemScope, Int, Composer, Int, Unit>

  internal val lambda_2: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-412070817, false, RecognitionRowContent) as Function3<RowScope, Composer, Int, Unit>
}
