/*
 * SwitchedAction packs many small UI callbacks into one class: each instance holds an integer
 * selector and two untyped captured values, and invoke casts those values to the types its branch
 * expects, then runs that branch. Most branches hand their values to a view model, callback, cache
 * field or activity launch and return Unit; branch 4 instead returns a one-element list pairing a
 * fetcher factory with a class. State that outlives a call sits in Cache, ShareCache,
 * AssistantRepository and static fields, not in the instance. A caller must build each instance
 * with an id and values of the matching types, or the casts throw ClassCastException.
 */
package app.ui.actions

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.core.net.toUri
import androidx.navigation.NavHostController
import coil3.fetch.Fetcher
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.Prompt
import com.ms.assistantcore.nw.model.Session
import com.ms.assistantcore.nw.repository.AssistantRepository
import com.ms.assistantcore.ui.compose.MaGPTViewModel
import com.ms.assistantcore.ui.compose.currentActivity
import com.ms.assistantcore.ui.recent.RecentSessionViewModel
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.OrgUser
import com.ms.engage.Cache.Project
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.model.OfficeLocationModelLite
import com.ms.engage.model.TaskMileStone
import com.ms.engage.model.TrackerChoiceModel
import com.ms.engage.model.TrackerFormOptionsModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.BottomMenuAdapter
import com.ms.engage.ui.MFALoginAuthentication
import com.ms.engage.ui.Preferences
import com.ms.engage.ui.avatar.AvatarBottomSheet
import com.ms.engage.ui.feed.recentpost.PostHighLight
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity
import com.ms.engage.ui.oktaAuth.THForgotPassConnectingURLVM
import com.ms.engage.ui.oktaAuth.THForgotPasswordOTPUIVM
import com.ms.engage.ui.orgchart.OrgChartFragment
import com.ms.engage.ui.post.ExecutiveUser
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.HeaderActionMenuBottomSheet
import com.ms.engage.widget.LinkifyWithMangoApps
import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.ui.schedule.viewmodel.CustomActualHoursViewModel
import com.ms.dorbero.ui.schedule.viewmodel.CustomEntitlementViewModel
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import ms.imfusion.model.BaseGridModel

