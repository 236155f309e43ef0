package com.ms.engage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ms.engage.Cache.ToDoItem;
import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.R;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Manage Todo Sections given by the user
 */
public class ManageToDoSectionsFragment extends Fragment implements View.OnClickListener, SaveCallback{
    public View rootView;
    public ToDoPriorityRecyclerAdapter adapter;
    public ArrayList priorities;
    public EmptyRecyclerView recyclerView;
    public ManageTodoActivity activity;
    public ToDoItem.Priority selectedPriority;
    public static String TAG="ManageToDoSectionsFragment";
    /**
     * Cleared by onSave; no other shown code sets it.
     */
    public boolean isDirty;

    /**
     * The drag callback is built with this fragment, so it can reach the adapter and call back
     * when the order changes.
     */
    public final ToDoItemTouchCallback touchCallback = new ToDoItemTouchCallback(this);

    /**
     * The activity is looked up once and cached; it is null if the fragment is not attached on the
     * first call.
     */
    public ManageTodoActivity getParentActivity() {
        if (activity == null)
            activity = (ManageTodoActivity) getActivity();
        return activity;
    }

    /**
     * Must run after rootView is inflated, since it finds the list view inside it.
     */
    public void init(){
        recyclerView = (EmptyRecyclerView) (rootView.findViewById(R.id.listView));
        ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);
        touchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.container) {
            // Each row's container view carries its Priority as the view tag.
            selectedPriority = (ToDoItem.Priority)v.getTag();
            getParentActivity().addEditToDoHeaderFragment(selectedPriority);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes, so the adapter survives while the
        // view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final WeakReference ref = new WeakReference(this);
        rootView = inflater.inflate(R.layout.manage_todo_fragment, container, false);
        init();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume so that edits made in the header editor appear on return.
        priorities = ToDosCache.getToDoPriority();
        if(adapter == null) {
            adapter = new ToDoPriorityRecyclerAdapter(getContext(), priorities, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            registerForContextMenu(recyclerView);
        } else {
            adapter.setData(priorities);
            adapter.notifyDataSetChanged();
            // A retained adapter with a newly inflated list view needs to be attached again, along
            // with its layout manager and context menu.
            if(recyclerView.getAdapter() != adapter) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(adapter);
                registerForContextMenu(recyclerView);
            }
        }
    }

    @Override
    public void onSave() {
        int size = adapter.getData().size();
        String order = "";
        // The order is built in the current adapter order; ids 12 and 7 give "12":"0","7":"1".
        for(int i = 0; i < size; i++) {
            ToDoItem.Priority priority = (ToDoItem.Priority) adapter.getData().get(i);
            if(!order.isEmpty())
                order+=",";
            order +="\""+priority.id+"\":\""+i+"\"";
        }
        // The flag is cleared even when offline, when no request is sent.
        isDirty=false;

        // Offline, nothing is sent and the cache keeps its old order.
        if(Utility.isNetworkAvailable(getContext())) {
            ProgressDialogHandler.show(getParentActivity(), getString(R.string.processing_str), true, false, "101");
            RequestUtility.reorderPriorityRequest(getParentActivity(), order);
            // The cache takes the adapter's reordered list as soon as the request is sent, before
            // any reply arrives.
            ToDosCache.toDoPriority = adapter.getData();
        }
    }

    public void onDelete() {}
}
