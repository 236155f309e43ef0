/*
 * Renders an editable shipping address. Each field keeps its own remembered state, seeded once
 * from address, so a later change to address does not refresh the fields. Each text field sends
 * every keystroke both to its local state and to a ShippingAddressFieldSetter built with update
 * and the field's index. The country and state rows open single-choice dialogs, and the handlers
 * of those dialogs receive the name, code and position holders they may change.
 */
package com.ms.engage.ui.reward

import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ms.dorbero.model.ShippingAddress
import com.ms.engage.R
import com.ms.engage.ui.feed.DialogDismissListener
import com.ms.engage.utils.RadioButtonAdapter
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility

/**
 * The shipping address form of the redeem flow. Every edit is written to the cached address at
 * once (ShippingAddressFieldSetter, the country and state pickers) and update runs after it, so
 * the caller can re-check whether the address is complete (onAddressChanged).
 */
@Composable
fun EditShippingAddress(address: ShippingAddress, onAddressChanged: () -> Any) {
    val context = LocalContext.current
    // Wraps onAddressChanged so its result is dropped and the handlers get a plain () -> Unit.
    val update: () -> Unit = { onAddressChanged() }
    val line1 = remember { mutableStateOf(address.line1) }
    val line2 = remember { mutableStateOf(address.line_2) }
    val city = remember { mutableStateOf(address.city) }
    val zip = remember { mutableStateOf(address.zip) }
    val countryCode = remember { mutableStateOf(address.country) }
    // The pickers show names looked up from the stored codes; a code with no known name shows an
    // empty string.
    val countryName = remember { mutableStateOf(Utility.getCountryName(address.country) ?: "") }
    val stateCode = remember { mutableStateOf(address.state) }
    val stateName = remember { mutableStateOf(Utility.getStateName(address.state, address.country) ?: "") }
    // These are the checked rows of the two dialogs and start at 0. statePosition is recomputed
    // each time the state dialog opens.
    val countryPosition = remember { mutableIntStateOf(0) }
    val statePosition = remember { mutableIntStateOf(0) }

    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        AddressField(stringResource(R.string.str_address_line1), line1, ShippingAddressFieldSetter(update, 0))
        AddressField(stringResource(R.string.str_address_line2), line2, ShippingAddressFieldSetter(update, 1))
        AddressField(stringResource(R.string.str_city), city, ShippingAddressFieldSetter(update, 2))
        AddressField(stringResource(R.string.str_zip_code), zip, ShippingAddressFieldSetter(update, 3))
        AddressPicker(stringResource(R.string.str_country), countryName.value) {
            // The country action is handed the state's name, code and position holders as well as
            // the country's own.
            AttendanceDialogAction(
                context, countryName, countryPosition, update, countryCode, stateName, stateCode, statePosition
            ).invoke()
        }
        AddressPicker(stringResource(R.string.str_state), stateName.value) {
            // "code:name|code:name" pairs of the chosen country; nothing to pick when none are known.
            val pairs = Utility.getStatesByCountryName(countryName.value)
            if (pairs.isNotEmpty()) {
                // Each "code:name" pair keeps the text after its first colon. For example,
                // "CA:California|NV:Nevada" gives [California, Nevada].
                val names = ArrayList(pairs.split("|").map { it.substringAfter(':') })
                val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                builder.setTitle(R.string.str_state)
                builder.setCancelable(true)
                builder.setPositiveButton(R.string.cancel_txt, DialogDismissListener(9))
                // Preselects the current state by its name; a name not in the list (indexOf
                // returns -1) falls back to row 0.
                statePosition.intValue = names.indexOf(stateName.value).coerceAtLeast(0)
                builder.setSingleChoiceItems(
                    RadioButtonAdapter(context, names, R.layout.radio_button_adapter_list_item),
                    statePosition.intValue,
                    StateDialogClickListener(names, statePosition, stateName, countryCode, stateCode)
                )
                UiUtility.showThemeAlertDialog(builder.create(), context, context.getString(R.string.str_state))
            }
        }
    }
}

/** A text field of the address form; each change is stored through setter. */
@Composable
private fun AddressField(label: String, value: MutableState<String>, setter: (String) -> Unit) {
    // Writes the local state first, so the field shows the typed text, then passes the same text
    // to setter.
    OutlinedTextField(
        value = value.value,
        onValueChange = {
            value.value = it
            setter(it)
        },
        label = { Text(label) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
    )
}

/** A read-only field of the address form that opens a picker when tapped. */
@Composable
private fun AddressPicker(label: String, value: String, onPick: () -> Unit) {
    // The whole column is the tap target, so tapping either the label or the value opens the
    // picker.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onPick)
            .padding(vertical = 8.dp)
    ) {
        Text(label)
        Text(value, modifier = Modifier.padding(top = 4.dp))
    }
}
