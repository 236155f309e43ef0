/*
 * Renders a request's summary as three left-aligned lines. The first is the title in medium weight
 * at 16sp. The second is the subtitle, and the third is a "requested on" label followed by a
 * formatted date, both at 14sp in the info-icon colour.
 */
package com.ms.engage.ui.uac.composeui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.utils.TimeUtility

class RequestInfoContent(private val context: Context, private val model: UACModuleModel) : @Composable () -> Unit  {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start
        ) {
            Text(  text =model.title,
                fontWeight = FontWeight.W500, fontSize = 16.sp,
            )
            // The 2dp top padding here and on the date line keeps the three lines close together.
            Text(  text =model.subTitle,fontSize = 14.sp,modifier = Modifier.padding(top = 2.dp),color=
                    colorResource(AppResources.color.tracker_info_icon_color))

            // The label comes from context.getString, not stringResource, and is joined to the
            // date with a single space. requestedOnDate is converted with toLong before
            // TimeUtility formats it, so a value that cannot be read as a whole number fails here.
            Text(  text =  context.getString(R.string.str_requested_on) +
                " " + TimeUtility.formatTimeOfByUserDate(model.requestedOnDate.toLong())
            , fontSize = 14.sp, modifier = Modifier.padding(top = 2.dp),
                color =colorResource(AppResources.color.tracker_info_icon_color)
            )

        }
    }
}
