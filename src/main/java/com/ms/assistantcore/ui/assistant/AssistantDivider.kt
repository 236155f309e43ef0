package com.ms.assistantcore.ui.assistant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ms.assistantcore.R

/**
 * Placeholder row with a 54dp circle and two rounded bars of 20dp and 15dp. It is drawn in a
 * single divider color and lives inside ShimmerItem's card. Being declared on ColumnScope, it
 * needs a Column-based parent such as the Card's content.
 */
@Composable
fun ColumnScope.AssistantDivider() {
    // Arranging items in a row with space at the start and centering them vertically
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A circular box with a background color
        Box(
            modifier = Modifier
                .padding(10.dp)             // Add padding around the box
                .size(54.dp)                // Set size of the circular box
                .background(
                    color = colorResource(id = R.color.dividerColor),
                    shape = CircleShape
                ) // Apply a background color and shape
        )

        // Arrange children in a column aligned to the top and to the start horizontally
        Column(
            verticalArrangement = Arrangement.Top,       // Arrange contents at the top
            horizontalAlignment = Alignment.Start     // Align contents at the start horizontally
        ) {
            // First Box within the column with rounded corners
            Box(
                modifier = Modifier
                    .padding(
                        start = 5.dp,
                        top = 10.dp,
                        end = 5.dp,
                        bottom = 5.dp
                    )   // Set padding around the box
                    .fillMaxSize()              // Set the box to fill available size
                    .height(20.dp)              // Set the height of the box to 20dp
                    .background(
                        color = colorResource(id = R.color.dividerColor),
                        shape = MaterialTheme.shapes.extraSmall
                    )   // Apply a background color and extra small shape
            )

            // Second Box within the column, similar design to the first but with different height
            Box(
                modifier = Modifier
                    .padding(
                        start = 5.dp,
                        top = 5.dp,
                        end = 5.dp,
                        bottom = 5.dp
                    )   // Set padding around the box
                    .fillMaxSize()              // Set the box to fill available size
                    .height(15.dp)              // Set the height of the box to 15dp
                    .background(
                        color = colorResource(id = R.color.dividerColor),
                        shape = MaterialTheme.shapes.extraSmall
                    )   // Apply a background color and extra small shape
            )
        }
    }
}
