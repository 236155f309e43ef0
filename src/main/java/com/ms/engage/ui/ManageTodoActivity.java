/*
 * Hosts a screen for managing to-do sections, with a section list fragment added at creation and
 * an add/edit fragment opened on top of it. Toolbar taps, the back key and the home button all
 * pass through handleBackPress or onClick. Those decide whether to save, to show a discard dialog,
 * to return to the list or to finish. Cache responses for request types 448 to 451 dismiss the
 * progress dialog tagged "101", and on success they run the same back handling. The selectedUsers
 * list is shared with the people picker through SelectPeopleCallBack.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.ToDoItem;
import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.R;
import com.ms.engage.ui.picker.viewmodel.SelectPeopleCallBack;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class ManageTodoActivity extends EngageBaseActivity
        implements SelectPeopleCallBack {
    /**
     * Set in onMAMCreate and used as the context for dialogs, the toolbar and requests, so it is
     * null before creation.
     */
    public WeakReference<ManageTodoActivity> activityRef;
    public MAToolBar toolBar;
    /**
     * The section being edited, where null means a new one; updateHeaderBar picks its title from
     * it and sendDeletedRequest deletes it.
     */
    public ToDoItem.Priority priority;
    /**
     * Set right after the discard dialog is shown: true when the editor was dirty, false when the
     * list was.
     */
    public boolean discardFromEdit;
    /**
     * Filled from the edited priority, replaced by setSelectedList, and handed to the picker only
     * as a copy.
     */
    public final ArrayList<EngageUser> selectedUsers = new ArrayList<>();

    public final void showManageSections() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        Fragment manageTodoFragment =
                fragmentManager.findFragmentByTag(ManageToDoSectionsFragment.TAG);
        Fragment addEditFragment =
                fragmentManager.findFragmentByTag(AddEditToDoSectionFragment.TAG);

        if (manageTodoFragment != null) {
            fragmentManager.beginTransaction().show(manageTodoFragment).commit();
            // The list stays resumed under the editor, so it shows the saved sections from the cache here.
            ManageToDoSectionsFragment sections = (ManageToDoSectionsFragment) manageTodoFragment;
            if (sections.adapter != null) {
                sections.priorities = ToDosCache.getToDoPriority();
                sections.adapter.setData(sections.priorities);
                sections.adapter.notifyDataSetChanged();
            }
        }

        // commitNow applies the removal at once, before popBackStack queues the pop of the
        // editor's back-stack entry.
        fragmentManager.beginTransaction().remove(addEditFragment).commitNow();
        fragmentManager.popBackStack();
        // Back to manage mode without the save tick, so only the add button shows.
        updateHeaderBar(true, false);
    }

    /**
     * Both fragments are added with addToBackStack, so a count above 1 means the editor entry sits
     * on the list entry. For example, with only the list open the count is 1, the else branch
     * runs, and the activity finishes unless the list is dirty.
     */
    public final void handleBackPress() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int backstackCount = fragmentManager.getBackStackEntryCount();

        Fragment addEditFragment =
                fragmentManager.findFragmentByTag(AddEditToDoSectionFragment.TAG);

        if (backstackCount > 1 && addEditFragment != null && addEditFragment.isVisible()) {
            // Unsaved editor changes stop the navigation here and wait on the dialog.
            if (((AddEditToDoSectionFragment) addEditFragment).isDirty) {
                showDiscardDialog();
                discardFromEdit = true;
                return;
            }

            showManageSections();
        } else {
            Fragment manageTodoFragment =
                    fragmentManager.findFragmentByTag(ManageToDoSectionsFragment.TAG);

            if (manageTodoFragment != null) {
                if (((ManageToDoSectionsFragment) manageTodoFragment).isDirty) {
                    showDiscardDialog();
                    discardFromEdit = false;
                    return;
                }
            }

            // Reached only when neither fragment holds unsaved changes.
            setResult(RESULT_OK);
            isActivityPerformed = true;
            finish();
        }
    }

    public final void showDiscardDialog() {
        // Both the yes and no buttons are looked up by id in the dialog layout that UiUtility
        // returns.
        AppCompatDialog discardChange = UiUtility.getDialogBox(
                activityRef.get(), activityRef.get(), R.string.discard, R.string.str_cancel_edit_text);
        discardChange.findViewById(R.id.signout_yes_btn_id).setOnClickListener(new ConfirmDiscardListener(7, this, discardChange));
        discardChange.findViewById(R.id.signout_no_btn_id).setOnClickListener(new DialogDismissListener2(discardChange, 1));
        discardChange.show();
    }

    /**
     * Opens the editor for the given priority, or for a new section when it is null. The share
     * list is copied so that changes to selectedUsers leave priority.shareUsersList untouched.
     */
    public void addEditToDoHeaderFragment(ToDoItem.Priority priority) {
        this.priority = priority;
        selectedUsers.clear();
        if (priority != null && priority.shareUsersList != null) {
            selectedUsers.addAll(new ArrayList<>(priority.shareUsersList));
        } else {
            selectedUsers.addAll(new ArrayList<>());
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment addEditFragment =
                fragmentManager.findFragmentByTag(AddEditToDoSectionFragment.TAG);

        // On first use the editor is added to the back stack and the header switches to edit mode.
        // Later calls only show the existing editor and hide the list, without updating the
        // header.
        if (addEditFragment == null) {
            addEditFragment = new AddEditToDoSectionFragment();
            fragmentManager.beginTransaction().add(R.id.container, addEditFragment, AddEditToDoSectionFragment.TAG).addToBackStack(AddEditToDoSectionFragment.TAG).commit();
            updateHeaderBar(false, false);
        } else {
            fragmentManager.beginTransaction().show(addEditFragment).commit();
            Fragment manageToDoSections =
                    fragmentManager.findFragmentByTag(ManageToDoSectionsFragment.TAG);

            fragmentManager.beginTransaction().hide(manageToDoSections).commit();
        }
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        // The base class gets the first chance, and this method acts only on responses it left
        // unhandled.
        MResponse response = super.cacheModified(transaction);
        int requestType = transaction.requestType;

        if (!response.isHandled) {
            if (response.isError) {
                if (requestType == 448
                        || requestType == 449
                        || requestType == 450
                        || requestType == 451) {
                    // On error two messages go out: what -1 carrying the error string, then what 1
                    // with the request type as arg1 and 4 as arg2.
                    Message message = mHandler.obtainMessage(-1, 0, 0,
                            response.errorString);
                    Message message1 = mHandler
                            .obtainMessage(1, requestType,
                                    4);
                    mHandler.sendMessage(message);
                    mHandler.sendMessage(message1);
                    // Matches the "101" tag used by sendDeletedRequest when it shows the progress
                    // dialog.
                    ProgressDialogHandler.dismiss(activityRef.get(), "101");
                }
            } else {
                if (requestType == 448
                        || requestType == 449
                        || requestType == 450
                        || requestType == 451) {
                    // On success, one message goes out with what 1, the request type and arg2 set
                    // to 3.
                    Message message = mHandler
                            .obtainMessage(1, requestType,
                                    3);
                    mHandler.sendMessage(message);

                    ProgressDialogHandler.dismiss(activityRef.get(), "101");

                    // After a successful request this returns to the list, or finishes the
                    // activity, or shows the discard dialog when a fragment is still dirty.
                    handleBackPress();
                }
            }
        }
        return response;
    }

    @NonNull
    @Override
    public ArrayList<EngageUser> getSelectedList() {
        // A copy, so the picker cannot change selectedUsers directly.
        return new ArrayList<>(selectedUsers);
    }

    @Override
    public void onClick(View view) {
        // The button's tag is compared with the same drawable ids that updateHeaderBar passes to
        // the toolbar: plus opens a new section, tick saves.
        if (view.getId() == R.id.image_action_btn) {
            int tag = (int) view.getTag();
            FragmentManager fragmentManager = getSupportFragmentManager();

            if (tag == R.drawable.action_add) {
                addEditToDoHeaderFragment(null);
            } else if (tag == R.drawable.tick) {
                Fragment addEditFragment =
                        fragmentManager.findFragmentByTag(AddEditToDoSectionFragment.TAG);

                // A visible editor takes precedence, and otherwise the list fragment saves its own
                // changes.
                if (addEditFragment != null && addEditFragment.isVisible()) {
                    ((SaveCallback) addEditFragment).onSave();
                } else {
                    Fragment manageTodoFragment =
                            fragmentManager.findFragmentByTag(ManageToDoSectionsFragment.TAG);

                    if (manageTodoFragment != null) {
                        ((SaveCallback) manageTodoFragment).onSave();
                    }
                }
            }
        } else {
            super.onClick(view);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that unsaved changes can be checked first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.add_edit_team);
        // Must be set before MAToolBar and updateHeaderBar, which both read it.
        activityRef = new WeakReference<>(this);

        Toolbar headerBar = findViewById(R.id.headerBar);
        toolBar = new MAToolBar(activityRef.get(), headerBar);
        findViewById(R.id.bottom_menu).setVisibility(View.GONE);
        updateHeaderBar(true, false);
        // Added to the back stack so the count starts at 1, which handleBackPress uses to tell the
        // list from the editor.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                new ManageToDoSectionsFragment(), ManageToDoSectionsFragment.TAG).addToBackStack(ManageToDoSectionsFragment.TAG).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // The toolbar's up button follows the same path as the back key.
        if (itemId == android.R.id.home) {
            handleBackPress();
            return true;
        }
        return true;
    }

    public void sendDeletedRequest() {
        // Nothing happens without a network connection, and no dialog or message is shown.
        if (Utility.isNetworkAvailable(activityRef.get())) {
            // The "101" tag is dismissed again in cacheModified when the response arrives.
            ProgressDialogHandler.show(activityRef.get(), getString(R.string.processing_str), true, false, "101");
            RequestUtility.deletePriorityRequest(activityRef.get(), activityRef.get().priority);
        }
    }

    @Override
    public void setSelectedList(@NonNull ArrayList<EngageUser> list, int version) {
        Fragment addEditFragment =
                getSupportFragmentManager().findFragmentByTag(AddEditToDoSectionFragment.TAG);

        if (addEditFragment != null) {
            AddEditToDoSectionFragment addEditToDoSectionFragment =
                    (AddEditToDoSectionFragment) addEditFragment;
            addEditToDoSectionFragment.getColleagueList().clear();
            selectedUsers.clear();
            selectedUsers.addAll(new ArrayList<>(list));

            for (EngageUser user : list) {
                addEditToDoSectionFragment.getColleagueList().add(user.id);
            }
            addEditToDoSectionFragment.setSpecificUserName();
        }
    }

    public void updateHeaderBar(boolean isManage, boolean showSaveButton) {
        // Clearing first keeps repeated calls from stacking duplicate buttons.
        toolBar.removeAllActionViews();

        // Manage mode shows the add button, with an optional tick before it. Edit mode always
        // shows the tick, with a "new" or "edit" title chosen by whether priority is null.
        if (isManage) {
            if (showSaveButton) {
                toolBar.setTextAwesomeButtonAction(R.drawable.tick, R.string.far_fa_check, activityRef.get());
            }

            toolBar.setTextAwesomeButtonAction(R.drawable.action_add, R.string.far_fa_plus_circle, activityRef.get());
            toolBar.setActivityName(getString(R.string.str_manage_sections), activityRef.get(), true);
            findViewById(R.id.next_btn).setVisibility(View.VISIBLE);
        } else {
            if (priority == null) {
                toolBar.setTextAwesomeButtonAction(R.drawable.tick, R.string.far_fa_check, activityRef.get());
                toolBar.setActivityName(getString(R.string.str_new_section), activityRef.get(), true);
            } else {
                toolBar.setTextAwesomeButtonAction(R.drawable.tick, R.string.far_fa_check, activityRef.get());
                toolBar.setActivityName(getString(R.string.str_edit_section), activityRef.get(), true);
            }
            findViewById(R.id.next_btn).setVisibility(View.GONE);
        }
    }
}
