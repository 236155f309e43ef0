/*
 * Builds the secret-team warning card: a header, a first explanation, one bullet per team, a
 * second explanation, then Cancel and Save buttons at the right. All text is looked up for
 * colorModel.userLocale, and the theme color tints both buttons. The card only draws and forwards
 * the two taps; the caller chooses where it is shown and what Save and Cancel do.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.model.AttendeesTeamModel
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.utility.StringUtil
import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.str_cancel
import dorbero.shared.generated.resources.str_save
import dorbero.shared.generated.resources.str_secret_team_error_1
import dorbero.shared.generated.resources.str_secret_team_error_2
import dorbero.shared.generated.resources.str_secret_team_error_header

/**
 * Warns that the event invites secret teams, naming them ([teams]): Save goes on with the save
 * ([onSave]), Cancel closes the popup ([onDismiss]).
 */
@Composable
fun ShowSecretTeamSelectionPopup(
    colorModel: ColorModel,
    onSave: () -> Unit,
    onDismiss: () -> Unit,
    teams: List<*>,
) {
    // Every string and color here comes from colorModel, so the card follows the user's language
    // and theme.
    val locale = colorModel.userLocale
    val textColor = colorModel.black_dark.toComposeColor()
    // The rounded background is drawn before the padding, so the 16dp margin lies inside the card.
    // The spacing puts 8dp between every line.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorModel.cardWhiteColor.toComposeColor(), RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            StringUtil.getMAString(Res.string.str_secret_team_error_header, locale),
            color = textColor, fontSize = 17.sp, fontWeight = FontWeight.Bold,
        )
        Text(StringUtil.getMAString(Res.string.str_secret_team_error_1, locale), color = textColor, fontSize = 14.sp)
        // teams is untyped. AttendeesTeamModel entries show their name, with a null name giving a
        // bare bullet, and any other value is shown with toString().
        teams.forEach { team ->
            val name = if (team is AttendeesTeamModel) team.name.orEmpty() else team.toString()
            Text("\u2022 $name", color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
        Text(StringUtil.getMAString(Res.string.str_secret_team_error_2, locale), color = textColor, fontSize = 14.sp)
        // With End arrangement both buttons sit at the right, Cancel first and then Save.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) {
                Text(StringUtil.getMAString(Res.string.str_cancel, locale), color = colorModel.themeColor.toComposeColor())
            }
            TextButton(onClick = onSave) {
                Text(StringUtil.getMAString(Res.string.str_save, locale), color = colorModel.themeColor.toComposeColor())
            }
        }
    }
}
