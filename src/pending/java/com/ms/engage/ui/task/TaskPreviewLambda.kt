package com.ms.engage.ui.task

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import com.ms.engage.widget.MAToolBar

/**
 * Variant 0 shows the district preview; every other value shows the store preview.
 */
class TaskPreviewLambda(private  val name: String,private val  navController: NavHostController,private val headerBar: MAToolBar, private val flags:Int, private val variant:Int) : (Composer, Int) -> Unit {
   override operator fun invoke(composer: Composer, changed: Int) {
     when(variant){
        0->{
           // The flags are captured when the lambda is built, with the low bit forced on; the
           // changed argument is not used.
           DistrictUIKt.DistrictTaskPreview(name,navController,headerBar,composer,updateChangedFlags(flags or 1))
        }
        else->{
           StoreUiKt.StoreTaskPreview(name,navController,headerBar,composer,updateChangedFlags(flags or 1))
        }
     }
   }
}
