/*
 * Draws a titled picker: a heading, a lazy list of string choices and a cancel text button, all
 * tinted with the single backgroundColor passed in. ValueListBuilder builds the list rows from the
 * click listener and the chosen itemKey, and closing is left entirely to closeAction.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.ArrayList

/**
 * list is declared as ArrayList<*> and later cast to ArrayList<String>. Because generics are
 * erased, the cast itself succeeds, and an element that is not a String fails only when it is read
 * as one.
 */
@Composable
fun RewardItemsContent(
    title: String,
    backgroundColor: Color,
    list: ArrayList<*>,
    clickListener: (Any) -> Unit,
    itemKey: String,
    closeAction: () -> Unit
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
    ) {
        // The title draws backgroundColor as its text colour.
        Text(
            title,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            color = backgroundColor,
            fontSize = 18.sp, fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(8.dp))

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Items are emitted through ValueListBuilder with itemKey as the selected value, so row
            // content and keys come from there rather than from this function.
            LazyColumn(
                content = ValueListBuilder(
                    list as ArrayList<String>,
                    clickListener,
                    itemKey,
                    backgroundColor
                )
            )

        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The button only calls closeAction, so hiding this content is up to the caller.
            TextButton(onClick = closeAction) {
                // with(...) makes the CancelButtonLabel instance the receiver, so its own invoke()
                // runs inside this button's content.
                with(CancelButtonLabel(backgroundColor)) { invoke() }
            }
        }
    }

}
