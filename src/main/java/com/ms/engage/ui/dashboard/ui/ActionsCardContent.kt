/*
 * Renders a titled vertical list of tappable action labels and turns a tap into a state write. For
 * the first ten rows the tapped row's index goes into selectedItem; for any later row it goes into
 * showDialog. The caller owns both MutableState holders and reacts to their changes. This code
 * only writes them and never resets them.
 */
package com.ms.engage.ui.dashboard.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.engage.AppResources
import com.ms.engage.R

@Composable
fun ColumnScope.ActionsCardContent(
    actions: ArrayList<String>, selectedItem: MutableState<Any?>, context: Context,
    showDialog: MutableState<Any?>, showSheet: MutableState<Any?>,
) {
    // The second padding call adds 20dp on top and 10dp at the bottom. Its zero start and end
    // leave the first call's 20dp as the only side inset.
    Column(
        modifier = Modifier.padding(horizontal = 20.dp).padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.str_actions),
            modifier = Modifier.padding(bottom = 15.dp).wrapContentSize(Alignment.Center),
            color = colorResource(AppResources.color.theme_color),
            fontSize = 18.sp)
        // remember inside the loop is keyed by call position, so each row keeps its own
        // interaction source across recompositions while the rows keep the same order and count.
        actions.forEachIndexed { index, action ->
            val interactionSource = remember { MutableInteractionSource() }
            // With indication set to null, a press shows no ripple. The full row width is the hit
            // area.
            Row(modifier = Modifier.fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        when (index) {
                            // Branches 0 through 9 all do the same thing. With twelve actions, for
                            // example, tapping row 3 sets selectedItem to 3, while tapping row 11
                            // falls to else and sets showDialog to 11.
                            0 ->
                                selectedItem.value = index
                            2 ->
                                selectedItem.value = index
                            1 ->
                                selectedItem.value = index
                            3 ->
                                selectedItem.value = index
                            4 ->
                                selectedItem.value = index
                            5 ->
                                selectedItem.value = index
                            6 ->
                                selectedItem.value = index
                            7 ->
                                selectedItem.value = index
                            8 ->
                                selectedItem.value = index
                            9 ->
                                selectedItem.value = index
                            else ->
                                showDialog.value = index
                        }
                    }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The first row gets 15dp of space below it and every later row 10dp.
                Text(
                    text = action,
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = if (index == 0) 15.dp
                        else 10.dp
                    ).wrapContentSize(Alignment.Center),
                    color = colorResource(AppResources.color.black),
                    fontSize = 17.sp
                )
            }
        }
    }
}
