/*
 * Shows a full-height modal bottom sheet that lists the users a site rollup view model loads for a
 * site and label, with a drag handle and title above the list. ShowSiteRollupUserDialog writes the
 * label into the view model and asks it for the list. It then picks one of three bodies from the
 * view model's list and its initial-load flag: placeholder rows, a no-data message, or one
 * RollupUserItem per user. Each RollupUserItem shows an avatar, the name, an optional title and a
 * "more info" button, and both the avatar and the button open that user's profile through Utility.
 * ShimmerItem draws a static card laid out like a user row, built from colored blocks.
 */
package com.ms.engage.ui.task

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.engage.Cache.EngageUser
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.task.viewmodel.SiteRollupUsersViewModel
import com.ms.engage.utils.Utility

/**
 * The sheet stays composed until the user dismisses it, and the caller learns of this only through
 * onDismiss; the label argument both names the list request and is stored on the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowSiteRollupUserDialog(
    parentActivity: BaseActivity,
    viewModel: SiteRollupUsersViewModel,
    siteId: String,
    status: String,
    timeFilter: String,
    label: String,
    title: String,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded = true makes the sheet open straight to its full expanded height, with
    // no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Starts open, and only the sheet's dismiss request sets it false; nothing here sets it true
    // again, so showing the sheet again needs the caller to compose this function anew.
    var isSheetOpen by remember { mutableStateOf(true) }
    val items = remember { mutableStateOf(ArrayList<Any>()) }
    // remember keeps the first view model instance passed in for as long as this call stays in
    // composition, even if a later recomposition passes a different one.
    val rememberedViewModel = remember { viewModel }

    // This runs on each recomposition, so the view model's label always matches the latest label
    // argument.
    rememberedViewModel.label.value = label
    val adminsLabel = parentActivity.getString(R.string.str_teams_admins).format(rememberedViewModel.label.value)

    // The load is requested from the composition body with the same siteId and label, and the
    // results are read back below from viewModel.siteRollupUserList.
    rememberedViewModel.getSiteRollupUsersList(siteId, label)

    // Modal Bottom Sheet with scrollable list
    if (isSheetOpen) {
        // A dismiss, by swiping down or tapping outside, first clears isSheetOpen so the sheet
        // leaves composition, and only then notifies the caller.
        ModalBottomSheet(
            onDismissRequest = {
                isSheetOpen = false
                onDismiss()
            },
            modifier = Modifier.fillMaxSize(),
            sheetState = sheetState,
            containerColor = colorResource(id = R.color.bottomSheetBG),
        ) {
            // The transparent surface lets the sheet's bottomSheetBG color show through, while its
            // shape clips the content's top corners to a 10 dp radius.
            Surface(
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                contentColor = Color.Transparent,
                color = Color.Transparent
            ) {
                Column(modifier = Modifier.padding(vertical = 0.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Spacer(modifier = Modifier.height(10.dp))
                    // Drag handle: a 35 by 5 dp gray pill, centered by the column's horizontal
                    // alignment.
                    Box(
                        modifier = Modifier
                            .width(35.dp)
                            .height(5.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(colorResource(id = R.color.gray))
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // getDimension returns pixels, and dividing by scaledDensity turns them back
                    // into an sp-sized number; for example, 48 px at a scaled density of 3.0 gives
                    // a text size of 16.
                    MyTextView(
                        text = title,
                        textSize = parentActivity.resources.getDimension(R.dimen.search_header) / parentActivity.resources.displayMetrics.scaledDensity,
                        textColor = colorResource(id = R.color.main_BlackColor),
                        textFont = "Commissioner-Regular.ttf"
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Scrollable LazyColumn of RollupUserItems
                    // Nested scroll lets the bottom sheet move when the list reaches its top
                    val hasItems = viewModel.siteRollupUserList.isNotEmpty()
                    val initialLoad = viewModel.isInitialLoad

                    // The body comes from two view model values. With no users and initialLoad
                    // true, placeholder rows are shown; with no users and initialLoad false, the
                    // no-data message is shown. With any users, the real list is shown whatever
                    // initialLoad says; for example, a list that is still empty after loading ends
                    // shows the message.
                    if (initialLoad && !hasItems) {

                        LazyColumn(
                            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                        ) {
                            // The count is fixed at eight, whatever number of users later arrives.
                            items(8) { // Shows skeleton rows as empty cards
                                ShimmerItem()
                            }
                        }
                    } else if (!initialLoad && !hasItems) {
                        // fillMaxSize with 40 dp vertical padding places the message centered
                        // horizontally near the top of the sheet's remaining space.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(vertical = 40.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Taken from a string resource, so the text follows the device locale.
                            MyTextView(
                                text = stringResource(R.string.NoDataAvailableYet),
                                fontWeight = FontWeight.W500,
                                textSize = 14f,
                                textColor = colorResource(R.color.black))
                        }
                    } else {
                        // The bottom content padding equals the navigation bar inset, so the last
                        // row can scroll clear of the system navigation bar; the placeholder list
                        // above has no such padding.
                        LazyColumn(
                            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                            contentPadding = androidx.compose.foundation.layout.PaddingValues(
                                bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                            )
                        ) {
                            // No key is given, so rows are identified by position alone and a
                            // reordered list rebinds each row to whatever user now sits at its
                            // index.
                            items(viewModel.siteRollupUserList.size) { index ->
                                val user = viewModel.siteRollupUserList[index]
                                RollupUserItem(
                                    engageUser = user,
                                    index = index,
                                    shape = RoundedCornerShape(8.dp),
                                    parentActivity = parentActivity
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one user as an elevated card row holding an avatar, a name and title column, and a
 * more-info button, with the card's corners taken from shape.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RollupUserItem(
    engageUser: EngageUser,
    index: Int,
    shape: RoundedCornerShape,
    parentActivity: BaseActivity
) {
    Card(
        modifier = Modifier
            .padding(horizontal = 10.dp, vertical = 0.dp)
            .fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.cardWhite)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,

        ) {
            // The initials and the background color both come from the name, so two users with the
            // same name get the same placeholder avatar; the badge is shown only when userType
            // equals "C".
            UserProfileImage(
                initials = UVHelper.getInitials(engageUser.name),
                bgColor = UVHelper.getProfileColor(engageUser.name),
                imageUrl = engageUser.imageUrl,
                size = 40.dp,
                isShowBadge = engageUser.userType == "C",
                onClick = {
                    Utility.openProfileScreen(parentActivity, engageUser.id)
                }
            )
            // The text column after this spacer has weight 1f, so it fills the width the avatar
            // and button leave and pushes the button to the row's end.
            Spacer(modifier = Modifier.width(10.dp))
            // Text block: name, position
            Column(
                verticalArrangement = Arrangement.Center,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            ) {

                // The name is kept to one ellipsized line so that a long name cannot make the row
                // taller.
                MyTextView(
                    text = engageUser.name,
                    textColor = colorResource(id = R.color.black),
                    textSize = 14f,
                    fontWeight = FontWeight.W500,
                    maxLines = 1,
                    softWrap = false,
                    isEnableEllipsis = true,
                )
                // The title and its 5 dp spacer appear only for a non-null, non-empty title, so
                // users without one get a shorter row with the name vertically centered.
                if (!engageUser.title.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(5.dp))
                    MyTextView(
                        text = engageUser.title,
                        textColor = colorResource(id = R.color.black),
                        textSize = 12f,
                        fontWeight = FontWeight.W500,
                    )
                }
            }
            Spacer(modifier = Modifier.width(5.dp))
            // A transparent, zero-elevation button with no content padding, so it reads as a text
            // link; its width wraps the label up to 175 dp and its height is fixed at 30 dp.
            Button(
                onClick = {

                    // The user's details are the info tab their profile opens on.
                    Utility.openProfileScreen(parentActivity, engageUser.id)
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = colorResource(R.color.black)
                ),
                shape = RoundedCornerShape(6.dp),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                modifier = Modifier
                    .height(30.dp)
                    .padding(horizontal = 0.dp)
                    .wrapContentWidth()
                    .widthIn(max = 175.dp),
                contentPadding = PaddingValues(0.dp)
            ) {
                // An arrow is appended to the localized more_info string.
                MyTextView(
                    text = stringResource(R.string.more_info) + " →",
                    fontWeight = FontWeight.W500,
                    maxLines = 1,
                    lineHeight = 20.sp,
                    textSize = 12f,
                    textColor = colorResource(id = R.color.black),
                )
            }
        }
    }
}



/**
 * Draws a placeholder card laid out like a RollupUserItem: a 40 dp circle, two text bars of 100
 * and 150 dp, and an 80 by 30 dp block where the button sits, all filled with shimmerColor.
 */
