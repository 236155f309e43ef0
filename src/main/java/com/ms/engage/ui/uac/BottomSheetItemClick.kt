/*
 * Handles a tap on an action item in the bottom sheet by opening UnifiedActionCenterActivity for
 * that item and then closing the sheet. The mode 0 branch and the fallback branch build the same
 * intent, carrying the item's name, type, count and info details as extras.
 */
package com.ms.engage.ui.uac

import android.content.Intent
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.uac.viewmodel.UnifiedActionModel

class BottomSheetItemClick(
    private val sheet: UnifiedActionCenterBottomSheet,
    private val mode: Int,
) : Function1<UnifiedActionModel, Unit> {
    /**
     * Any mode other than 0 falls to the else branch, which repeats the mode 0 steps.
     */
    override fun invoke(item: UnifiedActionModel) {
        when (mode) {
            0 -> {
                sheet.run {
                    val intent = Intent(requireContext(), UnifiedActionCenterActivity::class.java)
                    intent.putExtra("actionName", item.name)
                    intent.putExtra("actionType", item.type)
                    intent.putExtra("actionCount", item.count)
                    intent.putExtra("actionInfo", item.infoDetails)
                    // The flag is set before startActivity, and only when the context is a
                    // BaseActivity; any other context starts the activity without it.
                    if (requireContext() is BaseActivity) (requireContext() as BaseActivity).isActivityPerformed = true
                    requireContext().startActivity(intent)
                    // Dismissing comes after startActivity, so the sheet closes only once the new
                    // screen has been launched.
                    dismiss()
                }
            }
            else -> {
                sheet.run {
                    val intent = Intent(requireContext(), UnifiedActionCenterActivity::class.java)
                    intent.putExtra("actionName", item.name)
                    intent.putExtra("actionType", item.type)
                    intent.putExtra("actionCount", item.count)
                    intent.putExtra("actionInfo", item.infoDetails)
                    if (requireContext() is BaseActivity) (requireContext() as BaseActivity).isActivityPerformed = true
                    requireContext().startActivity(intent)
                    dismiss()
                }
            }
        }
    }
}
