package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.ToDoItem;
import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.Transaction;
import com.ms.engage.ui.uac.UACRepoProvider;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.GreaterThanElevenHelper;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.KtExtensionKt;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.TranslationModel;
import com.ms.engage.utils.TranslationUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * Is its own click listener: the section row, the toolbar tick and trash buttons, and the delete
 * dialog's yes/no buttons all arrive in onClick and are told apart by view id and, for toolbar
 * buttons, by view tag.
 */
public class ToDoDetailsActivity extends EngageBaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public ToDoItem originalItem, editedItem;
    public AppCompatDialog deleteDialog;
    public ArrayList priorityList;
    public AlertDialog priorityDialog;
    public MAToolBar toolBar;
    /**
     * dueDateEnabled and priorityLabelEnabled are set in onMAMCreate from a numeric comparison of
     * the stored version, before any view setup reads them.
     */
    public boolean editing,dueDateEnabled = false,priorityLabelEnabled = false;
    /**
     * initialPriorityIndex is the item's section index when the screen opened. On save, a
     * different selectedPriorityIndex makes the result carry action "refresh"; for example,
     * opening at index 2 and picking index 0 gives "refresh".
     */
    public int selectedPriorityIndex = 0,initialPriorityIndex = 0;
    public WeakReference<ToDoDetailsActivity> activityRef;


    public int pendingIndex;

    /**
     * Clears existing action views first so a second call does not stack duplicate buttons. The
     * tick is added only while editing, and the trash button only when the item is not restricted.
     */
    public final void setupToolbar() {
        toolBar.removeAllActionViews();
        toolBar.setActivityName(getString(R.string.feed_details_title), (AppCompatActivity) activityRef.get(), true);

        if (editing) {
            toolBar.setTextAwesomeButtonAction(AppResources.drawable.tick, R.string.far_fa_check, (View.OnClickListener) activityRef.get());
        }

        if (!originalItem.isRestrict) {
            toolBar.setTextAwesomeButtonAction(AppResources.drawable.material_delete, R.string.far_fa_trash, (View.OnClickListener) activityRef.get());
        }
    }
    /**
     * Shared by the hardware back key and the toolbar home arrow. While editing it asks for
     * confirmation instead of leaving, and unsaved changes are dropped only through
     * DiscardConfirmListener.
     */
    public final void handleBackPress() {
        if (editing) {
            final int str_cancel_edit_text = R.string.str_cancel_edit_text;
            final AppCompatDialog dialogBox = UiUtility.getDialogBox((Activity) activityRef.get(), (View.OnClickListener) activityRef.get(), R.string.discard, str_cancel_edit_text);
            // setOnClickListener replaces any listener already on these buttons, so in this dialog
            // the yes button goes to DiscardConfirmListener and not to the delete branch of
            // onClick, which uses the same id.
            dialogBox.findViewById(AppResources.ViewIds.signout_yes_btn_id).setOnClickListener(new DiscardConfirmListener(this, dialogBox));
            dialogBox.findViewById(AppResources.ViewIds.signout_no_btn_id).setOnClickListener(new DialogDismissListener(dialogBox, 5));
            dialogBox.show();
        } else {
            // isActivityPerformed is set before every finish in this class.
            setResult(RESULT_CANCELED);
            isActivityPerformed = true;
            finish();
        }
    }
    // Puts the snapshot back into the caches in place of the edited item.
    public final void applyEditToCaches() {
        // masterToDos is keyed by id, so this replaces the entry for the same id with editedItem.
        ToDosCache.masterToDos.put(editedItem.id, editedItem);
        // The item is looked up in the pending list first and then in the completed list. If it is
        // in neither, only the master map changes.
        int pendingIndex = ToDosCache.pendingToDos.indexOf(originalItem);
        if (pendingIndex != -1) {
            // A completed item moves from pending to completed. Otherwise it takes the old item's
            // slot, and cleanUpPriority and sortPending then reorder the pending list.
            if (editedItem.isCompleted) {
                ToDosCache.removeFromPending(originalItem);
                ToDosCache.addToCompleted(editedItem);
            } else {
                ToDosCache.pendingToDos.remove(originalItem);
                ToDosCache.pendingToDos.add(pendingIndex, editedItem);
            }
            ToDosCache.cleanUpPriority();
            ToDosCache.sortPending();
        } else {
            int completedIndex = ToDosCache.completedToDos.indexOf(originalItem);
            if (completedIndex != -1) {
                // A reopened item is appended to pending and then sorted. An item that stays
                // completed keeps its index in the completed list.
                if (!editedItem.isCompleted) {
                    ToDosCache.completedToDos.remove(originalItem);
                    ToDosCache.pendingToDos.add(editedItem);
                    ToDosCache.cleanUpPriority();
                    ToDosCache.sortPending();
                } else {
                    ToDosCache.completedToDos.remove(originalItem);
                    ToDosCache.completedToDos.add(completedIndex, editedItem);
                }
            }
        }
    }
    /**
     * Makes the card and its button visible, tints the card with the theme colour and sets the
     * label. Taps go to DispatchingClickListener with code 15.
     */
    public final void showViewType(String viewTypeStr) {
        findViewById(AppResources.ViewIds.viewTypeBtn).setVisibility(View.VISIBLE);
        CardView viewTypeCard = findViewById(AppResources.ViewIds.viewTypeLayout);
        viewTypeCard.setVisibility(View.VISIBLE);
        viewTypeCard.setCardBackgroundColor(MAThemeUtil.INSTANCE.getThemeColor((Context) activityRef.get()));
        ((TextView) findViewById(AppResources.ViewIds.viewTypeBtn)).setText(viewTypeStr);
        findViewById(AppResources.ViewIds.viewTypeBtn).setOnClickListener(new DispatchingClickListener(this,15));
    }
    @Override
    public MResponse cacheModified(MTransaction mTransaction) {
        Objects.toString(mTransaction);
        // Closes the progress dialog with tag "20000", the tag used when the delete confirmation
        // shows it.
        ProgressDialogHandler.dismiss((FragmentActivity) activityRef.get(), "20000");
        MResponse mResponse;
        // 172 is the reply to the save PUT and 173 the reply to the DELETE. Any other type only
        // reaches the base class.
        switch (mTransaction.requestType) {
            case 172:
                // The failure path runs when error_code is present but is not "200" (compared
                // ignoring case), and also when the response is null or has no error_code. A "200"
                // needs nothing here because the caches were already updated at save time.
                if (mTransaction.mResponse.response != null && mTransaction.mResponse.response.containsKey("error_code")) {
                    // The error_code value is cast to String, so it must be stored as a string.
                    if (!((String) mTransaction.mResponse.response.get("error_code")).equalsIgnoreCase("200")) {
                        applyEditToCaches();
                        Message mMessage = mHandler.obtainMessage(Activity.RESULT_OK, DEFAULT_VALUE, DEFAULT_VALUE, getString(R.string.str_modify_fail));
                        mHandler.sendMessage(mMessage);
                    }
                } else {
                    applyEditToCaches();
                    Message mMessage = mHandler.obtainMessage(Activity.RESULT_OK, DEFAULT_VALUE, DEFAULT_VALUE, getString(R.string.str_modify_fail));
                    mHandler.sendMessage(mMessage);
                }
                break;
            case 173:
                if (mTransaction.mResponse.response != null && mTransaction.mResponse.response.containsKey("error_code")) {
                    if (!((String) mTransaction.mResponse.response.get("error_code")).equalsIgnoreCase("200")) {
                        // The item was removed from the cache when the delete was confirmed, so on
                        // failure it is added back to the completed or pending list according to
                        // its completion flag.
                        if (editedItem.isCompleted) {
                            ToDosCache.addToCompleted(editedItem);
                        } else {
                            ToDosCache.addToPending(editedItem);
                        }
                        Message mMessage = mHandler.obtainMessage(Activity.RESULT_OK, DEFAULT_VALUE, DEFAULT_VALUE, getString(R.string.str_delete_todo_fail));
                        mHandler.sendMessage(mMessage);
                    } else {
                        isActivityPerformed = true;
                        // The delete confirmation sets this flag before queueing, so a successful
                        // delete normally returns action "delete".
                        if (UACRepoProvider.INSTANCE.getUacActionIsDirty()) {
                            Intent intent = new Intent();
                            intent.putExtra("action", "delete");
                            setResult(RESULT_OK, intent);
                        } else {
                            setResult(RESULT_OK);
                        }
                        finish();
                    }
                } else {
                    if (editedItem.isCompleted) {
                        ToDosCache.addToCompleted(editedItem);
                    } else {
                        ToDosCache.addToPending(editedItem);
                    }
                    Message mMessage = mHandler.obtainMessage(Activity.RESULT_OK, DEFAULT_VALUE, DEFAULT_VALUE, getString(R.string.str_delete_todo_fail));
                    mHandler.sendMessage(mMessage);
                }
                break;
            default:
                // Do Nothing
               break;
        }
        // Every reply, handled here or not, is passed on to the base class, and its response is
        // returned.
        mResponse = super.cacheModified(mTransaction);
        return mResponse;
    }
    @Override
    public void onClick(View v) {
        // Opens a section picker: a ListView inside a themed AlertDialog, preselecting the item's
        // current section. Picks are handled by PriorityItemClickListener.
        if (v.getId() == AppResources.ViewIds.priority_layout) {
            priorityList = ToDosCache.getTodoPriorityForChangesPriority();
            // If editedItem's priority is not in the freshly built list, this is -1, and -1 is
            // what the adapter and setSelection receive.
            selectedPriorityIndex = priorityList.indexOf(editedItem.priority);
            final AlertDialog.Builder builder = new AlertDialog.Builder((Context) activityRef.get(), AppResources.style.AppCompatAlertDialogStyle);
            ToDoPriorityAdapter priorityAdapter = new ToDoPriorityAdapter((Context) activityRef.get(), AppResources.layout.bookmark_category_item_layout, priorityList, selectedPriorityIndex);
            ListView todoPriorityListView = new ListView((Context) activityRef.get());
            todoPriorityListView.setAdapter(priorityAdapter);
            todoPriorityListView.setClickable(true);
            todoPriorityListView.setItemsCanFocus(false);
            todoPriorityListView.setSelection(selectedPriorityIndex);
            todoPriorityListView.setOnItemClickListener(new PriorityItemClickListener(this));
            todoPriorityListView.setDivider(null);
            builder.setView(todoPriorityListView);
            priorityDialog = builder.create();
            priorityDialog.setTitle(getString(R.string.select_str) + " " + getString(R.string.str_section).toLowerCase());
            UiUtility.showThemeAlertDialog(priorityDialog, (Context) activityRef.get(), getString(R.string.select_str) + " " + getString(R.string.str_section).toLowerCase());
        } else if (v.getId() == AppResources.ViewIds.image_action_btn) {
            int tappedTag = Utility.getViewTag(v);
            if (tappedTag == AppResources.drawable.tick) {
                // An empty or whitespace-only title blocks the save: the field is refocused, a
                // toast is shown and nothing is queued.
                if (((EditText) findViewById(AppResources.ViewIds.todo_txt_item)).getText().toString().trim().isEmpty()) {
                    ((EditText) findViewById(AppResources.ViewIds.todo_txt_item)).requestFocus();
                    MAToast.makeText(this, getString(R.string.name_validity), Toast.LENGTH_SHORT);
                } else {
                    Transaction trans = null;
                    // the state picked on the radio (TodoStatusChangeListener sets it on originalItem)
                    editedItem.isCompleted = originalItem.isCompleted;
                    // With due dates enabled the request takes a sixth parameter. dateStr stays
                    // null when the stored due date is 0, and editedItem's due date is copied only
                    // when it is non-zero.
                    if (dueDateEnabled) {
                        String dateStr = null;
                        if (originalItem.dueDate != 0) {
                            StringBuilder dateBuilder = new StringBuilder();
                            // The stored due date is divided by 1000 for the request; for
                            // example 1700000000000 becomes 1700000000.
                            dateStr = dateBuilder.append(originalItem.dueDate / 1000).toString();
                            editedItem.dueDate = originalItem.dueDate;
                        }
                        // The request sends the edited title, section and state (is_pending).
                        trans = new Transaction(1,
                                "PUT",
                                new StringBuilder().append(Constants.JSON_GET_URL).append("todos/").append(editedItem.id).append(".json").toString(),
                                Utility.getCookie(),
                                172,
                                new String[]{Engage.sessionId, originalItem.id, editedItem.title, String.valueOf(editedItem.priority.priority), editedItem.isCompleted ? "false" : "true", dateStr},
                                Cache.responseHandler,
                                (ICacheModifiedListener) activityRef.get(),
                                editedItem,
                                1);
                    } else {
                        // The last parameter is an is_pending flag, so it is the inverse of
                        // completion: a completed item sends "false" and an open one sends "true".
                        trans = new Transaction(1,
                                "PUT",
                                new StringBuilder().append(Constants.JSON_GET_URL).append("todos/").append(editedItem.id).append(".json").toString(),
                                Utility.getCookie(),
                                172,
                                new String[]{Engage.sessionId, originalItem.id, editedItem.title, String.valueOf(editedItem.priority.priority), editedItem.isCompleted ? "false" : "true"},
                                Cache.responseHandler,
                                (ICacheModifiedListener) activityRef.get(),
                                editedItem,
                                1);
                    }

                    // The transaction names this activity as its listener, so the server's reply
                    // comes back through cacheModified with type 172.
                    TransactionQManager.getInstance().addRoRToQueue(trans);
                    // The list the screen returns to shows the edited to-do.
                    applyEditToCaches();

                    // Pending items are sorted by section, so a changed priority number on a
                    // pending item needs a re-sort.
                    if (originalItem.priority.priority != editedItem.priority.priority && !originalItem.isCompleted) {
                        ToDosCache.sortPending();
                    }
                    if (!originalItem.isCompleted && (editedItem.isCompleted)) {
                        ToDosCache.completedToDos.remove(originalItem);
                        ToDosCache.addToPending(originalItem);
                    } else if (originalItem.isCompleted && (!editedItem.isCompleted)) {
                        ToDosCache.removeFromPending(originalItem);
                        ToDosCache.addToCompleted(originalItem);
                        UACRepoProvider.INSTANCE.setUacActionIsDirty(true);
                    }
                    // Result selection: the dirty flag gives action "complete", else a changed
                    // section index gives "refresh", else a plain RESULT_OK with no extras.
                    isActivityPerformed = true;
                    if (UACRepoProvider.INSTANCE.getUacActionIsDirty()) {
                        Intent intent = new Intent();
                        intent.putExtra("action", "complete");
                        setResult(RESULT_OK, intent);
                    } else if (selectedPriorityIndex != initialPriorityIndex) {
                        Intent intent = new Intent();
                        intent.putExtra("action", "refresh");
                        setResult(RESULT_OK, intent);
                    } else {
                        setResult(RESULT_OK);
                    }
                    finish();
                }
            } else if (tappedTag == AppResources.drawable.material_delete) {
                // The dialog is built with this activity as its listener, so its yes and no
                // buttons arrive in onClick under the signout button ids.
                deleteDialog = UiUtility.getDialogBox((Activity) activityRef.get(), (View.OnClickListener) activityRef.get(),
                        getString(R.string.str_delete),
                        getString(R.string.delete_alert_are_you_sure_you) + " " + getString(R.string.str_to_do) + "?");
                deleteDialog.show();
            }
        } else if (v.getId() == AppResources.ViewIds.signout_yes_btn_id) {
            // The progress dialog stays up until cacheModified dismisses it by the same "20000"
            // tag.
            ProgressDialogHandler.show((FragmentActivity) activityRef.get(),getString(R.string.processing_str), true,false,"20000");
            if (deleteDialog != null) {
                deleteDialog.dismiss();
            }
            // Set before queueing so that a successful reply finishes with action "delete".
            UACRepoProvider.INSTANCE.setUacActionIsDirty(true);
            Transaction trans = new Transaction(1,
                    "DELETE",
                    new StringBuilder().append(Constants.JSON_GET_URL).append("todos/").append(editedItem.id).append(".json").toString(),
                    Utility.getCookie(),
                    173,
                    new String[]{Engage.sessionId, originalItem.id},
                    Cache.responseHandler,
                    (ICacheModifiedListener) activityRef.get(),
                    editedItem,
                    1);
            TransactionQManager.getInstance().addRoRToQueue(trans);
            // The item leaves the local cache at once. A failed 173 reply adds editedItem back.
            ToDosCache.deleteToDo(editedItem.id);
        } else if (v.getId() == AppResources.ViewIds.signout_no_btn_id) {
            // Declining the delete only closes the dialog; nothing is queued or changed.
            if (deleteDialog != null) {
                deleteDialog.dismiss();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs handleBackPress and is not passed to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so the base class never finishes the activity on
            // back by itself.
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        // Created before anything else because every later view, dialog and listener call goes
        // through this reference.
        activityRef = new WeakReference(this);
        setContentView(AppResources.layout.todo_details_layout);
        KtExtensionKt.showAnimation(this,AppResources.anim.slide_left_in,AppResources.anim.slide_left_out);
        // If no version has been stored, the comparison uses "0.0".
        String currentVersion = PulsePreferencesUtility.INSTANCE.get((Context) activityRef.get()).getString("mangoapps_current_version", "0.0");
        // Versions are compared by number, so "12.10" counts as higher than "12.6".
        dueDateEnabled = Utility.compareVersions(currentVersion, "12.6") > -1;
        // At this version the row's label changes to the section string.
        priorityLabelEnabled = Utility.compareVersions(currentVersion, "12.9") > -1;
        final Bundle retrieved = getIntent().getExtras();
        if (retrieved != null) {
            String id = retrieved.getString("todo_id");
            // The id is looked up in masterToDos first and then in masterToDosOther.
            originalItem = ToDosCache.masterToDos.get(id);
            if (originalItem == null) {
                originalItem = ToDosCache.masterToDosOther.get(id);
            }
            // finish does not end this method, so a missing item also reaches the else branch
            // below, which shows the not-available toast and calls finish again.
            if (originalItem == null) {
                isActivityPerformed = true;
                finish();
            }
            Objects.toString(originalItem);
            if (originalItem != null) {
                // editedItem is a separate object, so edits do not touch the cached item until
                // applyEditToCaches. The due date is not copied here.
                editedItem = new ToDoItem(
                        originalItem.id,
                        originalItem.title,
                        originalItem.priority.priority,
                        originalItem.position,
                        originalItem.getTimeOfLastActivity(),
                        originalItem.isCompleted
                );
                // This uses the same list the section dialog builds, so the two indices can be
                // compared on save.
                initialPriorityIndex = ToDosCache.getTodoPriorityForChangesPriority().indexOf(editedItem.priority);
                selectedPriorityIndex = initialPriorityIndex;
                final Toolbar posttoolbar = findViewById(AppResources.ViewIds.headerBar);
                toolBar = new MAToolBar((AppCompatActivity) activityRef.get(), posttoolbar);
                setupToolbar();
                // The stored title may hold HTML. It is converted to plain text and trimmed before
                // being shown, and the cursor is then placed at the end.
                Spanned cleanTitle = KUtility.INSTANCE.fromHtml(originalItem.title);
                final EditText editTodoEditText = findViewById(AppResources.ViewIds.todo_txt_item);
                Utility.setEmojiFilter(editTodoEditText);
                editTodoEditText.setText(cleanTitle.toString().trim());
                editTodoEditText.setSelection(editTodoEditText.getText().length());
                if(priorityLabelEnabled) {
                    TextView txtView = findViewById(AppResources.ViewIds.priority_label);
                    txtView.setText(R.string.str_section);
                }
                editTodoEditText.addTextChangedListener(new FormTextWatcher(this,13));
                final RelativeLayout priorityLayout = findViewById(AppResources.ViewIds.priority_layout);
                priorityLayout.setOnClickListener((View.OnClickListener) activityRef.get());
                // The section name is looked up by priority number in the master priority map and
                // then in the Other map. An unknown number closes the screen with no toast.
                ToDoItem.Priority itemPriority = ToDosCache.toDoPriorityMaster.get(originalItem.priority.priority);
                if (itemPriority == null) {
                    itemPriority = ToDosCache.toDoPriorityMasterOther.get(originalItem.priority.priority);
                }
                if (itemPriority == null) {
                    isActivityPerformed = true;
                    finish();
                    return;
                }
                ((TextView)findViewById(AppResources.ViewIds.priority_value)).setText(itemPriority.name);
                MAThemeUtil.INSTANCE.setRadioColor(findViewById(AppResources.ViewIds.pending_todo));
                MAThemeUtil.INSTANCE.setRadioColor(findViewById(AppResources.ViewIds.completed_todo));
                final RadioGroup statusGrp = findViewById(AppResources.ViewIds.todo_priority_grp);
                // The listener is attached before the completed radio is checked, so RadioGroup
                // reports that initial check to it as well.
                statusGrp.setOnCheckedChangeListener(new TodoStatusChangeListener(this));
                if (editedItem.isCompleted) {
                    ((RadioButton) statusGrp.findViewById(AppResources.ViewIds.completed_todo)).setChecked(true);
                }
                final TextInputLayout dueDateTxt = findViewById(AppResources.ViewIds.due_date_txt);
                // A restricted item is read-only: the fields and radios are disabled, their
                // listeners removed and the radios tinted with the disabled colour.
                if (originalItem.isRestrict) {
                    statusGrp.setEnabled(false);
                    findViewById(AppResources.ViewIds.todo_txt_item_layout).setEnabled(false);
                    dueDateTxt.setEnabled(false);
                    statusGrp.setOnCheckedChangeListener(null);
                    editTodoEditText.setEnabled(false);
                    if (ConfigurationCache.googleTranslationEnabled) {
                        // The translation result comes back through GenericCallback on the title
                        // field and may replace the text that is set just after this.
                        TranslationUtility.getTranslationText(new TranslationModel(originalItem.title, (Context) activityRef.get(), originalItem.title, "", new GenericCallback(editTodoEditText,4)));
                    }
                    editTodoEditText.setText(cleanTitle.toString().trim());
                    priorityLayout.setOnClickListener(null);
                    findViewById(AppResources.ViewIds.priority_value).setEnabled(false);
                    findViewById(AppResources.ViewIds.pending_todo).setEnabled(false);
                    findViewById(AppResources.ViewIds.completed_todo).setEnabled(false);
                    RadioButton completedRadio = findViewById(AppResources.ViewIds.completed_todo);
                    ((RadioButton) findViewById(AppResources.ViewIds.pending_todo)).setButtonTintList(getResources().getColorStateList(AppResources.color.disabled_chip_bg_color));
                    completedRadio.setButtonTintList(getResources().getColorStateList(AppResources.color.disabled_chip_bg_color));
                }
                GreaterThanElevenHelper.invalidateOptionsMenu((Activity) activityRef.get());
                if (dueDateEnabled) {
                    findViewById(AppResources.ViewIds.divider).setVisibility(View.VISIBLE);
                    dueDateTxt.setVisibility(View.VISIBLE);
                    // The due-date field is not focusable, so taps reach the click listener
                    // instead of opening the keyboard. Restricted items get no listener.
                    dueDateTxt.getEditText().setFocusable(false);
                    if (originalItem.dueDate != 0) {
                        // new Date(x).getTime() returns x unchanged, so the stored millisecond
                        // value is passed straight to the formatter.
                        String formattedDate = TimeUtility.formatTimeOfByUserDate(new Date(originalItem.dueDate).getTime());
                        dueDateTxt.getEditText().setText(formattedDate);
                    }
                    if (!originalItem.isRestrict) {
                        dueDateTxt.getEditText().setOnClickListener(new DueDateClickListener(this,dueDateTxt));
                    }
                    // An empty clickType on a clickable item shows the generic link label. "Feed"
                    // (any case) shows clickType as stored, "Course" shows the configured singular
                    // course label, and any other type shows the link label.
                    if (originalItem.clickType.isEmpty() && originalItem.isClickable) {
                        String Link_text = getString(R.string.link_txt);
                        showViewType(String.format(getString(R.string.str_format_view), Link_text));
                    } else if (!originalItem.clickType.isEmpty()) {
                        String viewText = getString(R.string.link_txt);
                        if (originalItem.clickType.equalsIgnoreCase("Feed")) {
                            viewText = originalItem.clickType;
                        } else if (originalItem.clickType.equalsIgnoreCase("Course")) {
                            viewText = ConfigurationCache.lmsCourseLabelSingular;
                        }
                        showViewType(String.format(getString(R.string.str_format_view), viewText));
                    }
                } else {
                    // On older versions the due-date field and its divider are hidden entirely.
                    dueDateTxt.setVisibility(View.GONE);
                    findViewById(AppResources.ViewIds.divider).setVisibility(View.GONE);
                }
            }
            else {
                MAToast.makeText((Context) activityRef.get(), R.string.str_todo_not_avail, Toast.LENGTH_LONG);
                isActivityPerformed = true;
                finish();
            }
        }
        else {
            MAToast.makeText((Context) activityRef.get(), R.string.str_todo_not_avail, Toast.LENGTH_LONG);
            isActivityPerformed = true;
            finish();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar home arrow uses the same discard or cancel logic as the back key, and the
        // event is still passed to the base class.
        if (itemId == android.R.id.home) {
            handleBackPress();
        }
        return super.onOptionsItemSelected(item);
    }
}
