/*
 * Renders one address row from six mutable state values: it passes their current values to
 * fetchAddress to get one display string and shows that text next to a pen-to-square icon. Reading
 * each state's value inside the composable makes the row recompose when any of them changes. When
 * the string is empty, the str_address resource is shown in its place.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.widget.FontAwesomeText

@Composable
fun AddressRow(
    mStreetAddress: MutableState<String>,
    mCity: MutableState<String>,
    mState: MutableState<String>,
    mPostcode: MutableState<String>,
    mCountry: MutableState<String>,
    mPhone: MutableState<String>
    ) {
    // The empty check below depends on this result: an empty string means there is no address to
    // show.
    val address = fetchAddress(
        shippingAddress = mStreetAddress.value,
        city = mCity.value,
        state = mState.value,
        postcode = mPostcode.value,
        country = mCountry.value,
        phone = mPhone.value
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        val text =
            address.ifEmpty {
                stringResource(R.string.str_address)
            }
        // An empty address shows the placeholder in a faded color
        val styleText = if (address.isNotEmpty())
            colorResource(id = AppResources.color.black)
        else colorResource(id = AppResources.color.black).copy(alpha = 0.5f)
        // Weight 0.9 gives the text 90% of the row width left after the 16dp padding, and the icon
        // gets the other 10%, so long addresses wrap rather than push the icon out.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.9f),
            text = text,
            color = styleText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        // The 7dp start padding falls inside the icon's 10% share, which keeps a gap from the text
        // without changing the split.
        FontAwesomeText(
            modifier = Modifier
                .padding(start = 7.dp)
                .align(Alignment.CenterVertically)
                .weight(0.1f),
            textResId = R.string.fas_fa_pen_to_square,
            fontSize = 18.sp,
            color = colorResource(id = AppResources.color.theme_color)

        )

    }
}
