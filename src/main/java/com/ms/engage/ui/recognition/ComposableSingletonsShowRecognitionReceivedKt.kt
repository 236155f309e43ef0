/*
 * Holds three composable lambdas built once as object fields: an item renderer from
 * RecognitionLazyItemContent.receivedItemContent, row content from RetryButtonContent, and one
 * that shows ShimmerPlaceholder.
 */
package com.ms.engage.ui.recognition

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsShowRecognitionReceivedKt {
  internal val lambda_1: Function4<LazyItemScope, Int, Composer, Int, Unit> =
      composableLambdaInstance(-408485136, false,
      RecognitionLazyItemContent.receivedItemContent) as Function4<LazyItemScope, Int, Composer, Int, Unit>

  internal val lambda_2: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(1040481964, false, RetryButtonContent) as Function3<RowScope, Composer, Int, Unit>

  /**
   * Unlike the other two, it has no scope receiver, so its type takes only a Composer and an Int.
   */
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -136911670, false, @Composable { ShimmerPlaceholder() }) as Function2<Composer, Int, Unit>
}
