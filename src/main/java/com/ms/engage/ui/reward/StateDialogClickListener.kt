/*
 * Applies a choice from a state list dialog: index i selects a name from stateNames, its code is
 * looked up for the current country, and that code, not the name, is written to the cached
 * shipping address before the dialog closes.
 */
package com.ms.engage.ui.reward

import android.content.DialogInterface
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ms.engage.Cache.Cache
import com.ms.engage.ui.EditAddressFragment

class StateDialogClickListener(
    private val stateNames: java.util.ArrayList<String>,
    private val selectedStatePosition: MutableIntState,
    private val stateName: MutableState<String>,
    private val countryCode: State<String>,
    private val stateCode: MutableState<String>,
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        selectedStatePosition.intValue = i
        stateName.value = stateNames[i]
        stateCode.value = EditAddressFragment.getStateCode(countryCode.value, stateName.value)
        Cache.shippingAddress.state = stateCode.value
        di.dismiss()
    }
}
