/*
 * Applies a choice from a country list dialog: index i picks the name in valueList, and from it
 * the country code, a default state name and its state code are derived into the shared Compose
 * states.
 */
package com.ms.engage.ui.reward

import android.content.DialogInterface
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.ms.engage.Cache.Cache
import com.ms.engage.ui.EditAddressFragment
import com.ms.engage.utils.Utility

class CountryDialogClickListener(
    private val valueList: java.util.ArrayList<String>,
    private val update: () -> Unit,
    private val selectedCountryPosition: MutableIntState,
    private val countryName: MutableState<String>,
    private val countryCode: MutableState<String>,
    private val stateName: MutableState<String>,
    private val stateCode: MutableState<String>,
    private val selectedStatePosition: MutableIntState

) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        selectedCountryPosition.intValue = i
        countryName.value = valueList[i]
        // The state lookups below read countryCode.value, so the code must be set first.
        countryCode.value = Utility.getCountryKey(countryName.value)
        // The state is re-derived from an empty name for the new country and the state position
        // set back to 0, replacing the previous country's state.
        stateName.value = Utility.getStateName("", countryCode.value)
        stateCode.value = EditAddressFragment.getStateCode(countryCode.value, stateName.value)
        selectedStatePosition.intValue = 0
        // update ui and cache values
        Cache.shippingAddress.country = countryCode.value
        update()
        di.dismiss()
    }
}
