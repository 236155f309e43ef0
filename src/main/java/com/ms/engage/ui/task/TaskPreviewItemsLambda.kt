package com.ms.engage.ui.task

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.ms.engage.model.DistrictTaskSummary
import com.ms.engage.model.RegionTaskSummary
import com.ms.engage.model.StoreTaskSummary
import java.util.ArrayList

// Fills the lazy column with one row per list entry; variant 0 = district, 1 = region, else store.
class TaskPreviewItemsLambda(
   private  val list: ArrayList<*>,
   private  val navController: NavHostController, private val variant: Int,
) : Function1<LazyListScope, Unit> {
   /**
    * The list is captured once, so the row count is fixed at list.size when this runs; an empty
    * list yields no rows. Keys are null, so rows are identified by position; the entries must be
    * the variant's summaries.
    */
   override operator fun invoke(p1: LazyListScope) {
      when(variant){
         0 ->{
            p1.items(count = list.size) { index ->
               val context = LocalContext.current
               DistrictTaskItem(list[index] as DistrictTaskSummary) { openSummaryLink(context, it.mLink) }
            }
         }
         1 ->{
            p1.items(count = list.size) { index ->
               val context = LocalContext.current
               RegionTaskItem(list[index] as RegionTaskSummary) { openSummaryLink(context, it.mLink) }
            }
         }
         else ->{
            p1.items(count = list.size) { index ->
               StoreTaskItem(list[index] as StoreTaskSummary, navController)
            }
         }
      }
   }
}
