/*
 * Builds a modal choice dialog for a redemption. The caller owns its visibility: the Dialog is
 * shown for as long as this composable stays in composition. Cancel and any dismiss request only
 * call onDismiss, so the caller must stop composing it for it to close. The rows of choices come
 * from ValueListBuilder, which is given the list, the tap handler, the checked value and the text
 * colour. The cancel label comes from CancelButtonContent.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.ms.engage.AppResources
import com.ms.engage.R

/**
 * A redemption's choice dialog: the title, the reward points it is for, the choices of list with
 * value checked (a tap hands the choice to onPositiveClick) and a Cancel button; Cancel or a tap
 * outside calls onDismiss.
 */
@Composable
fun ShowRedemptionDetails(
    title: String,
    list: ArrayList<String>,
    onDismiss: () -> Unit,
    onPositiveClick: (String) -> Unit,
    rewardPoints: Long,
    value: String
) {
    // The colour is resolved once and shared by the title, the points line, the choice rows and
    // the cancel label, so they all match.
    val textColor = colorResource(id = AppResources.color.black_dark)
    // onDismissRequest fires on a tap outside the dialog or on the back button, and both lead to
    // onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            shape = RoundedCornerShape(12.dp),
            backgroundColor = colorResource(id = AppResources.color.cardWhite),
            elevation = 8.dp
        ) {
            // The title and points line each add their own 16 dp side padding on top of the
            // Column's 8 dp.
            Column(modifier = Modifier.padding(8.dp).fillMaxWidth()) {
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
                    color = textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                // One point uses the singular label, other counts the "Points: n" format.
                Text(
                    text = if (rewardPoints == 1L) "1 " + stringResource(R.string.str_point_single)
                    else String.format(stringResource(R.string.str_points), rewardPoints.toString()),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = textColor,
                    fontSize = 14.sp
                )
                // The choice rows are defined entirely by the LazyListScope block that
                // ValueListBuilder returns.
                LazyColumn(content = ValueListBuilder(list, onPositiveClick, value, textColor))
                // Arrangement.End places the single Cancel button at the right edge of the dialog.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss) {
                        // Content is called as a member of the object that CancelButtonContent
                        // returns, so the label is drawn inside the TextButton.
                        with(CancelButtonContent(textColor)) { Content() }
                    }
                }
            }
        }
    }
}