@Composable
fun ShimmerItem (){
    // Unlike real rows, each placeholder card gets 10 dp of vertical card padding plus 20 dp below
    // it, so placeholder rows sit further apart than user rows.
    Column(modifier = Modifier.padding(bottom = 20.dp)) {
        Card(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 10.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(id = R.color.cardWhite)
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Profile image placeholder
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(colorResource(id = R.color.shimmerColor))
                )
                Spacer(modifier = Modifier.width(10.dp))
                Column(
                    verticalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                ) {
                    Box(
                        modifier = Modifier
                            .width(100.dp)
                            .height(20.dp)
                            .background(
                                color = colorResource(id = R.color.shimmerColor),
                                shape = RoundedCornerShape(4.dp)
                            )
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(
                        modifier = Modifier
                            .width(150.dp)
                            .height(20.dp)
                            .background(
                                color = colorResource(id = R.color.shimmerColor),
                                shape = RoundedCornerShape(4.dp)
                            )
                    )
                }
                Spacer(modifier = Modifier.width(5.dp))
                Box(
                    modifier = Modifier
                        .height(30.dp)
                        .width(80.dp)
                        .background(
                            color = colorResource(id = R.color.shimmerColor),
                            shape = RoundedCornerShape(6.dp)
                        )
                )
            }
        }
    }


}
