package com.ms.engage.ui.task

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import java.util.Date

/**
 * Variant 0 opens the task filter date picker and any other value opens the time filter one; a
 * null date is passed through unchanged.
 */
class DatePickerLambda(private val label: String,private val date: Date?,private val  function: () -> Unit,private  val flags:Int,private val variant:Int) :(Composer, Int) -> Unit {

   override operator fun invoke(composer: Composer, changed: Int) {
    when(variant){
       0->{
          val updateChangedFlags = updateChangedFlags(flags or 1)
          TaskFilterDialogUIKt.TaskShowDatePicker(label,date, function, composer, updateChangedFlags)
       }
       else->{
          val updateChangedFlags = updateChangedFlags(flags or 1)
          TimeFilterDialogKt.ShowDatePicker(label,date,  function, composer, updateChangedFlags)
       }
    }
   }
}
