/*
 * Bundles many small one-off actions into one zero-argument function object: each instance pairs a
 * receiver with an integer branch, and invoking it casts the receiver to the type that branch
 * expects and runs that branch's action. The actions include writing a cache field, wrapping the
 * receiver in a weak reference, getting a ViewModel, dismissing dialogs and finishing an activity.
 * The branch must match the receiver's real type, or the cast throws ClassCastException when
 * invoked. Branches that only cause side effects yield Unit, so callers get a real value only from
 * branches that produce one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.composeui

import android.app.Activity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import coil3.ImageLoader
import coil3.network.okhttp.asNetworkClient
import com.ms.assistantcore.nw.model.MessageModel
import com.ms.assistantcore.ui.recent.RecentSessionViewModel
import com.ms.engage.Cache.Cache
import com.ms.engage.reactactivity.ResourceReservationFragment
import com.ms.engage.reactactivity.ResourceReservationModel
import com.ms.engage.ui.dashboard.fragments.AllGovernanceItemsFragment
import com.ms.engage.ui.dashboard.fragments.UnverifiedGovernanceItemsFragment
import com.ms.engage.ui.enterpriseapp.EnterpriseAppsBottomSheet
import com.ms.engage.ui.feed.questions.QuestionsActivity
import com.ms.engage.ui.hashtag.ChooseHashTagFragment
import com.ms.engage.ui.hashtag.ChooserHashtagViewModel
import com.ms.engage.ui.ideas.IdeaListView
import com.ms.engage.ui.ideas.fragments.IdeaCampaignListFragment
import com.ms.engage.ui.ideas.fragments.IdeaListFragment
import com.ms.engage.ui.myrecordings.MyRecordingsActivity
import com.ms.engage.ui.myrecordings.MyRecordingsViewModel
import com.ms.engage.ui.oktaAuth.THSetup2FAViaApiViewModel
import com.ms.engage.ui.picker.AIAssitantDialog
import com.ms.engage.ui.picker.SelectDropDownDialog
import com.ms.engage.ui.picker.SelectMilestoneDialog
import com.ms.engage.ui.picker.SelectPeopleDialog
import com.ms.engage.ui.picker.SelectProjectDialog
import com.ms.engage.ui.picker.SelectTrackerDialog
import com.ms.engage.ui.picker.viewmodel.SelectPeopleViewModel
import com.ms.engage.ui.schedule.AddMyAvailabilityActivity
import com.ms.engage.ui.schedule.AvailabilityDetailsDialog
import com.ms.engage.ui.schedule.CreateAttendanceActivity
import com.ms.engage.ui.stockticker.StockTickerBottomSheet
import com.ms.engage.utils.KUtility
import java.lang.ref.WeakReference
import okhttp3.Call

/**
 * target and branch are fixed at construction, so one instance repeats the same action on every
 * invoke. Any branch number without its own case, including 6, 7 and 9, falls to the final case
 * and is treated as a CreateAttendanceActivity.
 */
class CallbackDispatcher(val target: Any, val branch: Int) : () -> Any? {
  override operator fun invoke(): Any? = when (branch) {
    0 -> run {
  
              // Copies the hosting activity's widget id into the shared cache, replacing whatever
              // governance id was stored there before.
              Cache.governanceWidgetId = (target as AllGovernanceItemsFragment).parentActivity.widgetId
              Unit
          }
    1 -> run {
  
              Cache.governanceWidgetId = (target as UnverifiedGovernanceItemsFragment).parentActivity.widgetId
              Unit
          }
    // A new WeakReference is made on each call, so holding the result does not keep the view or
    // fragment from being collected.
    2 -> WeakReference(target as IdeaListView)
    3 -> WeakReference(target as IdeaCampaignListFragment)
    4 -> WeakReference(target as IdeaListFragment)
    5 -> run {
  
              (target as StockTickerBottomSheet).dialog?.dismiss()
              Unit
          }
    8 -> (target as ImageLoader).diskCache
    10 -> (target as Call.Factory).asNetworkClient()
    11 -> (target as ManagedActivityResultLauncher<Array<String>, *>).launch(arrayOf("application/pdf", "video/*"))
    12 -> run {
          (target as MessageModel).animationShow = false
          Unit
          }
    13 -> (target as RecentSessionViewModel).sendUpdateReq(true)
    14 -> run {
  
              // The fragment is the owner, so repeated calls return the same ViewModel instance
              // while that fragment lives.
              ViewModelProvider(target as ResourceReservationFragment).get(
                  ResourceReservationModel::class.java
              )
          }
    15 -> (target as EnterpriseAppsBottomSheet).dismiss()
    16 -> run {
  
                    val activity = target as QuestionsActivity
                    // getIdentifier returns 0 when the platform has no such dimen, so the result
                    // is then 0 rather than an exception; otherwise it is the status bar height in
                    // pixels.
                    val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
                    if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else 0
              }
    17 -> run {
  
          ViewModelProvider(target as ChooseHashTagFragment).get(
              ChooserHashtagViewModel::class.java
          )
          }
    18 -> run {
  
          ViewModelProvider(target as MyRecordingsActivity).get(
              MyRecordingsViewModel::class.java
          )
          }
    19 -> run {
  
          (target as THSetup2FAViaApiViewModel).showProgressBar.value = true
          Unit
          }
    20 -> (target as AIAssitantDialog).run {
                // The keyboard is hidden first, while the dialog still has a context for
                // requireContext.
                KUtility.hideKeyBoard(requireContext())
                dismiss()
            }
    21 -> (target as SelectPeopleViewModel).fetchMoreUser()
    22 -> (target as SelectDropDownDialog).run {
                KUtility.hideKeyBoard(requireContext())
                dismiss()
            }
    23 -> (target as SelectMilestoneDialog).run {
                KUtility.hideKeyBoard(requireContext())
                dismiss()
            }
    24 -> (target as SelectPeopleDialog).run {
                KUtility.hideKeyBoard(requireContext())
                dismiss()
            }
    25 -> (target as SelectProjectDialog).run {
                KUtility.hideKeyBoard(requireContext())
                dismiss()
            }
    26 -> (target as SelectTrackerDialog).run {
                KUtility.hideKeyBoard(requireContext())
                dismiss()
            }
    27 -> (target as AddMyAvailabilityActivity).run {
  
          // The result is set before finish so the launching screen receives RESULT_OK.
          setResult(Activity.RESULT_OK)
          isActivityPerformed = true
          finish()
          }
    // Unlike the stock ticker case, this asserts that a dialog exists and throws if none is
    // attached.
    28 -> (target as AvailabilityDetailsDialog).dialog!!.dismiss()
    else -> run {
  
          (target as CreateAttendanceActivity).removeCross()
          Unit
          }
  }
}
