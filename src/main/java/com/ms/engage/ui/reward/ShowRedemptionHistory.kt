/*
 * Draws the gift card redemption history screen in Jetpack Compose. ShowRedemptionHistory collects
 * the view model's two state flows and passes them, along with list, refresh and coroutine
 * helpers, to RedemptionHistoryContent, whose returned composable gets the Scaffold padding. Each
 * entry is a ShowHistoryItem card; tapping it stores the entry and raises a per-item flag, which
 * opens a modal bottom sheet holding ShowSelectedCard. That sheet shows the entry's details and,
 * unless the order type is direct_remove or Others, a resend button that calls the view model's
 * RedemptionAction with a callback that closes the sheet. The row, empty-view, shimmer and
 * detail-item composables supply the pieces these screens lay out.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.FontAwesomeText
import com.ms.dorbero.model.GiftCardHistory
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.launch

/**
 * Shows one line with the label at the start and the formatted creation time at the end, both in
 * one Box, so they overlap unless padded apart.
 */
@Composable
fun RedemptionNameAndDateRow(labelTxt: String, created: String) {


    val extra = "" + created

    // A 10-character timestamp gets three zeros appended, so "1700000000" becomes "1700000000000",
    // a thousand times larger, to match 13-digit values; any other length passes through
    // unchanged.
    val createdv2 = if (extra.length == 10) {
        "" + created + "000"
    } else {
        created
    }
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 5.dp)) {
        // A value that isn't numeric shows " -" instead of a date.
        Text(
            text = createdv2.toLongOrNull()?.let { TimeUtility.formatTimeOfByUserDate(it) } ?: " -",
            color = colorResource(id = AppResources.color.time_stamp_color),
            fontSize =  12.sp,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 1.dp)
                .wrapContentWidth()
        )



        // The 85dp end padding leaves room for the date text aligned to the end of the same Box,
        // and a longer label is cut to one line with an ellipsis instead of running under it.
        Text(
            text = Utility.decodeTags(labelTxt),
            color = colorResource(id = AppResources.color.black),
            fontSize =  16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .padding(end = 85.dp)
                .align(Alignment.CenterStart),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Shows the points or amount line of a history row, picking one of two layouts by ordertype;
 * points is shown as given and ptsPoints supplies the count next to the unit label.
 */
@Composable
fun RedemptionPointAndMessageRow(
    points: String,
    isReceivedTxt: Boolean,
    ptsPoints: String?,
    ordertype: String?
) {
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .padding(start = 5.dp, top = 5.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {

        // The unit label is the singular resource only when ptsPoints is exactly "1"; "2", "01" or
        // null all get str_points formatted with an empty argument, the same string
        // ShowBottomDialogItem compares keys against.
        val star = if (ptsPoints == "1") stringResource(R.string.str_point_single) else String.format(
            stringResource(R.string.str_points),
            ""
        )

        // direct_remove and Others orders have no separate amount, so one annotated Text shows the
        // bold count and then the smaller unit label, e.g. ptsPoints "5" gives a bold 5, a space
        // and the label.
        if (!ordertype.isNullOrEmpty() && ((ordertype == "direct_remove") || (ordertype == "Others"))) {
            Text(text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontSize = 17.sp,
                        color = colorResource(id = AppResources.color.black_dark),
                        fontWeight = FontWeight(700)
                    )
                ) {
                    // A null ptsPoints appends nothing here, so only the label would be shown.
                    append(ptsPoints ?: "")
                }

                withStyle(
                    style = SpanStyle(
                        fontSize = 14.sp,
                        color = colorResource(id = AppResources.color.task_section_header)
                    )
                ) {
                    append(" $star")
                }
            })

        }//for points or Amount
        else {
            Text(
                text = points,
                style = TextStyle(
                    color = colorResource(id = AppResources.color.black_dark),
                    fontSize = 20.sp,
                    fontWeight = FontWeight(700),
                    lineHeight = 25.sp
                )
            )

            // When isReceivedTxt is true only the unit label is shown; otherwise the count goes in
            // parentheses and a null ptsPoints is shown as "0", giving "(0 " plus the label plus
            // ")".
            Text(
                text = if (isReceivedTxt) star else "(${ptsPoints ?: "0"} $star)",
                modifier = Modifier
                    .padding(start = 3.dp, bottom = 3.dp),
                style = TextStyle(
                    color = colorResource(id = AppResources.color.task_section_header),
                    fontSize = 11.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 13.sp
                )
            )

        }
    }
}

/**
 * An empty 85dp-tall card inside a container that has the shimmer modifier, giving a pulsing
 * placeholder the size of a history card; it takes no data, so it also works as a preview.
 */
