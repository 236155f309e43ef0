/*
 * Routes a one-argument call to one of three behaviours chosen by caseId, and reads its six
 * untyped constructor values by casting them to the types that case expects. Case 0 handles a
 * keyboard action by warning, asking for acknowledgement or submitting the query text. Cases 1 and
 * 2 receive a LazyListScope and add schedule rows to it: case 1 as a flat list, case 2 grouped
 * under sticky date headers. Every case returns Unit, and any other caseId does nothing.
 */
package com.ms.assistantcore.ui.compose

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.ms.assistantcore.R
import com.ms.assistantcore.util.toast
import com.ms.dorbero.model.MyScheduleModel
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Engage
import com.ms.engage.ui.dashboard.ui.scheduleListItem
import com.ms.engage.ui.oktaAuth.OktaScreenLambda
import com.ms.engage.ui.schedule.CalendarSummaryBlock
import com.ms.engage.ui.schedule.CalendarSummaryHeader
import com.ms.engage.ui.schedule.DateHeaderItem
import com.ms.engage.ui.schedule.PersistentTextItem
import com.ms.engage.ui.schedule.PersistentTextListItem
import com.ms.engage.ui.schedule.ScheduleCountFooter
import com.ms.engage.ui.schedule.ScheduleCountHeader
import com.ms.engage.ui.schedule.viewmodel.MyScheduleViewModel
import com.ms.engage.ui.schedule.viewmodel.ScheduleItemViewModel
import com.ms.engage.ui.schedule.viewmodel.ShiftListState
import com.ms.engage.utils.TimeUtility
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * The six values have no fixed meaning: their types depend on caseId, and a value of the wrong
 * type fails with a ClassCastException at its cast inside invoke.
 */
@OptIn(ExperimentalFoundationApi::class)
class ComposeActionDispatcher(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val sixthCapture: Any?,
    val caseId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? = when (caseId) {
        0 -> run {
            val `$this$KeyboardActions` = param as KeyboardActionScope
            val model = firstCapture as MaGPTViewModel
            val current = secondCapture as Context
            val isShowAck = thirdCapture as MutableState<Boolean>
            val query = fourthCapture as MutableState<String>
            val function = fifthCapture as Function1<Any?, Unit>
            val keyboardController = sixthCapture as SoftwareKeyboardController?

            when {
                // The checks run in priority order and only the first match acts, so an upload in
                // progress only shows a toast even when text has been typed.
                model.isFileUploading.value -> {
                    current.toast(current.getString(R.string.wait_for_file_upload))
                }

                // When the uploaded file needs an acknowledgement the user has not yet given, this
                // raises the acknowledgement prompt instead of sending, and the typed query is
                // kept.
                model.uploadedFileResponse.value != null && model.isFileUploadAckReq.value && !model.isUserAck.value -> {
                    isShowAck.value = true
                }

                // An empty query matches no branch, so nothing happens.
                query.value.isNotEmpty() -> {
                    function(query.value)
                    // The text is passed to the callback before the field is reset, so the
                    // callback receives the typed value.
                    query.value = ""
                    keyboardController?.hide()
                }
            }
            Unit
        }

        1 -> run {
            val `$this$LazyColumn` = param as LazyListScope
            val list = firstCapture as ArrayList<*>
            val calendarSummaryList = secondCapture as List<Any?>
            val count = thirdCapture as Int?
            val viewModel = fourthCapture as MyScheduleViewModel
            val bottomSheetState = fifthCapture as Function0<Unit>
            val itemViewModel = sixthCapture as ScheduleItemViewModel

            // An empty list adds no rows at all, not even persistent text, and switches the view
            // model to the Empty state instead.
            if (list.isNotEmpty()) {
                // The flag decides placement. Persistent text comes first when the flag is false
                // and last, after the count header, when it is true, so it appears exactly once.
                if (!ConfigurationCache.isPersistentTextBelowSchedule) {
                    `$this$LazyColumn`.item { PersistentTextItem(this) }
                }

                if (calendarSummaryList.isNotEmpty()) {
                    `$this$LazyColumn`.item { CalendarSummaryHeader(calendarSummaryList) }
                }

                // Keys are list positions, so a list of size 3 gets keys 0, 1 and 2. The row
                // content comes from scheduleListItem.
                `$this$LazyColumn`.items(
                    count = list.size,
                    key = { index -> index },
                    itemContent = scheduleListItem(bottomSheetState, list as ArrayList<MyScheduleModel>, itemViewModel)
                )

                // A null, zero or negative count adds no header.
                if (count != null && count > 0) {
                    `$this$LazyColumn`.item { ScheduleCountHeader(count) }
                }
                if (ConfigurationCache.isPersistentTextBelowSchedule) {
                    `$this$LazyColumn`.item { PersistentTextItem(this) }
                }

            } else {
                viewModel.state = ShiftListState.Empty
            }
            Unit
        }

        2 -> run {
            val `$this$LazyColumn` = param as LazyListScope
            val calendarSummaryList = firstCapture as List<Any?>
            val dateHeaderItems = secondCapture as LinkedHashMap<String, List<*>>
            val count = thirdCapture as Int?
            val bottomSheetState = fourthCapture as Function0<Unit>
            val scope = fifthCapture as CoroutineScope
            val itemViewModel = sixthCapture as ScheduleItemViewModel
            // Unlike case 1, this case adds the persistent text and the summary even when
            // dateHeaderItems is empty.
            if (!ConfigurationCache.isPersistentTextBelowSchedule) {
                `$this$LazyColumn`.item { PersistentTextListItem(this) }
            }
            if (calendarSummaryList.isNotEmpty()) {
                `$this$LazyColumn`.item { CalendarSummaryBlock(calendarSummaryList) }
            }

            // Iteration follows the LinkedHashMap's insertion order, so date groups appear in the
            // order they were added, each with one sticky header followed by its rows.
            for (entry in dateHeaderItems) {

                // 10-digit keys get three zeros appended before parsing
                val date1 = if (entry.key.length == 10) entry.key + "000" else entry.key
                val dateFormat = SimpleDateFormat(Engage.dateFormat, Locale.ENGLISH)
                dateFormat.setTimeZone(TimeUtility.getTimeZoneObjectForSchedule())
                // format(Long) reads the number as epoch milliseconds, so the padding turns a
                // seconds value such as 1700000000 into 1700000000000. A key that is not numeric
                // throws NumberFormatException.
                val date = dateFormat.format(date1.toLong()).toString()
                dateFormat.setTimeZone(TimeUtility.getTimeZoneObjectForSchedule())
                `$this$LazyColumn`.stickyHeader { DateHeaderItem(date) }
                // Each row's content comes from an OktaScreenLambda built with case 4 and the
                // whole map entry, then called with the item scope and the row index.
                `$this$LazyColumn`.items(
                    count = entry.value.size,
                    itemContent = { index -> OktaScreenLambda(4, bottomSheetState, scope, entry, itemViewModel)(this, index) }
                )
            }
            // The footer is added only for a positive count.
            if (count != null && count > 0) {
                `$this$LazyColumn`.item { ScheduleCountFooter(count) }
            }

            if (ConfigurationCache.isPersistentTextBelowSchedule) {
                `$this$LazyColumn`.item { PersistentTextListItem(this) }
            }

            Unit
        }

        else -> Unit
    }
}
