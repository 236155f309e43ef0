package com.ms.engage.ui.task

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Variant 0 shows the task filter check UI; any other value shows the time filter check UI.
 */
class FilterCheckUiLambda(private  val this_ShowFilterCheckUI: BoxScope,private  val flags:Int,private val variant:Int) : (Composer, Int) -> Unit {
   override operator fun invoke(composer: Composer, changed: Int) {
      when(variant){
         0 ->{
            // The low bit is set on the stored flags before updating, and the incoming changed
            // value is ignored, so the call always restarts with the flags captured at creation.
            TaskFilterDialogUIKt.ShowFilterCheckUI(this_ShowFilterCheckUI, composer, updateChangedFlags(flags or 1))
         }
         else ->{
            TimeFilterDialogKt.ShowCheckUI(this_ShowFilterCheckUI, composer, updateChangedFlags(flags or 1))
         }
      }
   }
}