@Composable
@Preview
fun ShimmerHistoryItem() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shimmer(),
        contentAlignment = Alignment.Center
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 10.dp)
                .height(85.dp),
            elevation = 8.dp,
            shape = RoundedCornerShape(8.dp)

        ) {
        }

    }
}

/**
 * Renders one key/value pair of the detail sheet: the key as a small caption, the title as the
 * value, an optional divider below, and for the redeemed-by key an info icon laid over the end of
 * the Box.
 */
@Composable
fun ShowBottomDialogItem(
    key: String,
    title: String,
    divider: Boolean,
    model: GiftCardHistory
) {

    // Read here because LocalContext.current can only be read during composition, not inside the
    // clickable lambda that needs it.
    val ctx = LocalContext.current
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .padding(0.dp)
                .padding(end = 10.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = key,
                style = TextStyle(
                    color = colorResource(id = AppResources.color.task_section_header),
                    fontSize = 13.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 16.sp
                ),
                modifier = Modifier
                    .padding(bottom = 5.dp)
            )
            // For value and points keys, a non-empty redeemption_removal_message is appended in
            // parentheses; matching is by exact string, so the caller must pass the same localized
            // text, with the points key built as str_points formatted with an empty argument.
            val valueText1 = if (key == stringResource(R.string.str_value) || key == String.format(
                    stringResource(R.string.str_points),
                    ""
                )) {
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontSize = 17.sp,
                            color = colorResource(id = AppResources.color.black_dark),
                            fontWeight = FontWeight(400)
                        )
                    ) {
                        append(Utility.decodeTags(title))
                    }

                    if(!model.redeemption_removal_message.isNullOrEmpty()){
                        withStyle(
                            style = SpanStyle(
                                fontSize = 14.sp,
                                color = colorResource(id = AppResources.color.task_section_header)
                            )
                        ) {
                            append(" (${model.redeemption_removal_message})")
                        }
                    }



                }
            } else{
                // Every other key shows only the decoded title.
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontSize = 17.sp,
                            color = colorResource(id = AppResources.color.black_dark),
                            fontWeight = FontWeight(400)
                        )
                    ) {
                        append(Utility.decodeTags(title))
                    }
                }
            }

            Text(
                text = valueText1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier
                    .padding(end = 10.dp)

            )
            if (divider) {

                Divider(
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .height(0.5.dp),
                    color = colorResource(id = AppResources.color.divider_color).copy(alpha = 0.7f)
                )
            }
        }

        // The icon appears only for the redeemed-by key when the entry's message is non-empty; a
        // null message fails the == true check, so no icon is drawn.
        if (key == stringResource(R.string.str_redeemed_by) && model.message?.isNotEmpty() == true) {

            // The icon is the text "circle-info" drawn in the fa_regular_400 font and aligned to
            // the end of the Box, over the column.
            Text(
                text = "circle-info",
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(id = AppResources.color.theme_color),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(AppResources.font.fa_regular_400)),
                ),

                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(bottom = 0.dp)
                    .clickable {
                        // Tapping the icon passes RedemptionBottomDialog, this entry and the
                        // context captured above to RewardAction.
                        RewardAction(
                            RewardEvent.RedemptionBottomDialog,
                            model,
                            ctx
                        )
                    }
            )
        }
    }


}

/**
 * Empty state with a gift icon in an 80dp circle above a message; a null or empty txtEmpty shows
 * str_no_redeem_history, and any other value is inserted into str_format_no_available.
 */
@Composable
fun ShowEmptyViewRedemption(txtEmpty: String? = "") {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = AppResources.color.cardWhite))
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(80.dp)
                .background(colorResource(id = AppResources.color.profile_list_btn)),
            contentAlignment = Alignment.Center
        ) {

            FontAwesomeText(
                modifier = Modifier
                    .size(24.dp),
                textResId = R.string.far_fa_gift,
                fontSize = 22.sp,
                color = colorResource(id = AppResources.color.black_dark)
            )
        }
        Text(
            text = if (txtEmpty.isNullOrEmpty()) stringResource(R.string.str_no_redeem_history) else String.format(
                stringResource(R.string.str_format_no_available),
                txtEmpty
            ),
            color = colorResource(id = AppResources.color.grey_about),
            fontSize =    13.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(top = 10.dp)
        )
    }

}

