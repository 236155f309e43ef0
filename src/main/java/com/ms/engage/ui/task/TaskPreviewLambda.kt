/*
 * Wraps a task preview screen as a composable function value, passing name, navigation controller
 * and toolbar through.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.ms.engage.widget.MAToolBar

class TaskPreviewLambda(private  val name: String,private val  navController: NavHostController,private val headerBar: MAToolBar, private val flags:Int, private val variant:Int) : @Composable () -> Unit {
   @Composable
   override operator fun invoke() {
     // Variant 0 shows the district preview; every other value shows the store preview.
     when(variant){
        0->{
           DistrictTaskPreview(name,navController,headerBar)
        }
        else->{
           StoreTaskPreview(name,navController,headerBar)
        }
     }
   }
}
