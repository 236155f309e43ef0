/*
 * Receives each search string from a flow. While the view model is not already searching, it saves
 * the string as the view model's search text, starts one server search and switches the picker's
 * UI state to SearchingPeople. A colleague search runs when there is no project or an invite flow
 * is active; otherwise a chat-mention search runs, scoped to the project.
 */
package com.ms.engage.ui.picker.viewmodel;

import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.RequestUtility;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ms.imfusion.model.MModel;

public final class SearchQueryCollector implements FlowCollector<String> {
    public final SelectPeopleViewModel viewModel;

    public SearchQueryCollector(SelectPeopleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(String str, Continuation<? super Unit> continuation) {
        String it = str;
        // While a search is in progress the string is dropped, not even stored as searchText, and
        // emit just returns Unit.
        boolean searching = this.viewModel.searching;
        if (!searching) {
            this.viewModel.searchText = it;
            if (this.viewModel.getProject() == null || this.viewModel.isChatInviteFlow() || this.viewModel.isInviteFlow()) {
                RequestUtility.sendSearchColleagueRequest(it, this.viewModel, BaseActivity.baseIntsance.get(), false, "");
            } else {
                SelectPeopleViewModel selectPeopleViewModel = this.viewModel;
                MModel project = selectPeopleViewModel.getProject();
                // The project is read again here, and its id is passed as null if that read comes
                // back empty.
                RequestUtility.getSearchedChatMentions(selectPeopleViewModel, project == null ? null : project.id, it);
            }
            // The UI state changes after the request call returns and carries the currently
            // selected users into the new state.
            this.viewModel.mutableUiState.setValue(new PickerStatePeople.SearchingPeople(this.viewModel.getSelectedUser()));
        }
        return Unit.INSTANCE;
    }
}
