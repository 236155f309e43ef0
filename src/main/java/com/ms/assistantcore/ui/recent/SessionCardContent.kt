/*
 * Draws one session card. The whole card flips itemExpandedState on a long press and calls
 * onCardClick on a tap. It shows the assistant's avatar and the conversation name, an overflow
 * button with an Edit and Delete menu, and a thin bottom divider. Every flag is a MutableState
 * owned by the caller, and the card only flips it. The menu actions close the menu and flip
 * editDialogShow or deleteDialogShow, so the caller must watch those states and show the dialogs.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.assistantcore.R
import com.ms.assistantcore.nw.model.Session
import com.ms.assistantcore.nw.repository.AssistantRepository
import com.ms.assistantcore.ui.assistant.AssistantImage

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ColumnScope.SessionCardContent(
    itemExpandedState: MutableState<Boolean>,
    session: Session,
    onCardClick: (Session) -> Unit,
    menuExpandedState: MutableState<Boolean>,
    editDialogShow: MutableState<Boolean>,
    deleteDialogShow: MutableState<Boolean>
) {
    // The Box stacks the row, the overflow button and a 0.4dp divider. contentAlignment TopStart
    // places only the row, while the button and divider set their own positions with align.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                onLongClick = { itemExpandedState.value = !itemExpandedState.value },
                onClick = { onCardClick(session) }
            ),
        contentAlignment = Alignment.TopStart
    ) {

        // The two paddings add up: 8dp on each side plus 5dp more at the top (13dp) and 15dp more
        // at the end (23dp).
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(8.dp)
                .padding(top = 5.dp, end = 15.dp)
        ) {
            // When master has no entry for chatbotId, assistant is null. The image then gets an
            // empty icon string and null properties instead of failing.
            val assistant = AssistantRepository.master[session.chatbotId]
            AssistantImage(
                iconImage = assistant?.icon ?: "",
                property = assistant?.iconProperties,
                size = 36.dp,
                fontSize = 14.sp,
                padding = 10.dp,
            )
            Text(
                text = session.conversationName,
                modifier = Modifier.padding(start = 8.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(R.color.textColor),
                fontSize = 17.sp
            )
        }

        // The button sits at CenterEnd, over the same Box as the row, and each tap flips the
        // menu's expanded state.
        IconButton(
            onClick = { menuExpandedState.value = !menuExpandedState.value },
            modifier = Modifier.align(Alignment.CenterEnd)
        ) {
            // The 10dp offset moves the drawn icon to the right without changing the space the
            // button takes in layout.
            Icon(
                Icons.Outlined.MoreVert, "Localized description",
                modifier = Modifier
                    .height(20.dp)
                    .width(20.dp)
                    .offset(x = 10.dp),
                tint = colorResource(R.color.textColorSecondary)
            )

            // Placing the DropdownMenu inside the IconButton anchors it to the button.
            // onDismissRequest toggles rather than sets false, which works because a dismissal
            // only comes while the menu is open. Each item's own onClick is empty; the real action
            // is the MenuToggleAction passed to MenuActionItem, with mode 0 for edit and 1 for
            // delete.
            DropdownMenu(
                expanded = menuExpandedState.value,
                onDismissRequest = { menuExpandedState.value = !menuExpandedState.value },
                modifier = Modifier.background(colorResource(R.color.whiteCard))
            ) {

                // Edit Action
                DropdownMenuItem(text = {
                    MenuActionItem(
                        title = stringResource(R.string.assistant_edit),
                        drawableId = R.drawable.ic_edit,
                        onClick = MenuToggleAction(menuExpandedState, editDialogShow, 0)
                    )
                }, onClick = {})


                // Delete Action

                DropdownMenuItem(
                    text = {
                        MenuActionItem(
                                title = stringResource(R.string.delete),
                                drawableId = R.drawable.ic_delete,
                                onClick = MenuToggleAction(menuExpandedState, deleteDialogShow, 1)
                                )
                    },
                    onClick = {}
                )
            }
        }

        // Divider line
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.4.dp)
                .align(Alignment.BottomCenter),
            color = colorResource(R.color.dividerColor)
        )
    }
}