/** One action class for many captured pairs; [id] picks the action that [invoke] runs. */
class SwitchedAction(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any {

    /**
     * The casts to function types, MutableState<Boolean>, the result launcher and
     * Ref.ObjectRef<String?> can only check the erased class at runtime, so a wrong type argument
     * passes here and fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Every branch returns from inside the when, and any id outside 1 to 28, including 0 and
        // negatives, reaches the else branch.
        when (id) {
            1 -> {
                val avatarBottomSheet = first as AvatarBottomSheet
                // The progress dialog is shown only when the base instance reference and the
                // activity it holds both exist; the avatar request below is sent either way.
                if (BaseActivity.getBaseInstance() != null && BaseActivity.getBaseInstance().get() != null) {
                    (currentActivity() as BaseActivity).showProgressDialog()
                }
                // second may be null and is passed on as a nullable String.
                RequestUtility.applyAvatarRequest(avatarBottomSheet, second as String?)
                return Unit
            }
            2 -> {
                val context = first as Context
                val browserI = Intent(
                    Intent.ACTION_VIEW,
                    "https://${Engage.domain}.${Engage.url}/mango-avatar-v2/".toUri()
                )
                LinkifyWithMangoApps(context, browserI).handleLinkifyText()
                // The dialog is optional; when second is null the dismiss is skipped, and
                // otherwise it runs only after the link has been handed off.
                val dialog = second as Dialog?
                dialog?.dismiss()
                return Unit
            }
            3 -> {
                val orgChartFragment = first as OrgChartFragment
                val orgUser = second as OrgUser
                // The isReqSend flag lets only one sibling request out at a time; a second tap while
                // it is set does nothing.
                if (!orgChartFragment.isReqSend) {
                    orgChartFragment.isReqSend = true
                    // The request goes through the colleague profile activity or the org chart
                    // activity, chosen by fromColleagueProfile, and carries the number of siblings
                    // already held by orgUser. isReqSend is not cleared in this branch.
                    RequestUtility.getUserSiblingOrgChart(
                        if (orgChartFragment.fromColleagueProfile) orgChartFragment.colleagueProfileActivity else orgChartFragment.orgChartActivity,
                        orgUser.id,
                        orgUser.siblings.size
                    )
                }
                return Unit
            }
            // Unlike the other branches this returns a value: a list holding one pair of the
            // factory and the class.
            4 -> return listOf((first as Fetcher.Factory<*>) to (second as KClass<*>))
            5 -> {
                // Branches 5, 15 and 25 only forward second to the callback held in first.
                val onClickListener = first as (Assistant) -> Unit
                val assistant = second as Assistant
                onClickListener(assistant)
                return Unit
            }
            6 -> {
                val localContext = first as Context
                val startForResult = second as ManagedActivityResultLauncher<Intent, ActivityResult>
                // Recognition availability is checked first; when none is available a toast is
                // shown and nothing is launched. The spoken result arrives through the launcher's
                // own callback, not here.
                if (!SpeechRecognizer.isRecognitionAvailable(localContext)) {
                    Toast.makeText(localContext, "Speech not Available", Toast.LENGTH_SHORT).show()
                } else {
                    val speechI = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
                        // The language extra is given the default Locale object itself.
                        putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
                        putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak To Ask Assistant")
                    }
                    startForResult.launch(speechI)
                }
                return Unit
            }
            7 -> {
                val chatBotViewModel = first as MaGPTViewModel
                val prompt = second as Prompt
                // Only the prompt's description text is sent as the question.
                chatBotViewModel.askQuestion(prompt.prompt_description)
                return Unit
            }
            8 -> {
                val session = first as Session
                val onClickListener = second as (Session) -> Unit
                session.chatbotId
                with(AssistantRepository) {
                    // When master has no entry for the session's chatbot id, a placeholder
                    // Assistant with empty strings and an icon class is stored; an existing entry
                    // is left untouched. The callback runs after this, so the entry is present for
                    // it.
                    if (master.get(session.chatbotId) == null) {
                        master.put(
                            session.chatbotId,
                            Assistant(session.chatbotId, "", "", "", "far fa-message-bot")
                        )
                    }
                }
                onClickListener(session)
                return Unit
            }
            9 -> {
                val recentSessionViewModel = first as RecentSessionViewModel
                val showBottomSheet = second as MutableState<Boolean>
                // The selection is cleared before the update request goes out, and the sheet is
                // hidden last.
                recentSessionViewModel.selectedList.clear()
                recentSessionViewModel.sendUpdateReq()
                showBottomSheet.value = false
                return Unit
            }
            10 -> {
                val recentSessionViewModel = first as RecentSessionViewModel
                val assistant = second as Assistant
                // The assistant is updated in the view model before the update request is sent.
                recentSessionViewModel.updateAssistant(assistant)
                recentSessionViewModel.sendUpdateReq()
                return Unit
            }
            11 -> {
                // Ref.ObjectRef lets the URL be read as it stands when invoke runs, not when the
                // action was built.
                val url = first as Ref.ObjectRef<String?>
                val localContext = second as Context
                // The team selection is kept only while the URL is unchanged: a stored null takes
                // "a" and keeps the list; a stored "a" with a new "b" stores "b" and clears the
                // list; "a" again changes nothing. The search list is cleared on every call.
                if (Cache.oldTrackerMultipleUrl == null) {
                    Cache.oldTrackerMultipleUrl = url.element
                } else if (Cache.oldTrackerMultipleUrl != url.element) {
                    Cache.oldTrackerMultipleUrl = url.element
                    Cache.trackerMultipleTeamsList.clear()
                }
                Cache.searchTrackerMultipleTeamsList.clear()
                val teamsI = Intent(localContext, ChooseHashTagsActivity::class.java).apply {
                    putExtra("class", "MultipleTeamList")
                    putExtra("feedID", "")
                    putExtra("teamUrl", url.element)
                }
                (localContext as? BaseActivity)?.isActivityPerformed = true
                localContext.startActivity(teamsI)
                (localContext as? BaseActivity)?.apply {
                    isOverridePendingTransition = true
                    overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
                }
                return Unit
            }
            12 -> {
                val isHighLightExpanded = first as MutableState<Boolean>
                val prefs = second as SharedPreferences
                // The toggled value is copied to Cache and to the "is_highlight_expanded"
                // preference, so later reads of either see it; apply writes asynchronously.
                isHighLightExpanded.value = !isHighLightExpanded.value
                Cache.isPostHighLightExpanded = isHighLightExpanded.value
                prefs.edit().putBoolean("is_highlight_expanded", isHighLightExpanded.value).apply()
                return Unit
            }
            13 -> {
                val currentTitle = first as PostHighLight
                val localContext = second as Context
                // The highlight's mLink is parsed as is and passed on as an ACTION_VIEW intent.
                val browserI = Intent(Intent.ACTION_VIEW, Uri.parse(currentTitle.mLink))
                LinkifyWithMangoApps(localContext, browserI).handleLinkifyText()
                return Unit
            }
            14 -> {
                val uiModel = first as THForgotPasswordOTPUIVM
                val urlViewModel = second as THForgotPassConnectingURLVM
                // The progress bar is shown before the resend call, which takes the connected URL
                // and an empty string.
                uiModel.showProgressBar.value = true
                uiModel.resendVerifyOTP(urlViewModel.connectedURL.value as String, "")
                return Unit
            }
            15 -> {
                val onOptionSelected = first as (String) -> Unit
                val text = second as String
                onOptionSelected(text)
                return Unit
            }
            16 -> {
                val navHostController = first as NavHostController
                val localContext = second as Context
                // popBackStack returns false when nothing is left to pop; only then, and only
                // inside MFALoginAuthentication, the activity is finished. In any other context
                // the call does nothing more.
                if (!navHostController.popBackStack()) {
                    if (localContext is MFALoginAuthentication) {
                        localContext.isActivityPerformed = true
                        localContext.finish()
                    }
                }
                return Unit
            }
            17 -> {
                val onResult = first as (Boolean, TrackerChoiceModel) -> Unit
                val statusObj = second as TrackerChoiceModel
                // Branches 17 to 22 differ only in item type: each passes false and the item to
                // onResult.
                onResult(false, statusObj)
                return Unit
            }
            18 -> {
                val onResult = first as (Boolean, TaskMileStone) -> Unit
                val milestone = second as TaskMileStone
                onResult(false, milestone)
                return Unit
            }
            19 -> {
                val onResult = first as (Boolean, EngageUser) -> Unit
                val engageUser = second as EngageUser
                onResult(false, engageUser)
                return Unit
            }
            20 -> {
                val onResult = first as (Boolean, Project) -> Unit
                val project = second as Project
                onResult(false, project)
                return Unit
            }
            21 -> {
                val onResult = first as (Boolean, TrackerFormOptionsModel) -> Unit
                val trackerModel = second as TrackerFormOptionsModel
                onResult(false, trackerModel)
                return Unit
            }
            22 -> {
                val onResult = first as (Boolean, OfficeLocationModelLite) -> Unit
                val selectedLocation = second as OfficeLocationModelLite
                onResult(false, selectedLocation)
                return Unit
            }
            23 -> {
                val executiveUser = first as ExecutiveUser
                val closeDialog = second as () -> Unit
                // The executive is stored in Cache before the dialog closes, so code run by the
                // close sees the new choice.
                Cache.selectedBehalfOf = executiveUser
                closeDialog()
                return Unit
            }
            24 -> {
                val headerActionMenuBottomSheet = first as HeaderActionMenuBottomSheet
                val menu = second as String
                headerActionMenuBottomSheet.handleClick(menu)
                return Unit
            }
            25 -> {
                val onMegaMenuClick = first as (BaseGridModel) -> Unit
                val gridModel = second as BaseGridModel
                onMegaMenuClick(gridModel)
                return Unit
            }
            26 -> {
                val function = first as () -> Unit
                // The bottom menu selection is reset to -1 before the callback runs. Preferences
                // opens only when the context is not already Preferences, and here the flag is set
                // after the launch.
                BottomMenuAdapter.selIndex = -1
                function()
                val context = second as Context
                if (context !is Preferences) {
                    context.startActivity(Intent(context, Preferences::class.java))
                    (context as BaseActivity).isActivityPerformed = true
                }
                return Unit
            }
            27 -> {
                val navHostController = first as NavHostController
                val singleClick = second as MutableState<Boolean>
                // singleClick lets only the first call pop the back stack and clear the mega menu
                // parent id; later calls do nothing until something else resets it to false.
                if (!singleClick.value) {
                    Cache.megaMenuParentSelectionId = ""
                    navHostController.popBackStack()
                    singleClick.value = true
                }
                return Unit
            }
            28 -> {
                val customActualHoursViewModel = first as CustomActualHoursViewModel
                val customScheduleRepo = second as CustomScheduleRepo
                // The week number is read from ShareCache when invoke runs and passed with true.
                customActualHoursViewModel.getCustomActualHoursList(customScheduleRepo, ShareCache.selectedActualHoursWeekNumber, true)
                return Unit
            }
            else -> {
                // This branch handles every id not matched above and refreshes the entitlement
                // list with true.
                val customEntitlementViewModel = first as CustomEntitlementViewModel
                val customScheduleRepo = second as CustomScheduleRepo
                customEntitlementViewModel.getCustomEntitlementList(customScheduleRepo, true)
                return Unit
            }
        }
    }
}
