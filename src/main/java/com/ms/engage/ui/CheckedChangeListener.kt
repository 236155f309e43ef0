/*
 * Handles a toggle for one of two screens, chosen by mode. A nonzero mode treats owner and payload
 * as a team module adapter and a module. Zero treats them as a blog settings fragment and a dialog
 * binding. Callers must pass the matching types, or the casts throw.
 */
package com.ms.engage.ui

import android.widget.CompoundButton
import com.ms.engage.databinding.DialogGenerateZalneMexBinding
import com.ms.engage.model.TeamModule
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class CheckedChangeListener(val mode: Int, val owner: Any, val payload: Any) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when {
            mode != 0 -> {
                val adapter: TeamModuleAdapter = owner as TeamModuleAdapter
                val data: TeamModule = payload as TeamModule
                if (isChecked)
                    data.enabledAtTeamLevel = true
                else
                    data.enabledAtTeamLevel = false
                // The owning fragment is marked dirty after every toggle, whether it was switched
                // on or off.
                adapter.fragment.isDirty = true
            }

            else -> {
                val fragment: BlogSettingFragment = owner as BlogSettingFragment
                val binding: DialogGenerateZalneMexBinding = payload as DialogGenerateZalneMexBinding
                fragment.parentActivity.isAlertPostNotify = isChecked
                if (isChecked)
                    // The alert-mode card stays visible only while the toggle is checked.
                    binding.cardAlertModes.show()
                else
                    binding.cardAlertModes.hide()
            }

        }
    }
}
