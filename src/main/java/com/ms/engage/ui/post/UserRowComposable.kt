/*
 * Lays out one user as a horizontal row, with the avatar drawn by UserUI on the left and a text
 * column beside it, both centered vertically against each other.
 */
package com.ms.engage.ui.post

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.R
import com.ms.engage.ui.schedule.UserUI

/**
 * Function to display a user's image, name and, if present, title
 */
@Composable
fun UserRowComposable(user: ExecutiveUser) {

    // Only vertical padding of 8dp is applied, so rows stacked in a list sit 16dp apart between
    // their contents while staying flush with the list's side edges.
    Row(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        //User Image
        UserUI(profileUrl = user.photo, id = user.id.toString(), userName = user.name)

        //User name
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            // FontWeight accepts any value from 1 to 1000, so 590 sits between the Medium (500)
            // and SemiBold (600) constants.
            Text(text = user.name, style = TextStyle(
                color = colorResource(id = R.color.black_dark),
                fontSize = 17.sp, fontWeight = FontWeight(590)
            ))

            // An empty title adds no second line, so the column holds just the name and the row's
            // height follows from the name alone.
            if (user.title.isNotEmpty()) {
                Text(
                    text = user.title, style = TextStyle(
                        color = Color(0x993C3C43),
                        fontSize = 13.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 16.sp
                    )
                )
            }

        }
    }

}
