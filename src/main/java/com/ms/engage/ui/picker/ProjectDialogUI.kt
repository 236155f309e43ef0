/*
 * Shows a full-screen team picker built with Compose. SelectProjectScreen unpacks a dialog object
 * into ProjectDialogUI. ProjectDialogUI copies the dialog's settings and the host's current picks
 * into a SelectProjectViewModel, then draws a Cancel/Done bar, a search field and the list for
 * each PickerStateProject the view model emits. The picked and remaining teams live in the view
 * model, and the rows hold no selection of their own; they only report which team was tapped and
 * whether it was in the picked list. onProjectSelected turns such a tap into either an immediate
 * hand-back to the host or an add or remove within the selection limit.
 */
package com.ms.engage.ui.picker

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Cache.Project
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.picker.viewmodel.PickerStateProject
import com.ms.engage.ui.picker.viewmodel.SelectProjectCallBack
import com.ms.engage.ui.picker.viewmodel.SelectProjectViewModel
import com.ms.engage.utils.UiUtility

/** The team picker of [dialog], with its arguments. */
@Composable
fun SelectProjectScreen(onClose: () -> Unit, dialog: SelectProjectDialog) {
    // The arguments are positional and several share a type (Boolean, String), so their order must
    // match ProjectDialogUI's parameter list; a swap would still compile and silently mix up the
    // settings.
    ProjectDialogUI(
        onClose, dialog.team, dialog.action, dialog.ccTeam, dialog.projectID, dialog.myTeam, dialog.shareInIdea,
        dialog.serverSearchOn, dialog.maxSelectionCount, dialog.originalTeamIds, dialog.fromPost,
    )
}

/** What a tap on a team in the picker does. */
object ProjectSelectionActions {

    /**
     * [project] was tapped; [isSelected] says it is among the picked ones. Nothing happens while
     * the picker is disabled. With one choice the team goes to the host (a
     * [SelectProjectCallBack]) and the picker closes; otherwise it moves between the picked and
     * the other teams, at most [maxSelection] picked (more shows the limit alert).
     */
    fun onProjectSelected(
        isEnabled: Boolean,
        context: Context,
        allowMulti: Boolean,
        closeDialog: () -> Unit,
        viewModel: SelectProjectViewModel,
        maxSelection: Int,
        isSelected: Boolean,
        project: Project,
    ) {
        // A disabled picker ignores the tap in both single and multiple mode.
        if (!isEnabled) return
        if (!allowMulti) {
            // Single choice hands back a one-item list together with the view model's forCCTeam
            // flag. If no SelectProjectCallBack host is found, nothing is handed back, but the
            // picker still closes.
            context.findHost<SelectProjectCallBack>()?.setSelectedProjectList(arrayListOf(project), viewModel.forCCTeam)
            closeDialog()
            return
        }
        // Removal is tested before the limit, so a picked team can always be unpicked. With
        // maxSelection 5 and 5 teams picked, tapping a picked team removes it, while tapping
        // another team shows the alert and adds nothing.
        if (isSelected) {
            viewModel.removeProject(project)
        } else if (viewModel.selectedProject.size >= maxSelection) {
            // The alert needs a BaseActivity host; without one, the over-limit tap does nothing.
            context.findHost<BaseActivity>()?.let {
                UiUtility.showAlertDialog(
                    it,
                    it.getString(R.string.str_max_project_limit_reached_title),
                    it.getString(R.string.str_max_project_limit_reached_message),
                )
            }
        } else {
            viewModel.addProject(project)
        }
    }
}

/**
 * Picks teams of the kind [team] for [action] (100 picks several, at most [maxSelectionCount];
 * other actions pick one): the host's picks (or the teams in [originalTeamIds], comma-separated)
 * under "Selected", the rest under "All" without the team [projectID], a search that asks the
 * server when [serverSearchOn]. Done hands the picks back with [ccTeam].
 */
