/*
 * Builds the shipping-address editing screen: a scrollable address form above a fixed row of
 * cancel and save buttons. One MutableState, seeded from the activity's isAddressFilled(), is
 * handed to the form's action lambda and read by the save button, so its value sets the save
 * button's colour. Both buttons send clicks through ShippingAddressAction with the same activity
 * and differ only in the number passed: 0 for cancel, 1 for save.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable

import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.R

@Composable
fun AddressFormContent(activity: RewardAddressActivity) {
    // remember has no keys, so activity.isAddressFilled() runs only on first composition. After
    // that, the value changes only through writes to this state, such as from the lambda the form
    // receives.
    val isAddressFilled = remember { mutableStateOf(activity.isAddressFilled()) }

    // fillMaxHeight together with SpaceBetween pins the button row to the bottom of the screen,
    // and the form takes the space above it.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(colorResource(AppResources.color.screen_bg)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f, false) lets the form grow up to the height left after the button row without
        // being stretched past its content. With verticalScroll, a long form scrolls inside that
        // space while the buttons stay on screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f, false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The form edits Cache.shippingAddress and passes isAddressFilled to
            // RewardActionLambda, together with the activity and the fixed argument 3.
            EditShippingAddress(
                Cache.shippingAddress,
                RewardActionLambda(
                    3,
                    activity,
                    isAddressFilled
                )
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            // Both boxes carry weight(0.5f), so the Row splits the width left after its padding
            // and the 16.dp spacer evenly between them. The weight, not width(170.dp), decides
            // their final size.
            Box(
                modifier = Modifier
                    .width(170.dp)
                    .weight(0.5f)
                    .border(
                        BorderStroke(
                            1.dp,
                            colorResource(AppResources.color.theme_color)
                        ),
                        RoundedCornerShape(10.dp)
                    )
                    .clickable(onClick = ShippingAddressAction(activity, 0))
                    .background(
                        colorResource(AppResources.color.cardWhite),
                        RoundedCornerShape(10.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(R.string.cancel_txt),
                    color = colorResource(AppResources.color.theme_color),
                    fontWeight = FontWeight(400), fontSize = 17.sp,
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .align(Alignment.Center)
                        .background(Color.Transparent)
                )
            }

            Spacer(Modifier.size(16.dp))
            // Reading isAddressFilled.value here makes this Row recompose when the state changes.
            // A false value draws the theme colour at half opacity (alpha 0.5f), and a true value
            // draws it at full opacity.
            val addressSubmitBorderColor = if (isAddressFilled.value) {
                colorResource(AppResources.color.theme_color)
            } else {
                colorResource(AppResources.color.theme_color).copy(alpha = 0.5f)
            }
            // One colour fills both the background and the border, so the dimming is the only
            // visible sign that the address is not filled. The click handler is attached in both
            // states.
            Box(
                modifier = Modifier
                    .width(170.dp)
                    .border(
                        BorderStroke(
                            .5.dp,
                            addressSubmitBorderColor
                        ),
                        RoundedCornerShape(10.dp)
                    )
                    .clickable(onClick = ShippingAddressAction(activity, 1))
                    .background(
                        addressSubmitBorderColor,
                        RoundedCornerShape(10.dp)
                    )
                    .weight(0.5f),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(R.string.save_txt),
                    color = Color.White,
                    fontWeight = FontWeight(400), fontSize = 17.sp,
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .align(Alignment.Center)
                        .background(Color.Transparent)
                )
            }
        }

    }
}
