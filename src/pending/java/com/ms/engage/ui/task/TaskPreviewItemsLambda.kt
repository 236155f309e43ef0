package com.ms.engage.ui.task

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavHostController
import java.util.ArrayList

// Fills the lazy column with one row per list entry; variant 0 = district, 1 = region, else store.
class TaskPreviewItemsLambda(
   private  val list: ArrayList<TaskPreviewData>,
   private  val navController: NavHostController, private val variant: Int,
) : Function1<LazyListScope, Unit> {
   /**
    * The list is captured once, so the row count is fixed at list.size when this runs; an empty
    * list yields no rows. Keys are null, so rows are identified by position.
    */
   override operator fun invoke(p1: LazyListScope) {
      when(variant){
         0 ->{
            // The content-type and row-content helpers are given the same list as count, so an
            // index from 0 to size-1 is always in range for them.
            p1.items(
               count = list.size,
               key = null,
               contentType = DistrictTaskPreviewItems3(DistrictTaskPreviewItems1, list),
               itemContent = composableLambdaInstance(-632812321, true,
                  DistrictTaskPreviewItems4(list, navController)) as @Composable LazyItemScope.(Int) -> Unit
            )
         }
         // All three branches share the same composable key, but only one branch runs per
         // instance, since the variant never changes.
         1 ->{
            p1.items(
               count = list.size,
               key = null,
               contentType = RegionTaskPreviewItems3(RegionTaskPreviewItems1, list),
               itemContent = composableLambdaInstance(-632812321, true,
                  RegionTaskPreviewItems4(list, navController)) as @Composable LazyItemScope.(Int) -> Unit
            )
         }
         else ->{
            p1.items(
               count = list.size,
               key = null,
               contentType = StoreTaskPreviewItems3(StoreTaskPreviewItems1, list),
               itemContent = composableLambdaInstance(-632812321, true,
                  StoreTaskPreviewItems4(list, navController)) as @Composable LazyItemScope.(Int) -> Unit
            )
         }
      }
   }
}
