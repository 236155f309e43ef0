/*
 * Renders one row of a lazy list. The numeric type picks which composable to show, and the element
 * at the given index is cast to the model that composable takes. The list and type are fixed at
 * construction, and the caller invokes Render inside a LazyItemScope once per index.
 */
package com.ms.engage.ui.feed.recentpost

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ms.engage.Cache.Feed
import com.ms.engage.ui.recognition.RecognizeGivenUIItem
import com.ms.engage.ui.recognition.RecognizeReceivedUIItem
import com.ms.engage.ui.reward.ShowRewardListItem
import com.ms.engage.ui.task.StaffItemsUI
import com.ms.engage.ui.task.StageTask
import com.ms.engage.ui.uac.composeui.ShowApprovalItem
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.dorbero.model.RewardPointHistoryModel

class RecentPostItemRenderer(val items : List<Any>?, val type : Int) {
    @Composable
    fun LazyItemScope.Render(index : Int) {
        when(type) {
            0 ->{
                // Type 0 only checks that the list is non-empty, so the index itself must already
                // be in range.
                if (items?.isNotEmpty() == true) {
                    val highLightItem = items.get(index) as PostHighLight
                    HighLightItem(highLightItem)
                }
            }

            1->{
                // Types 1 and 2 skip indices past the end, but the list must be non-null or the !!
                // throws.
                if (index < items!!.size) {
                    val feedItem = items.get(index) as Feed
                    RecognizeGivenUIItem(feedItem)
                }
            }

            2->{
                if (index < items!!.size) {
                    val feedItem = items.get(index) as Feed
                    RecognizeReceivedUIItem(feedItem)
                }
            }

            3->{
                // Types 3 and 4 and the fallback branch do no checks: they need a non-null list,
                // an in-range index and an element of the cast type.
                val staffItem = items?.get(index) as StageTask
                StaffItemsUI(staffItem)
            }

            4 -> {
                ShowApprovalItem(items?.get(index) as UACModuleModel)
            }

            else -> {
                val item = items?.get(index) as RewardPointHistoryModel
                ShowRewardListItem(item)
            }
        }
    }
}
