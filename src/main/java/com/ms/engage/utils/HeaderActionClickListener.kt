/*
 * Maps a header icon's actionType to a destination. 0 opens search with empty arguments, 1 opens
 * chat, 2 direct messages and 3 the AI assistant. 4 and 5 show the action-centre and stock-ticker
 * bottom sheets, and any other value shows the enterprise apps sheet.
 */
package com.ms.engage.utils

import android.view.View

import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.enterpriseapp.EnterpriseAppsBottomSheet
import com.ms.engage.ui.stockticker.StockTickerBottomSheet
import com.ms.engage.ui.uac.UnifiedActionCenterBottomSheet

class HeaderActionClickListener(
    private val activity: BaseActivity,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> HeaderIconUtility.openSearch(activity, activity, "", "")
            1 -> HeaderIconUtility.openChatScreen(activity)
            2 -> HeaderIconUtility.openDirectMessageScreenFromTopBarNavigation(activity)
            3 -> HeaderIconUtility.openAIAssistantScreen(activity, "", true)
            // Each bottom sheet is a new instance, shown on the activity's fragment manager with
            // its class name as the tag.
            4 -> UnifiedActionCenterBottomSheet().show(activity.supportFragmentManager, "UnifiedActionCenterBottomSheet")
            5 -> StockTickerBottomSheet().show(activity.supportFragmentManager, "StockTickerBottomSheet")
            else -> EnterpriseAppsBottomSheet().show(activity.supportFragmentManager, "EnterpriseAppsBottomSheet")
        }
    }
}
