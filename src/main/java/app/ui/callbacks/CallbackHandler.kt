/*
 * A single function object whose behaviour is picked by the integer kind fixed at construction,
 * with first and second holding values captured by the caller and p1 carrying the per-call input.
 * The branches format a header parameter, switch the page in a company info screen, push search
 * text into a state and a picker view model, add rows to a lazy list, store a tracker form answer,
 * test a calendar day, write or close byte channels, act as a filter predicate, or complete a
 * future from a deferred. Each call casts p1, first and second to the types its branch expects, so
 * a kind paired with values of other types fails with ClassCastException when invoked, not when
 * built. Kind 0 returns a String, kinds 11 and 20 return a Boolean, and the rest return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.callbacks

import android.app.Activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.kizitonwose.calendar.core.WeekDay
import com.ms.engage.Cache.EngageUser
import com.ms.engage.model.BaseTrackerFormModel
import com.ms.engage.model.CompanyInfoModel
import com.ms.engage.model.TrackerSingleMultipleTypeModel
import com.ms.engage.ui.company.CompanyInfoActivity
import com.ms.engage.ui.company.list.PageListBottomSheet
import com.ms.engage.ui.feed.recognition.ExcludedUserItemRenderer
import com.ms.engage.ui.picker.locationpicker.SelectLocationPickerViewModel
import com.ms.engage.ui.picker.viewmodel.SelectDropDownViewModel
import com.ms.engage.ui.picker.viewmodel.SelectPeopleViewModel
import com.ms.engage.ui.picker.viewmodel.SelectProjectViewModel
import com.ms.engage.ui.picker.viewmodel.SelectTrackerViewModel
import com.ms.engage.ui.picker.viewmodel.SelectedMilestoneViewModel
import com.ms.engage.ui.survey.TranslatedResponsesContent
import com.ms.engage.ui.trackers.TrackerFormUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.px
import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.ui.schedule.ActualHoursContent
import com.ms.dorbero.ui.schedule.EntitlementContent
import com.ms.dorbero.ui.schedule.viewmodel.CustomActualHoursViewModel
import com.ms.dorbero.ui.schedule.viewmodel.CustomEntitlementViewModel

import io.ktor.http.HeaderValueParam
import io.ktor.http.encodeURLParameter
import io.ktor.http.escapeIfNeeded
import io.ktor.http.quote
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close

import app.futures.FutureCompletion

import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import java.util.concurrent.CompletableFuture

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Deferred

/**
 * The kind value must match the types stored in first and second, because nothing checks them
 * until invoke runs.
 */
class CallbackHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val param = p1 as HeaderValueParam
                val value = param.value
                // Kind 0 reads only second for the encoding and ignores first; for example a param
                // named name with value abc under QUOTED_ALWAYS yields name="abc", while
                // QUOTED_WHEN_REQUIRED adds quotes only when escapeIfNeeded finds characters that
                // need them.
                val encoded = when (second as HeaderValueEncoding) {
                    HeaderValueEncoding.QUOTED_WHEN_REQUIRED -> value.escapeIfNeeded()
                    HeaderValueEncoding.QUOTED_ALWAYS -> value.quote()
                    HeaderValueEncoding.URI_ENCODE -> value.encodeURLParameter()
                }
                "${param.name}=$encoded"
            }
            1 -> {
                val item = p1 as CompanyInfoModel
                val companyInfoActivity = first as CompanyInfoActivity
                val bottomSheet = second as PageListBottomSheet

                val selected = companyInfoActivity.selectedCompanyInfoModel
                // The page switches only when a page is already selected, its id differs from the
                // tapped item and the item is not external; a null selection, the same page or an
                // external page only refreshes the title.
                if (selected != null && selected.id != item.id && !item.isExternalPage) {
                    // With an empty projId the bottom nav is shown at 64dp; otherwise the nav is
                    // collapsed to 0 and the compose button gets a 14dp bottom margin instead.
                    if (companyInfoActivity.projId.isEmpty()) {
                        companyInfoActivity.binding.bottomNav.layoutParams.height = 64.px
                    } else {
                        val layoutParams = companyInfoActivity.binding.composeLayout.composeBtn.layoutParams
                        // The margin is set only when the button's parent uses CoordinatorLayout
                        // params, so other parents keep their layout unchanged.
                        if (layoutParams is CoordinatorLayout.LayoutParams) {
                            layoutParams.bottomMargin = 14.px
                        }
                        companyInfoActivity.binding.bottomNav.layoutParams.height = 0.px
                    }

                    if (companyInfoActivity.projId.isEmpty()) {
                        // lastSelectedId lives on the companion object, so it is shared by every
                        // CompanyInfoActivity instance and is updated only outside a project.
                        CompanyInfoActivity.lastSelectedId = item.id
                    }
                    companyInfoActivity.binding.title.hide()
                    companyInfoActivity.binding.reactionLayout.root.hide()
                    companyInfoActivity.selectedCompanyInfoModel = item
                    companyInfoActivity.setPageTitle(item)
                } else {
                    companyInfoActivity.setPageTitle(item)
                }
                // The sheet is dismissed on both paths, whether or not the page changed.
                bottomSheet.dismiss()
                Unit
            }
            2 -> {
                val scope = p1 as LazyListScope
                val excludedList = first as List<*>
                val message = second as String
                @Suppress("UNCHECKED_CAST")
                val renderer = ExcludedUserItemRenderer(message, excludedList as List<EngageUser>)
                // One lazy row is added per excluded user and the renderer receives the row index;
                // an empty list adds no rows.
                scope.items(excludedList.size) { index -> renderer(this, index) }
                Unit
            }
            3 -> {
                // Kinds 3 to 8 share one order: the typed text is stored in the state first, so
                // the field shows it, then the matching view model runs its search with the same
                // text.
                val query = p1 as String
                (first as MutableState<String>).value = query
                (second as SelectDropDownViewModel).searchDropDown(query)
                Unit
            }
            4 -> {
                val query = p1 as String
                (first as MutableState<String>).value = query
                (second as SelectedMilestoneViewModel).searchUser(query)
                Unit
            }
            5 -> {
                val query = p1 as String
                (first as MutableState<String>).value = query
                (second as SelectPeopleViewModel).searchUser(query)
                Unit
            }
            // Only this picker's search receives the extra true argument.
            6 -> {
                val query = p1 as String
                (first as MutableState<String>).value = query
                (second as SelectProjectViewModel).searchUser(
                    query,
                    true
                )
                Unit
            }
            7 -> {
                val query = p1 as String
                (first as MutableState<String>).value = query
                (second as SelectTrackerViewModel).searchUser(query)
                Unit
            }
            8 -> {
                val query = p1 as String
                (first as MutableState<String>).value = query
                (second as SelectLocationPickerViewModel).searchUser(query)
                Unit
            }
            9 -> {
                val scope = p1 as LazyListScope
                val responseList = first as ArrayList<*>
                val isTranslated = second as MutableState<*>
                // An empty response list adds nothing and never builds the content object.
                if (responseList.isNotEmpty()) {
                    val content = TranslatedResponsesContent(responseList, isTranslated)
                    scope.items(responseList.size) { index -> content(this, index) }
                }
                Unit
            }
            10 -> {
                val list = p1 as ArrayList<String>
                // The model's id keys formModelMap, and the !! throws NullPointerException when no
                // form model is stored under that id.
                val model: BaseTrackerFormModel = first as TrackerSingleMultipleTypeModel
                val activity = second as Activity
                // For ["a"] the answer is "a" in quotes; for ["a","b"] the loop builds "a","b",
                // with a trailing comma, the substring drops that comma and brackets wrap it as
                // ["a","b"]; an empty list stores an empty string.
                val answer = if (list.size == 1) {
                    "\"" + list[0] + "\""
                } else if (list.size > 1) {
                    var joined = ""
                    for (value in list) {
                        joined = joined + "\"" + value + "\","
                    }
                    // drop the trailing comma
                    "[" + joined.substring(0, joined.length - 1) + "]"
                } else {
                    ""
                }
                (TrackerFormUtility.formModelMap[model.id]!! as BaseTrackerFormModel).answerType = answer
                // The submit button and form are refreshed before rules are checked, and the rule
                // check runs only for models with isRuleApply set.
                TrackerFormUtility.refreshSubmitButton.invoke()
                TrackerFormUtility.refreshForm(activity)
                if (model.isRuleApply) {
                    TrackerFormUtility.checkQuestionRule(activity, model)
                }
                Unit
            }
            11 -> {
                val day = p1 as WeekDay
                val storeScheduleList = first as SnapshotStateList<*>
                val visibleCalendarDayBackground = second as MutableState<*>
                // A day is highlighted only when the background flag is on and the schedule list
                // holds the day's date in its toString form; otherwise the result is false.
                if (visibleCalendarDayBackground.value as Boolean) {
                    storeScheduleList.contains(day.date.toString())
                } else {
                    false
                }
            }
            12 -> {
                val scope = p1 as LazyListScope
                val viewModel = first as CustomActualHoursViewModel
                val repo = second as CustomScheduleRepo
                // Unlike kinds 2 and 9, this adds one lazy item holding the whole content rather
                // than one row per element.
                val content = ActualHoursContent(viewModel, repo)
                scope.item { content(this) }
                Unit
            }
            13 -> {
                val scope = p1 as LazyListScope
                val viewModel = first as CustomEntitlementViewModel
                val repo = second as CustomScheduleRepo
                val content = EntitlementContent(viewModel, repo)
                scope.item { content(this) }
                Unit
            }
            16 -> {
                val buffer = p1 as ByteBuffer
                (first as Ref.IntRef).element = (second as WritableByteChannel).write(buffer)
                Unit
            }
            17 -> {
                // A null cause means normal completion and leaves both channels open; a non-null
                // cause closes both with the same error.
                val cause = p1 as Throwable?
                if (cause != null) {
                    (first as ByteWriteChannel).close(cause)
                    (second as ByteWriteChannel).close(cause)
                }
                Unit
            }
            18 -> {
                // Same shape as kind 17, but both channels are cancelled with the cause instead of
                // closed.
                val cause = p1 as Throwable?
                if (cause != null) {
                    (first as ByteChannel).cancel(cause)
                    (second as ByteChannel).cancel(cause)
                }
                Unit
            }
            20 -> {
                // false only for the first element equal to the target, true for all others
                val found = first as Ref.BooleanRef
                // Comparison uses equals, so for elements [a, b, a] with target a the results are
                // false, true, true, and a filter with this predicate removes exactly one copy.
                if (!found.element && p1 == second) {
                    found.element = true
                    false
                } else {
                    true
                }
            }
            else -> {
                // Every kind without its own branch lands here, so such a handler must carry a
                // future and a deferred.
                val future = first as CompletableFuture<Any?>
                val deferred = second as Deferred<Any?>
                try {
                    // getCompleted rethrows the deferred's failure or throws if it has not
                    // finished, and the catch passes that error to the future, so this must run
                    // only after the deferred completes.
                    FutureCompletion.complete(future, deferred.getCompleted())
                } catch (e: Throwable) {
                    FutureCompletion.completeExceptionally(future, e)
                }
                Unit
            }
        }
    }
}
