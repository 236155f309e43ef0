/*
 * Shows the approver prompt above two equal-width buttons, Approve and Request changes. Both
 * buttons get an ApprovalEditLauncher built from the same launcher, context, model and view model,
 * and the two differ only in the mode passed: 0 for approve, 1 for request changes. The class
 * itself implements `@Composable () -> Unit`, so an instance can be passed anywhere a composable
 * content slot is expected. A click starts the edit screen through the launcher. The result goes
 * back to the callback that was registered with that launcher.
 */
package com.ms.engage.ui.uac.composeui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel

/**
 * All four constructor values are only handed on to the two click handlers. This class uses none
 * of them itself.
 */
class ApprovalButtons(private val launcher: ActivityResultLauncher<Intent>,private val context: Context,private val model: UACModuleModel,private val viewModel: UacApprovalsViewModel) : @Composable () -> Unit  {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading comes from a string resource and is centred by the column's horizontal
            // alignment.
            Text(  text = stringResource(R.string.str_you_are_approver_for_document),
                fontSize = 16.sp,
                fontWeight = FontWeight.W400
            )

            // The row puts 12dp between the two buttons and 8dp above them. The buttons themselves
            // decide how wide they are.
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    12.dp, alignment = Alignment.CenterHorizontally
                ), verticalAlignment = Alignment.Top, modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)

            ) {


                // The weight of .5f on each button splits the row width evenly between them. The
                // weight modifier overrides fillMaxWidth, so each button takes half of what is
                // left after the 12dp gap.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(.5f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(AppResources.color.gov_verified_color)
                    ),
                    onClick = ApprovalEditLauncher(launcher,context,model,viewModel,0),
                    content = {
                        Text(text = stringResource(R.string.approve), color = colorResource(AppResources.color.white))
                    }
                )

                // The outlined button uses the filled-button colour helper but with a transparent
                // container. As a result only the 1dp theme-coloured border and the theme-coloured
                // text are visible.
                OutlinedButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(.5f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        contentColor = colorResource(AppResources.color.theme_color),
                        containerColor = colorResource(AppResources.color.transparentColor)
                    ),
                    border = BorderStroke(
                        width = 1.dp,
                        color = colorResource(AppResources.color.theme_color)
                    ),
                    onClick = ApprovalEditLauncher(launcher,context,model,viewModel,1),
                    content = {
                        Text(text = stringResource(R.string.str_request_changes))
                    }
                )
            }
        }
    }
}
