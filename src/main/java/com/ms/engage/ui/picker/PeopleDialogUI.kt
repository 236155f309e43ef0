/*
 * Compose screens for picking people, backed by SelectPeopleViewModel and the host activity
 * reached through findHost. On entry the view model learns whether this is an invite, gets a copy
 * of the host's picks, and loads the team's people with the self and guest filters. Row taps pass
 * through onTap, which enforces the count cap before handing off to the select action. Done either
 * sends an invite request or writes the picks back to the host. The list draws from uiState and
 * asks the view model for more people when its last row comes into view.
 */
package com.ms.engage.ui.picker

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.ms.engage.Cache.EngageUser
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.picker.viewmodel.PickerStatePeople
import com.ms.engage.ui.picker.viewmodel.SelectPeopleCallBack
import com.ms.engage.ui.picker.viewmodel.SelectPeopleViewModel
import com.ms.engage.widget.MAToast

/** The people picker of [dialog], with its arguments. */
@Composable
fun SelectPeopleScreen(onClose: () -> Unit, dialog: SelectPeopleDialog) {
    PeopleDialogUI(
        onClose, dialog.projectID, dialog.singleChoice, dialog.removeSelfUser, dialog.removeGuestUser,
        dialog.tagValue, dialog.inviteFlow, dialog.chatInviteFlow, dialog.count,
    )
}

/** What a tap on a person in the picker does. */
object SelectPeopleActions {

    /**
     * [user] was tapped; [selected] says it is among the picked ones. With one choice the user is
     * handed to the host (a [SelectPeopleCallBack], under [requestCode]) and the picker closes.
     * Otherwise the user moves between the picked and the other people, and a search in
     * [textField] is cleared so the whole list shows again.
     */
    fun onSelectUser(
        multiSelect: Boolean,
        context: Context,
        requestCode: Int,
        closeDialog: () -> Unit,
        textField: MutableState<String>,
        viewModel: SelectPeopleViewModel,
        selected: Boolean,
        user: EngageUser,
    ) {
        // Single choice leaves the view model's picks unchanged: only the tapped user goes to the
        // host, and the picker closes whether or not a host was found.
        if (!multiSelect) {
            context.findHost<SelectPeopleCallBack>()?.setSelectedList(arrayListOf(user), requestCode)
            closeDialog()
            return
        }
        // selected means the user is drawn under Selected, so a tap there removes the user and a
        // tap under All adds them.
        if (selected) viewModel.removeUser(user) else viewModel.addUser(user)
        // When the field is already empty, the reset is skipped and searchUser is not called.
        if (textField.value.isNotEmpty()) {
            textField.value = ""
            viewModel.searchUser("")
        }
    }
}

/**
 * Picks people: the members of the team [projectID] (everyone when empty or when inviting), the
 * picked ones under "Selected", a search that also asks the server, more people at the end of the
 * list. Done hands the picks to the host ([tag] tells the host which field asked) or, when
 * inviting ([inviteFlow], [chatInviteFlow]), sends the invitation. [count], when a number, caps
 * how many may be picked.
 */
