/*
 * Routes toggle changes into an AdvancedTaskAddEdit. Kind 0 stores the toggle state. Any other
 * kind stores the overdue state, unless expiryType is "CD" with no dueDate; in that case it turns
 * the overdue toggle back off and shows a message.
 */
package com.ms.engage.ui

import android.widget.CompoundButton
import android.widget.Toast
import com.ms.engage.R
import com.ms.engage.widget.MAToast

class AdvancedTaskCheckedListener(
    private val edit: AdvancedTaskAddEdit,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> edit.isToggleChecked = isChecked
            else -> {
                if (edit.expiryType == "CD" && edit.dueDate == null) {
                    edit.binding.overdueToggle.isChecked = false
                    MAToast.makeText(edit.instance.get()!!, edit.getString(R.string.str_due_date_is_required_for_auto_expiry), Toast.LENGTH_SHORT)
                } else {
                    edit.isOverdueChecked = isChecked
                }
            }
        }
    }
}
