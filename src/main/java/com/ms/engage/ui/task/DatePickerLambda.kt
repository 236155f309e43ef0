/*
 * Wraps a date picker as a composable function value that forwards label, date and callback.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.Composable
import java.util.Date

class DatePickerLambda(private val label: String,private val date: Date?,private val  function: () -> Unit,private  val flags:Int,private val variant:Int) : @Composable () -> Unit {

   @Composable
   override operator fun invoke() {
    // Variant 0 selects the task date picker; any other value uses ShowDatePicker.
    when(variant){
       0->{
          TaskShowDatePicker(label,date, function)
       }
       else->{
          ShowDatePicker(label,date,  function)
       }
    }
   }
}
