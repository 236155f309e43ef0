package com.ms.engage.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ToDoItem;
import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.R;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.Transaction;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * The to-do list in its older form: the signed-in user's pending or completed to-dos grouped by
 * priority (or another user's shared to-dos, read-only: restricted mode), a box that adds a to-do,
 * a search over the titles (FormTextWatcher), drag to reorder (DragSortCallback), tick to
 * complete, pull to refresh (ToDoRefreshListener).
 */
public class ToDoListActivityOld extends EngageBaseActivity implements CompoundButton.OnCheckedChangeListener {

    /** List owner modes: the signed-in user's to-dos, or those another user shares. */
    public static final int MINE = 0;
    public static final int OTHERS = 1;
    /** Request code of a to-do moved to another place or priority. */
    static final int REORDER = 176;

    /**
     * These start out empty, so get() returns null until onMAMCreate points all three at this
     * activity; the adapter is handed activityRef.
     */
    public WeakReference<ToDoListActivityOld> activityRef = new WeakReference<>(null);
    public WeakReference<Context> contextRef = new WeakReference<>(null);
    public WeakReference<ICacheModifiedListener> cacheListenerRef = new WeakReference<>(null);

    /**
     * Read from the intent. Any value other than MINE makes the screen restricted, so unknown
     * values behave like OTHERS.
     */
    public int listOwnerMode = MINE;
    /** 0 the list, 1 the share list of another user's to-dos. */
    public int viewMode;
    public boolean showCompleted;
    /**
     * Set before each request goes out and cleared in handleUI when message 1 arrives.
     */
    public boolean isRequestRunning;
    /** Another user's to-dos: they cannot be moved or changed. */
    public boolean isRestrictedMode;

    /**
     * allItems is cleared and refilled from the cache on every showList call; filteredItems is
     * only read there, when a filtered list is asked for.
     */
    public final ArrayList<ToDoModel> allItems = new ArrayList<>();
    public final ArrayList<ToDoModel> filteredItems = new ArrayList<>();
    /**
     * Only the field for the current mode is replaced on each showList, so the other one can still
     * hold an older adapter.
     */
    public ToDoRecyclerAdapter toDoAdapter;
    public ToDoRecyclerAdapter restrictedAdapter;

    public MAToolBar headerBar;
    public RecyclerView toDoList;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView statusTextView;
    public EditText addEditText;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.todo_list_layout);
        // The activity serves as its own context and as the cache listener that the requests
        // report back to.
        activityRef = new WeakReference<>(this);
        contextRef = new WeakReference<>(this);
        cacheListenerRef = new WeakReference<>(this);
        Toolbar toolbar = findViewById(R.id.headerBar);
        headerBar = new MAToolBar(this, toolbar);
        headerBar.setActivityName(getString(R.string.str_to_do), this, true);

        listOwnerMode = getIntent().getIntExtra("listOwnerMode", MINE);
        // For example, listOwnerMode OTHERS (1) gives restricted mode: no add box, and no tick or
        // click changes.
        isRestrictedMode = listOwnerMode != MINE;
        showCompleted = getIntent().getBooleanExtra("showCompleted", false);

        toDoList = findViewById(R.id.todo_recycler);
        toDoList.setLayoutManager(new LinearLayoutManager(this));
        new ItemTouchHelper(new DragSortCallback(this)).attachToRecyclerView(toDoList);
        swipeRefreshLayout = findViewById(R.id.refreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new ToDoRefreshListener(this));
        statusTextView = findViewById(R.id.no_todo_available);
        addEditText = findViewById(R.id.todo_edit);
        View add = findViewById(R.id.add_btn);
        if (add != null) add.setOnClickListener(v -> addToDo());
        View addLayout = findViewById(R.id.addToDoLayout);
        // The add box is hidden for completed lists and for other users' lists, because a new
        // to-do always goes to the signed-in user's pending list.
        if (addLayout != null) addLayout.setVisibility(isRestrictedMode || showCompleted ? View.GONE : View.VISIBLE);

        // The cached list is drawn before the request so the screen is not blank while it runs;
        // the first refresh is not a hard reload.
        showList(false);
        refreshTasks(isRestrictedMode ? 0 : 165, false);
    }

    /** The menu drawer gets the current entries before it opens. */
    public void prepareMenuToggle() {
        notifyMenuAdapter();
    }

    /** The signed-in user's pending to-dos are asked for (requestType is the caller's code, hardRefresh a full reload). */
    public void fetchPendingToDos(int requestType, boolean hardRefresh) {
        isRequestRunning = true;
        RequestUtility.getPendingTodoList(hardRefresh, this);
    }

    public void fetchCompletedToDos(int requestType, boolean hardRefresh) {
        isRequestRunning = true;
        RequestUtility.getCompletedTodoList(hardRefresh, this);
    }

    /** Asks again for the list shown (pending or completed, mine or the other user's). */
    public void refreshTasks(int requestType, boolean hardRefresh) {
        // With no network only the pull-to-refresh spinner stops: no request is sent and
        // isRequestRunning stays as it was.
        if (!Utility.isNetworkAvailable(this)) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        if (listOwnerMode == MINE) {
            if (showCompleted) fetchCompletedToDos(requestType, hardRefresh);
            else fetchPendingToDos(requestType, hardRefresh);
        } else {
            isRequestRunning = true;
            if (showCompleted) RequestUtility.getCompletedTodoListOther(this, ToDosCache.selectedUserId);
            else RequestUtility.getPendingToDoListOther(this, ToDosCache.selectedUserId);
        }
    }

    /** Shows the whole list, or (filtered) only the to-dos whose title has the searched text. */
    public void showList(boolean filtered) {
        allItems.clear();
        if (listOwnerMode == MINE) {
            allItems.addAll(showCompleted ? ToDosCache.completedToDos : ToDosCache.pendingToDos);
        } else {
            allItems.addAll(showCompleted ? ToDosCache.completedToDosOther : ToDosCache.pendingToDosOther);
        }
        // The adapter gets its own copy, because allItems is cleared and refilled on the next
        // call.
        ArrayList<ToDoModel> shown = filtered ? new ArrayList<>(filteredItems) : new ArrayList<>(allItems);
        ToDoRecyclerAdapter adapter = new ToDoRecyclerAdapter(shown, activityRef, v -> onItemClicked(v));
        if (isRestrictedMode) {
            restrictedAdapter = adapter;
        } else {
            toDoAdapter = adapter;
        }
        toDoList.setAdapter(adapter);
        statusTextView.setText(shown.isEmpty() ? getString(R.string.str_todo_not_avail) : "");
        statusTextView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    void onItemClicked(View view) {
        Object tag = view.getTag();
        if (tag instanceof ToDoItem && !isRestrictedMode) {
            ToDoItem item = (ToDoItem) tag;
            item.isCompleted = !item.isCompleted;
            toggleComplete(item);
        }
    }

    /** A to-do's check box: ticked completes it, unticked puts it back. */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (!(button.getTag() instanceof ToDoItem) || isRestrictedMode) {
            return;
        }
        ToDoItem item = (ToDoItem) button.getTag();
        item.isCompleted = isChecked;
        toggleComplete(item);
    }

    void toggleComplete(ToDoItem item) {
        // The item moves between the cache lists before the request is sent, so the showList below
        // already draws it in its new list.
        if (item.isCompleted) {
            ToDosCache.pendingToDos.remove(item);
            ToDosCache.addToCompleted(item);
            RequestUtility.markAsCompleteTodo(item, this);
        } else {
            ToDosCache.completedToDos.remove(item);
            ToDosCache.addToPending(item);
            RequestUtility.unmarkAsCompleteTodo(item, this);
        }
        showList(false);
    }

    void addToDo() {
        String title = addEditText.getText().toString().trim();
        if (title.isEmpty()) {
            return;
        }
        if (!Utility.isNetworkAvailable(this)) {
            MAToast.makeText(this, getString(R.string.no_network_connection), Toast.LENGTH_SHORT);
            return;
        }
        // A temporary id of "-" plus the current milliseconds; the title is trimmed, and an empty
        // title sends nothing.
        ToDoItem item = new ToDoItem("-" + System.currentTimeMillis(), title);
        addEditText.setText("");
        Utility.hideKeyboard(this);
        RequestUtility.addToDo(item, this);
    }

    /** A dragged to-do landed on a new place (or under another priority): the server is told. */
    public static void updateToDoPosition(ToDoListActivityOld activity, ToDoItem item) {
        if (!Utility.isNetworkAvailable(activity)) {
            return;
        }
        String url = Constants.JSON_GET_URL + "todos/" + item.id + "/reorder.json";
        Transaction transaction = new Transaction(1, MTransaction.PUT, url, Utility.getCookie(), REORDER,
                new String[]{item.id, "" + item.position, "" + item.priority.priority}, Cache.responseHandler, activity, item, 1);
        TransactionQManager.getInstance().addRoRToQueue(transaction);
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        // Only non-null responses reach the UI. Errors carry errorString in obj so handleUI can
        // show it.
        MResponse response = super.cacheModified(transaction);
        if (response != null) {
            mHandler.sendMessage(mHandler.obtainMessage(1, transaction.requestType, response.isError ? 4 : 3,
                    response.isError ? response.errorString : null));
        }
        return response;
    }

    @Override
    public void handleUI(Message message) {
        // Every message other than 1 is handled by the base activity.
        if (message.what != 1) {
            super.handleUI(message);
            return;
        }
        isRequestRunning = false;
        swipeRefreshLayout.setRefreshing(false);
        View progress = findViewById(R.id.progress_large);
        if (progress != null) progress.setVisibility(View.GONE);
        // A toast appears only for an error that has a non-empty message.
        if (message.arg2 == 4 && message.obj instanceof String && !((String) message.obj).isEmpty()) {
            MAToast.makeText(this, (String) message.obj, Toast.LENGTH_SHORT);
        }
        // Reorder answers do not rebuild the list, so the dragged rows stay in the order the
        // adapter already holds.
        if (message.arg1 != REORDER) {
            showList(false);
        }
    }
}