@Composable
fun PeopleDialogUI(
    onClose: () -> Unit,
    projectID: String,
    singleChoice: Boolean,
    removeSelfUser: Boolean,
    removeGuestUser: Boolean,
    tag: Int,
    inviteFlow: Boolean,
    chatInviteFlow: Boolean,
    count: String,
) {
    val context = LocalContext.current
    // Null when no activity in the context chain implements the callback; the picker then starts
    // with no picks, and Done hands them to no one.
    val host = remember(context) { context.findHost<SelectPeopleCallBack>() }
    val viewModel: SelectPeopleViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()
    val query = remember { mutableStateOf("") }
    // A count that does not parse as an Int gives 0, which turns the cap off; "5" caps the picks
    // at 5.
    val limit = count.toIntOrNull() ?: 0
    // Keyed on projectID, so a redraw does not reload the people or reset the picks.
    LaunchedEffect(projectID) {
        viewModel.isInviteFlow = inviteFlow
        viewModel.isChatInviteFlow = chatInviteFlow
        // Cleared before copying, so the picks match the host's list instead of mixing with an
        // earlier run.
        viewModel.selectedUser.clear()
        host?.let { viewModel.selectedUser.addAll(it.getSelectedList()) }
        viewModel.updatedProject(projectID, removeSelfUser, removeGuestUser)
    }
    // Rebuilt on each recomposition with the remembered query state and view model; onTap calls it
    // as select(selected, user).
    val select = SelectUserClickAction(!singleChoice, context, tag, onClose, query, viewModel, 0)
    // The cap blocks only adding. With limit 3 and 3 people picked, a tap under All shows the
    // toast, while a tap under Selected (selected true) still removes. Single choice, and a limit
    // of 0, are never capped.
    val onTap: (Boolean, EngageUser) -> Unit = { selected, user ->
        if (!selected && !singleChoice && limit > 0 && viewModel.selectedUser.size >= limit) {
            // The toast text is the str_max string, a space, and the limit.
            MAToast.makeText(context, context.getString(R.string.str_max) + " " + limit, Toast.LENGTH_SHORT)
        } else {
            select(selected, user)
        }
    }
    Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.white))) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.str_cancel)) }
            // Single choice has no Done button, because a tap picks and closes.
            if (!singleChoice) {
                // picked copies the view model's picks at the moment Done is pressed.
                TextButton(onClick = {
                    val picked = ArrayList(viewModel.selectedUser)
                    if ((inviteFlow || chatInviteFlow) && context.findHost<BaseActivity>() != null) {
                        // An invite is sent only when the context chain holds a BaseActivity, and
                        // the request carries the picked users' ids. Without one, even an invite
                        // flow hands the picks to the host instead.
                        viewModel.sendInviteRemoveRequest(context.findHost<BaseActivity>()!!, ArrayList(picked.map { it.id }), true)
                    } else {
                        host?.setSelectedList(picked, tag)
                    }
                    onClose()
                }) {
                    Text(
                        stringResource(if (inviteFlow || chatInviteFlow) R.string.str_invite else R.string.str_done),
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
        OutlinedTextField(
            value = query.value,
            onValueChange = {
                query.value = it
                viewModel.searchUser(it)
            },
            placeholder = { Text(stringResource(R.string.str_search)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        )
        // ShowPeople is the only state that can load more people, since search results never page.
        // While SearchingPeople, only the picks are listed, with a spinner below them.
        when (val current = state) {
            is PickerStatePeople.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is PickerStatePeople.ShowPeople ->
                PeopleList(current.selectedList, current.other, current.isMoreAvailable, singleChoice, viewModel, onTap)
            is PickerStatePeople.SearchedPeople ->
                PeopleList(current.selectedList, current.other, false, singleChoice, viewModel, onTap)
            is PickerStatePeople.SearchingPeople -> Column {
                PeopleList(current.selectedList, emptyList(), false, singleChoice, viewModel, onTap)
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
            is PickerStatePeople.EMPTY -> {}
        }
    }
}

@Composable
private fun PeopleList(
    selected: List<EngageUser>,
    other: List<EngageUser>,
    hasMore: Boolean,
    singleChoice: Boolean,
    viewModel: SelectPeopleViewModel,
    onTap: (Boolean, EngageUser) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // In single choice the Selected section is never drawn, even when the host passed picks
        // in.
        if (selected.isNotEmpty() && !singleChoice) {
            item { HeaderUI(stringResource(R.string.str_selected)) }
            items(selected.size) { index -> PersonRow(selected[index], true, singleChoice, onTap) }
        }
        if (other.isNotEmpty()) {
            item { HeaderUI(stringResource(R.string.all)) }
            items(other.size) { index -> PersonRow(other[index], false, singleChoice, onTap) }
        }
        if (hasMore) {
            item {
                // The loader row is composed only when the list scrolls to its end. Its effect is
                // keyed on other.size, so fetchMoreUser runs once for each list length and runs
                // again only after a fetch has made the list longer.
                LaunchedEffect(other.size) { viewModel.fetchMoreUser() }
                Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
    }
}

@Composable
private fun PersonRow(user: EngageUser, selected: Boolean, singleChoice: Boolean, onTap: (Boolean, EngageUser) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onTap(selected, user) }.padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // A radio button in single choice and a checkbox otherwise; both call onTap with the row's
        // current state and ignore the control's new value.
        if (singleChoice) RadioButton(selected = selected, onClick = { onTap(selected, user) })
        else Checkbox(checked = selected, onCheckedChange = { onTap(selected, user) })
        // The account icon shows while the image loads and when loading fails.
        AsyncImage(
            model = user.imageUrl,
            modifier = Modifier.size(32.dp).clip(CircleShape),
            contentDescription = stringResource(R.string.desc_image),
            placeholder = painterResource(id = R.drawable.ic_account_circle_black),
            error = painterResource(id = R.drawable.ic_account_circle_black),
        )
        Column {
            Text(text = user.name ?: "", fontSize = 15.sp, color = colorResource(R.color.black))
            val info = user.additionalInfo
            // The second line appears only when additionalInfo has text.
            if (!info.isNullOrEmpty()) Text(text = info, fontSize = 12.sp, color = colorResource(R.color.gray_txt))
        }
    }
    HorizontalDivider()
}
