/*
 * Click handler for one vault item: it stores the item as the adapter's selection, then opens a
 * popup menu when position is 0 and otherwise reports the item as selected.
 */
package com.ms.engage.ui.vault.search

import android.view.View
import com.ms.engage.model.VaultModel

class VaultItemClickListener(private val adapter: SearchVaultAdapter, private val vaultModel: VaultModel, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (position) {
            0 -> {
                adapter.selectedVaultModel = vaultModel
                adapter.showPopupMenu(view)
            }

            else -> {
                adapter.selectedVaultModel = vaultModel
                adapter.onVaultItemSelected(true)
            }
        }
    }
}