@Composable
fun ProjectDialogUI(
    onClose: () -> Unit,
    team: String,
    action: Int,
    ccTeam: Boolean,
    projectID: String,
    myTeam: Boolean,
    shareInIdea: Boolean,
    serverSearchOn: Boolean,
    maxSelectionCount: Int,
    originalTeamIds: String,
    fromPost: Boolean,
) {
    val context = LocalContext.current
    // Looked up once and kept until the context changes, rather than on every recomposition.
    val host = remember(context) { context.findHost<SelectProjectCallBack>() }
    // viewModel() returns the instance kept by the nearest ViewModelStoreOwner, so it outlives
    // recomposition and may still hold picks from an earlier opening; the effect below clears
    // them.
    val viewModel: SelectProjectViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()
    var query by remember { mutableStateOf("") }
    // Only action 100 allows several picks; every other action value means a single choice.
    val allowMulti = action == 100
    // Runs again only when action or team changes, and the other arguments are read at that
    // moment. Every field is assigned before updatedProject() runs at the end.
    LaunchedEffect(action, team) {
        viewModel.action = action
        viewModel.whichTeam = team
        viewModel.forCCTeam = ccTeam
        viewModel.projectID = projectID
        viewModel.isMyTeam = myTeam
        viewModel.shareInIdea = shareInIdea
        viewModel.isFromPost = fromPost
        viewModel.selectedProject.clear()
        // The host's current picks take priority; originalTeamIds is used only when the host gave
        // none.
        host?.let { viewModel.selectedProject.addAll(it.getSelectedProjectList()) }
        if (viewModel.selectedProject.isEmpty() && originalTeamIds.isNotEmpty()) {
            // For "12, 34,,56" the split gives "12", " 34", "" and "56". Trimming and dropping
            // blanks leaves 12, 34 and 56, and any id the cache cannot resolve is dropped by
            // mapNotNull.
            originalTeamIds.split(",").map { it.trim() }.filter { it.isNotEmpty() }
                .mapNotNull { MATeamsCache.getProject(it) }
                .forEach { viewModel.selectedProject.add(it) }
        }
        // Called last, once the picked list holds its final contents.
        viewModel.updatedProject()
    }
    // Rebuilt on each recomposition; rows call it with whether the team was in the picked list and
    // the team itself.
    val onTap = ProjectSelectionListener(true, context, allowMulti, onClose, viewModel, maxSelectionCount, 0)
    Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.white))) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Cancel closes without handing anything back.
            TextButton(onClick = onClose) { Text(stringResource(R.string.str_cancel)) }
            if (allowMulti) {
                // Done exists only in multiple mode; in single mode the tap itself hands the team
                // back and closes.
                TextButton(onClick = ProjectLimitCheck(context, viewModel, maxSelectionCount, ccTeam, onClose)) {
                    Text(stringResource(R.string.str_done), fontWeight = FontWeight.Bold)
                }
            }
        }
        // Each keystroke updates the text and starts a new search, passing serverSearchOn through.
        OutlinedTextField(
            value = query,
            onValueChange = {
                query = it
                viewModel.searchUser(it, serverSearchOn)
            },
            placeholder = { Text(stringResource(R.string.str_search)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        )
        // A server search shows the same spinner as the first load. ShowProject and
        // SearchedProject draw the same list, and EMPTY leaves only the bar and the search field.
        when (val current = state) {
            is PickerStateProject.Loading, is PickerStateProject.SearchingProjectOnServer ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            is PickerStateProject.ShowProject -> ProjectList(current.selectedList, current.other, allowMulti, onTap)
            is PickerStateProject.SearchedProject -> ProjectList(current.selectedList, current.other, allowMulti, onTap)
            is PickerStateProject.EMPTY -> {}
        }
    }
}

/**
 * Each section appears only when it has teams. Whether a row looks ticked comes from which list it
 * is in, not from any state in the row.
 */
@Composable
private fun ProjectList(selected: List<Project>, other: List<Project>, allowMulti: Boolean, onTap: (Boolean, Project) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        if (selected.isNotEmpty()) {
            item { HeaderUI(stringResource(R.string.str_selected)) }
            items(selected.size) { index -> ProjectRow(selected[index], true, allowMulti, onTap) }
        }
        if (other.isNotEmpty()) {
            item { HeaderUI(stringResource(R.string.all)) }
            items(other.size) { index -> ProjectRow(other[index], false, allowMulti, onTap) }
        }
    }
}

@Composable
private fun ProjectRow(project: Project, selected: Boolean, allowMulti: Boolean, onTap: (Boolean, Project) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onTap(selected, project) }.padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row and its control send the same tap. The new value the Checkbox offers is ignored,
        // so the tick changes only when the view model moves the team to the other list.
        if (allowMulti) Checkbox(checked = selected, onCheckedChange = { onTap(selected, project) })
        else RadioButton(selected = selected, onClick = { onTap(selected, project) })
        // A team with no name shows as a blank row.
        Text(text = project.name ?: "", fontSize = 15.sp, color = colorResource(R.color.black))
    }
    HorizontalDivider()
}
