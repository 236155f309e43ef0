/*
 * Renders one of two check UIs inside a captured BoxScope, chosen by variant.
 */
package com.ms.engage.ui.task

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

class FilterCheckUiLambda(private  val boxScope: BoxScope,private  val flags:Int,private val variant:Int) : @Composable () -> Unit {
   @Composable
   override operator fun invoke() {
      when(variant){
         0 ->{
            // with(boxScope) supplies the receiver that these BoxScope composables need.
            with(boxScope) { ShowFilterCheckUI() }
         }
         else ->{
            with(boxScope) { ShowCheckUI() }
         }
      }
   }
}
