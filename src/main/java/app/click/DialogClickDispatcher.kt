/*
 * Routes a dialog click to one of several actions chosen by the constructor's kind code, casting
 * target and payload to the types that branch expects. The caller must therefore pair each kind
 * with matching objects, or the cast throws ClassCastException. The list-style branches (kinds 0,
 * 6 and 7) use which as an index into an array and write the chosen entry somewhere visible before
 * dismissing. The storage-access and store-install branches do not call dismiss here. Any kind not
 * matched explicitly, including 1, removes a location span.
 */
package app.click

import android.content.Context
import android.content.DialogInterface
import androidx.compose.runtime.MutableState
import com.anggrayudi.storage.SimpleStorageHelper
import com.anggrayudi.storage.file.FileFullPath
import com.microsoft.intune.mam.client.app.AppStoreUtils
import com.microsoft.intune.mam.client.app.offline.OfflineInstallCompanyPortalDialogActivity
import com.microsoft.intune.mam.client.app.offline.OfflineStartupBlockedActivity
import com.ms.engage.model.ClearAfter
import com.ms.engage.ui.learns.adapters.ILTSessionFilterAdapter
import com.ms.engage.ui.status.SetCustomStatusFragment
import com.ms.engage.widget.OCCustomMultiAutoCompleteTextView
import com.ms.engage.widget.OCCustomMultiAutoCompleteTextView.LocationClickableSpan
import com.ms.engage.widget.OCCustomMultiAutoCompleteTextView.ResourceClickableSpan

class DialogClickDispatcher(private val kind:Int,
                            private val target:Any,
                            private val payload:Any
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val names = target as Array<String>
                val holder = payload as ILTSessionFilterAdapter.ViewHolder
                 run {
                    // which is the tapped row, so names must be the same array the dialog lists;
                    // tapping the third row gives which 2 and shows names[2].
                    val selectedItem = names[which]
                    // Keeps the chosen index on the row's view tag alongside the label text.
                    holder.itemView.tag = which
                    holder.binding.selectedCategory.text = selectedItem
                    dialog.dismiss()
                }
            }
            2 -> {
                val storageHelper = target as SimpleStorageHelper
                val extStorageId = payload as String
                 run {
                    // Opens the storage access request at an empty base path within the volume
                    // named by extStorageId.
                    storageHelper.storage.requestStorageAccess(initialPath = FileFullPath(storageHelper.storage.context, extStorageId, ""))
                }
            }
            3 -> {
                val activity = target as OfflineInstallCompanyPortalDialogActivity
                val ctx = payload as Context
                 run {
                    OfflineInstallCompanyPortalDialogActivity.f.info("User clicked positive button to go to Play Store.")
                    AppStoreUtils.onClickInstallPortal(activity.d, dialog, ctx)
                    // Finishes the hosting activity after the install helper has handled the
                    // click.
                    activity.finish()
                }
            }
            4 -> {
                val store = payload as OfflineStartupBlockedActivity
                 run {
                    // Here target carries the string argument and payload the activity, the
                    // reverse of the roles in kind 3.
                    AppStoreUtils.onClickInstallPortal(target as String, dialog, store)
                }
            }
            5 -> {
                val ann = payload as String
                val onNo = target as (String) -> Unit
                 run {
                    // Dismisses first and then invokes the callback with the stored string.
                    dialog.dismiss()
                    onNo(ann)
                }
            }
            6 -> {
                val viewModel = payload as MutableState<String>
                val countryName = target as Array<String>
                 run {
                    // Writing the Compose state value makes anything reading it recompose with the
                    // picked country.
                    viewModel.value = countryName[which]
                    dialog.dismiss()
                }
            }
            7 -> {
                val setDate = target as SetCustomStatusFragment
                val clearAfter = payload as Array<ClearAfter>
                 run {
                    // Shows the option's name but stores its key on the fragment, so the label and
                    // the saved value come from the same entry.
                    setDate.binding.clearAfterTxtView.text = clearAfter[which].name
                    setDate.clearAfter = clearAfter[which].key
                    dialog.dismiss()
                }
            }
            8 -> {
                val clickableSpan = payload as ResourceClickableSpan
                val self = target as OCCustomMultiAutoCompleteTextView
                 run {
                    // Exceptions from removing the span are printed and swallowed, so the dialog
                    // is still dismissed below.
                    try {
                        self.deleteString(clickableSpan)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    dialog.dismiss()
                }
            }
            else -> {
                val locationClickableSpan = payload as LocationClickableSpan
                val self = target as OCCustomMultiAutoCompleteTextView
                 run {
                    // Same handling as kind 8, but for a location span.
                    try {
                        self.deleteString(locationClickableSpan)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    dialog.dismiss()
                }
            }
        }
    }
}
