/*
 * A shared TextWatcher whose type code picks which screen it serves; each branch casts target to
 * that screen's class. Depending on the code, it marks forms dirty, enables or selects send and
 * submit buttons, stores compose drafts, refilters lists or tracks a to-do title edit.
 * afterTextChanged and onTextChanged each handle their own subset of codes. Codes 3 and 7 run the
 * same logic in both, so that work happens twice per edit, and beforeTextChanged does nothing.
 */
package com.ms.engage.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.ToDoItem;
import com.ms.engage.widget.MAToolBar;

import filters.AdapterFilter;
import ms.imfusion.model.MConversation;

public final class FormTextWatcher implements TextWatcher {
    private final void onAfterTextEventA(Editable editable) {
    }
    private final void onAfterTextEventB(Editable editable) {
    }
    private final void onAfterTextEventC(Editable editable) {
    }
    private final void onAfterTextEventD(Editable editable) {
    }
    private final void onAfterTextEventE(Editable editable) {
    }
    private final void onAfterTextEventF(Editable editable) {
    }
    private final void onAfterTextEventG(Editable editable) {
    }
    private final void onBeforeTextEventA(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onBeforeTextEventB(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventH(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventI(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventJ(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventK(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventL(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventM(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventN(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventO(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventP(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventQ(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventR(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventS(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventT(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventU(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventV(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventW(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventX(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventY(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final void onTextEventZ(CharSequence charSequence, int i, int i2, int i3) {
    }
    private final int type;
    /**
     * The screen the branch acts on. If its class does not match the branch for type, the cast
     * throws ClassCastException on the first edit.
     */
    private final Object target;

    @Override
    public void afterTextChanged(Editable editable) {
        switch (type) {
            case 0:
            case 1:
                break;
            case 2:
                ((BaseEditProfileFragment) this.target).isDirty = true;
                break;
            case 3: {
                DocumentCommentListView listView = (DocumentCommentListView) this.target;
                // Reads the comment field itself rather than the editable. Whitespace-only text
                // counts as empty, so the send button is deselected and its click listener
                // removed.
                if (listView.commentInput.getText().toString().trim().isEmpty()) {
                    listView.sendButton.setSelected(false);
                    listView.sendButton.setOnClickListener(null);
                } else {
                    listView.sendButton.setSelected(true);
                    listView.sendButton.setOnClickListener((View.OnClickListener) listView.listenerRef.get());
                }
                return;
            }
            case 4: {
                ForgotPasswordScreenOld screen = (ForgotPasswordScreenOld) this.target;
                String first = ComposeModifierHelpers.textOf(screen.loginIdEdit);
                String second = ComposeModifierHelpers.textOf(screen.domainUrlEdit);
                // Submit is enabled only when both login id and domain URL are non-empty, and the
                // same editor action handler is then attached to both fields. Clearing either
                // field disables submit but leaves the handlers attached.
                if (first.length() != 0 && second.length() != 0) {
                    screen.submitButton.setEnabled(true);
                    TextView firstInput = screen.loginIdEdit;
                    EditorActionHandler handler = screen.editorActionListener;
                    firstInput.setOnEditorActionListener(handler);
                    screen.domainUrlEdit.setOnEditorActionListener(handler);
                } else {
                    screen.submitButton.setEnabled(false);
                }
                return;
            }
            case 5: {
                // Codes 5 and 6 refresh a colleague list with the trimmed text, so leading or
                // trailing spaces do not change the query.
                String query = editable.toString().trim();
                ((MAColleagueListForShare) this.target).refreshColleaguesView(query);
                return;
            }
            case 6: {
                String query = editable.toString().trim();
                ((MAColleagueTeamShare) this.target).refreshColleaguesView(query);
                return;
            }
            case 7: {
                MAComposeScreen screen = (MAComposeScreen) this.target;
                String message = screen.messageInput.getText().toString().trim();
                MConversation conv = screen.conv;
                if (conv != null) {
                    // When a conversation exists, the trimmed message is saved as its typed draft.
                    // The send button is selected whenever that text is non-empty, and it is
                    // tagged "send" in every case.
                    conv.chatTypedMessage = message;
                }
                screen.sendButton.setSelected(message.length() != 0);
                screen.sendButton.setTag("send");
                return;
            }
            case 12: {
                // Unlike the other branches, this test is not trimmed, so whitespace alone counts
                // as text for the share screen. After updateShareState, control falls through into
                // the shared return of codes 8 to 11.
                boolean hasText = !editable.toString().isEmpty();
                ShareScreen shareScreen = (ShareScreen) this.target;
                shareScreen.hasText = hasText;
                shareScreen.updateShareState();
            }
            case 8:
            case 9:
            case 10:
            case 11:
                return;
            case 13:
                // Code 13 compares the trimmed title with originalItem.title but stores the
                // untrimmed text. For example, with original "Buy milk", typing " Buy milk "
                // compares equal and changes nothing. Typing "Buy milk!" sets editing, rebuilds
                // the toolbar and saves the new title.
                if (!editable.toString().trim().isEmpty()) {
                    String title = editable.toString().trim();
                    ToDoDetailsActivity activity = (ToDoDetailsActivity) this.target;
                    if (!title.equals(activity.originalItem.title)) {
                        activity.editing = true;
                        activity.setupToolbar();
                        activity.editedItem.title = editable.toString();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int type = this.type;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int index = 0;
        Object target = this.target;
        switch (type) {
            // Codes 0 and 1 set their flags on every change, even when the text ends up the same
            // as before.
            case 0:
                ((AddEditToDoSectionFragment) target).isDirty = true;
                return;
            case 1:
                ((AdvancedTaskDetails) target).hasChanges = true;
                return;
            case 2:
                return;
            case 3: {
                DocumentCommentListView listView = (DocumentCommentListView) target;
                if (listView.commentInput.getText().toString().trim().isEmpty()) {
                    listView.sendButton.setSelected(false);
                    listView.sendButton.setOnClickListener(null);
                    return;
                }
                listView.sendButton.setSelected(true);
                listView.sendButton.setOnClickListener((View.OnClickListener) listView.listenerRef.get());
                return;
            }
            case 4:
            case 5:
            case 6:
                return;
            case 7: {
                MAComposeScreen screen = (MAComposeScreen) target;
                String message = screen.messageInput.getText().toString().trim();
                MConversation conv = screen.conv;
                if (conv != null) {
                    conv.chatTypedMessage = message;
                }
                // index is still 0 here, so the button is selected exactly when the trimmed
                // message is non-empty, matching afterTextChanged.
                screen.sendButton.setSelected(message.length() != 0 ? true : index != 0);
                screen.sendButton.setTag("send");
                return;
            }
            case 8:
                // Enables the name screen's toolbar action only for non-blank text. A missing
                // toolbar or action button skips the update.
                if (charSequence != null) {
                    MAToolBar toolBar = ((NameConvScreen) target).toolBar;
                    if (toolBar != null) {
                        View actionButton = toolBar.getActionButton();
                        if (actionButton != null) {
                            if (charSequence.toString().trim().length() > 0) {
                                actionButton.setEnabled(true);
                            } else {
                                actionButton.setEnabled(false);
                            }
                        }
                    }
                }
                return;
            case 9: {
                PostCommentListView listView = (PostCommentListView) target;
                if (listView.composeEditText.getText().toString().trim().length() == 0) {
                    listView.sendButtonLayout.setSelected(false);
                    listView.sendButtonLayout.setOnClickListener(null);
                } else {
                    listView.sendButtonLayout.setSelected(true);
                    // Code 9 mirrors code 3 for the post comment field, but installs the object
                    // held by activityRef as the click listener.
                    listView.sendButtonLayout.setOnClickListener((View.OnClickListener) listView.activityRef.get());
                }
                return;
            }
            case 10:
                if (charSequence != null) {
                    SelectIdeaCampaign campaign = (SelectIdeaCampaign) target;
                    IdeaCampListAdapter campaignAdapter = campaign.adapter;
                    if (campaignAdapter != null) {
                        // Restores the adapter's data from filterCampaigns(campaigns), then
                        // filters it by the trimmed text through an AdapterFilter with code 1.
                        // Nothing happens until the adapter exists.
                        campaignAdapter.setData(campaign.filterCampaigns(campaign.campaigns));
                        IdeaCampListAdapter filterAdapter = campaign.adapter;
                        filterAdapter.getClass();
                        new AdapterFilter(1, filterAdapter).filter(charSequence.toString().trim());
                    }
                }
                return;
            case 11:
                if (charSequence != null) {
                    SelectProjectTaskMileStone stone = (SelectProjectTaskMileStone) target;
                    ProjectTaskMileStoneAdapter mileStoneAdapter = stone.mileStoneAdapter;
                    if (mileStoneAdapter != null) {
                        // Resets the adapter to the full milestone list, then filters it by the
                        // trimmed text.
                        mileStoneAdapter.setItems(stone.mileStones);
                        ProjectTaskMileStoneAdapter filterAdapter = stone.mileStoneAdapter;
                        filterAdapter.getClass();
                        new SelectProjectTaskMileStone$SelectProjectTaskMileStoneAdapter$MyFilter(filterAdapter)
                                .filter(charSequence.toString().trim());
                    }
                }
                return;
            case 12:
            case 13:
                break;
            default: {
                int length = charSequence.length();
                ToDoListActivityOld old = (ToDoListActivityOld) target;
                if (length > 0) {
                    old.filteredItems.clear();
                    for (; index < old.allItems.size(); index++) {
                        if (old.allItems.get(index) instanceof ToDoItem && ((ToDoItem) old.allItems.get(index)).title.toLowerCase()
                                .contains(charSequence.toString().toLowerCase())) {
                            old.filteredItems.add((ToDoModel) old.allItems.get(index));
                        }
                    }
                    old.showList(true);
                    break;
                }
                int mine = ToDoListActivityOld.MINE;
                old.showList(false);
                break;
            }
        }
    }

    /**
     * Arguments come in this order: target first, then the type code.
     */
    public FormTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
