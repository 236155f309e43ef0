/*
 * Draws the team shift summary detail screen inside a bottom sheet. On first composition it asks
 * the view model to load the list for a date, name and count. It then redraws from the view
 * model's interState: a toast on Failed, an empty view on Empty, a progress indicator on Process
 * and a LazyColumn of rows on SuccessDetails. A header above, with a back chevron and the decoded
 * title, pops the NavHostController back stack.
 */
package com.ms.engage.ui.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.ms.engage.R.color
import com.ms.engage.R.string
import com.ms.engage.ui.reward.toast
import com.ms.engage.ui.schedule.viewmodel.TeamShiftSummaryState.Empty
import com.ms.engage.ui.schedule.viewmodel.TeamShiftSummaryState.Failed
import com.ms.engage.ui.schedule.viewmodel.TeamShiftSummaryState.Process
import com.ms.engage.ui.schedule.viewmodel.TeamShiftSummaryState.SuccessDetails
import com.ms.engage.ui.schedule.viewmodel.TeamShiftSummaryViewModel
import com.ms.engage.ui.task.EmptyView
import com.ms.engage.utils.Constants
import com.ms.engage.utils.UrlUtils
import com.ms.engage.widget.FontAwesomeText
import com.ms.dorbero.model.TeamShiftSummary

/**
 * date, name and count are passed unchanged to getTeamSummaryListTotal, and navController is used
 * only by the header.
 */
@Composable
fun TeamSummaryListDetails(navController: NavHostController,itemViewModel: TeamShiftSummaryViewModel,date: String,name: String,count: String) {

    // The constant key runs the load once when this screen enters composition, so recompositions
    // don't repeat it, but leaving this route and coming back loads again.
    LaunchedEffect(true) {
        itemViewModel.getTeamSummaryListTotal(date,name,count)
    }
    // collectAsState makes each new interState value recompose the when below.
    val interState = itemViewModel.interState.collectAsState()
    var context = LocalContext.current

    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxHeight()
            .background(
                color = colorResource(id = color.screen_bg),
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // This empty row is drawn as a small grey pill, the drag handle at the top of the sheet.
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(36.dp)
                .height(5.dp)
                .clip(shape = RoundedCornerShape(999.dp))
                .background(color = Color(0xFFC6C6C8))
        ) {}

        // The header stays above every state, so the back chevron works while loading or after a
        // failure.
        ShowTeamSummaryDetailsHeader(navController,name)
        when (val currentAtt = interState.value) {
            is Failed -> {
                // A Failed state with an empty message falls back to the malformed URL string.
                val msg = if (currentAtt.msg.isEmpty()) {
                    stringResource(id = string.EXP_MALFORMED_URL)
                } else {
                    currentAtt.msg
                }
                // The toast is raised once per Failed state, not on each recomposition.
                LaunchedEffect(currentAtt) {
                    context.toast(msg)
                }

            }
            // Empty and Process are compared as single objects, while Failed and SuccessDetails
            // are matched by type since they carry data.
            Empty -> {
                EmptyView(stringResource(string.str_no_data_found))
            }
            Process -> {
                ProgressUITeamSummary()
            }
            is SuccessDetails -> {
                var items = currentAtt.data
                TeamSummaryListDetailsUI(items)
            }
            else -> {

            }
        }
    }
}

/**
 * Lays out one TeamListItemView per entry in list order, and an empty list gives an empty column,
 * not the EmptyView.
 */
@Composable
fun TeamSummaryListDetailsUI(data:List<TeamShiftSummary>){
    LazyColumn (
        reverseLayout = false,
    ){
        items(data) {
            TeamListItemView(it)
        }
    }
}

/**
 * bottomSheetState is a NavHostController. The chevron pops the current entry to return to the
 * previous one.
 */
@Composable
fun ShowTeamSummaryDetailsHeader(bottomSheetState: NavHostController,title: String){
    Box(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 10.dp,
                end = 0.dp,
                bottom = 20.dp),
        contentAlignment = androidx.compose.ui.Alignment.TopStart
    ){
        FontAwesomeText(
            modifier = androidx.compose.ui.Modifier
                .align(androidx.compose.ui.Alignment.CenterStart)
                .padding(
                    start = 20.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp)
                .clickable { bottomSheetState.popBackStack() },
            textResId = string.fa_chevron_left,
            fontSize = 22.sp,
            color = colorResource(id = color.black_dark),
            iconStyle = Constants.FA_ICON_STYLE_REGULAR_INT
        )


        // The title is URL decoded before display, and at 80% width it stays centred clear of the
        // chevron and is cut to one line with an ellipsis.
        Text(
            modifier = androidx.compose.ui.Modifier
                .align(androidx.compose.ui.Alignment.Center)
                .fillMaxWidth(0.8f),
            text = UrlUtils.urlDecode(title),
            color = colorResource(id = color.black_dark),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
