/*
 * Long-click listener that switches on a kind code. Kind 0 records the pressed model as the
 * adapter's selection, kind 1 opens a user menu for the item's first manager, and any other kind
 * passes the item to the adapter.
 */
package app.click

import android.view.View
import com.ms.engage.Cache.OrgUser
import com.ms.engage.model.LearnModel
import com.ms.engage.ui.learns.adapters.LMSAdapter
import com.ms.engage.ui.orgchart.OrgChartFragment
import com.ms.engage.ui.orgchart.OrgUserAdapter

class LongClickDispatcher(private val kind:Int,
                          private val target:Any,
                          private val payload:Any):
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        when (kind) {
            0 -> {
                val adapter = target as LMSAdapter
                val model = payload as LearnModel
                adapter.selectedModel = model
                // Returns false so the long click is not consumed and the view's normal long-press
                // handling can still run.
                return false
            }
            1 -> {
                val fragment = target as OrgChartFragment
                val item = payload as OrgUser
                fragment.showUserMenu(item.manager[0])
                return true
            }
            else -> {
                val adapter = target as OrgUserAdapter
                val item = payload as OrgUser
                adapter.longClick(item)
                return true
            }
        }
    }
}