/**
 * One history card plus its own bottom sheet; the flag, sheet state and selection are remembered
 * per item, so each card controls only its own sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowHistoryItem(model: GiftCardHistory, viewModel: GiftCardHistoryViewModel?) {
    val showBottomSheet = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val selectedCard  = remember { mutableStateOf<GiftCardHistory?>(null) }
    val coroutineScope = rememberCoroutineScope()

    Card(
        modifier = Modifier
            .padding(vertical = 5.dp)
            .fillMaxWidth()
            .clickable {
                // The click hands off to showHistoryItemSelection, which sets the selection before
                // raising the flag that opens the sheet.
                coroutineScope.launch {
                    showHistoryItemSelection(selectedCard, model, showBottomSheet)
                }
            },
        elevation = 4.dp,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = colorResource(id = AppResources.color.cardWhite),
    ) {
        // GiftCardHistoryRow returns a composable, which is called at once to draw the row inside
        // the card.
        GiftCardHistoryRow(model)()
    }

    // The sheet is composed only while the flag is true; a user dismissal and the closeDialog
    // callback below both clear it, which removes the sheet.
    if (showBottomSheet.value){
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet.value = false },
            sheetState = sheetState,
            containerColor = colorResource(id = AppResources.color.bottomSheetBG)
        ) {

            // This lambda is the closeDialog that ShowSelectedCard passes to the view model's
            // RedemptionAction, so the action can hide this sheet.
            ShowSelectedCard(selectedCard.value, viewModel) {
                showBottomSheet.value = false
            }

        }
    }
}

/**
 * Top-level screen that observes the view model's main state and resend-message state and passes
 * both, with list, refresh, error-flag and coroutine helpers, to RedemptionHistoryContent.
 */
@Composable
fun ShowRedemptionHistory(viewModel: GiftCardHistoryViewModel) {
    // remember keeps the first viewModel across recompositions. A different argument later still
    // reaches isRefreshing and RedemptionHistoryContent's viewModel parameter directly, but not
    // the flows collected below.
    val viewModelRem = remember { viewModel }

    // collectAsState turns each flow into Compose state, so every new emission recomposes this
    // screen with the latest value.
    val state = viewModelRem.stateExpose.collectAsState()
    val value = state.value

    val stateResendMessage = viewModelRem.stateExposeResendMessage.collectAsState()
    val valueResendMessage = stateResendMessage.value

    // errorMsg starts false and is remembered so it survives recomposition; this function only
    // passes it on.
    val errorMsg = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val isRefreshing = viewModel.isRefreshing
    val ctx = LocalContext.current

    Scaffold(
        backgroundColor = colorResource(id = AppResources.color.feed_list_bg)
    ) {

        // RedemptionHistoryContent returns a composable that is called with the Scaffold's content
        // padding, it.
        RedemptionHistoryContent(
            isRefreshing,
            coroutineScope,
            viewModel,
            listState,
            value,
            valueResendMessage,
            errorMsg,
            ctx,
            viewModelRem
        )(it)

    }//scaffold
}

/**
 * Content of the detail sheet: a null selection renders nothing; otherwise it shows a details card
 * and, for eligible orders, a resend button.
 */
@Composable
fun ShowSelectedCard(
    selectedCard: GiftCardHistory?,
    viewModel: GiftCardHistoryViewModel?,
    closeDialog: () -> Unit
) {

    selectedCard?.let { giftCardHistory ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 35.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(8.dp),
                backgroundColor = colorResource(id = AppResources.color.cardWhite),
                elevation = 4.dp
            ) {

                // RedemptionDetailsContent returns a composable that is called at once inside the
                // card.
                RedemptionDetailsContent(giftCardHistory)()
            }
            // The resend button is shown only when order_type is non-empty and is neither
            // direct_remove nor Others, the two types that RedemptionPointAndMessageRow draws as a
            // points-only line.
            if ((!giftCardHistory.order_type.isNullOrEmpty()) && (giftCardHistory.order_type!="direct_remove")&&(giftCardHistory.order_type!="Others")) {
                Column(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .clickable {
                            // With a null viewModel the safe call makes the tap do nothing;
                            // otherwise RedemptionAction gets the resend event, the selected entry
                            // and closeDialog, which hides the bottom sheet in ShowHistoryItem.
                            viewModel?.RedemptionAction(
                                RewardEvent.RedemptionResendMessageNew,
                                selectedCard,
                                closeDialog
                            )
                        }
                        .border(
                            2.5.dp,
                            colorResource(id = AppResources.color.theme_color),
                            RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 25.dp, vertical = 10.dp)
                        .wrapContentWidth()
                        .wrapContentHeight(), horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically)
                ) {
                    Text(
                        text = stringResource(R.string.str_resend_msg),
                        style = TextStyle(
                            color = colorResource(id = AppResources.color.theme_color),
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400),
                            lineHeight = 21.sp
                        )
                    )
                }
            }
        }
    }
}
