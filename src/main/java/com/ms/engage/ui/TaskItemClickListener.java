/*
 * Reacts to taps in the task list. A tap on a view with an id opens the task's details for a
 * result, through the parent activity when there is one. A tap on a view without an id shows a
 * processing dialog and queues a POST request that carries the current searchPageCount.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.view.View;

import com.ms.engage.Cache.AdvancedTask;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Engage;
import com.ms.engage.R$string;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.Transaction;
import com.ms.engage.ui.task.NewAdvancedTaskDetails;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.recycler.RecyclerItemClickListener;

import ms.imfusion.model.MModel;

public final class TaskItemClickListener implements RecyclerItemClickListener.OnItemClickListener {

    public final MangoTaskListView listView;

    public TaskItemClickListener(MangoTaskListView listView) {
        this.listView = listView;
    }

    @Override
    public void onItemClick(View view, int position) {
        MangoTaskListView mangoTaskListView = listView;
        // A null result from getData is ignored.
        final AdvancedTask advancedTask = (AdvancedTask) mangoTaskListView.mListAdapter.getData(position);
        if (advancedTask != null) {
            mangoTaskListView.isActivityPerformed = true;
            // -1 is View.NO_ID, so views without an id take the request branch.
            if (view.getId() != -1) {
                final MModel advancedDTO = (MModel) advancedTask;
                String taskId = advancedDTO.id;
                mangoTaskListView.markUserActivity();
                Intent i = new Intent(mangoTaskListView._instance.get(), NewAdvancedTaskDetails.class);
                // A null id would be sent as the text null.
                i.putExtra("task_id", "" + taskId);

                // An embedded activity lets its parent start the screen, so the result for request
                // code 1 reaches the parent.
                if (mangoTaskListView.getParent() != null) {
                    mangoTaskListView.getParent().startActivityForResult(i, 1);
                } else {
                    mangoTaskListView.startActivityForResult(i, 1);
                }
            } else {
                ProgressDialogHandler.show(mangoTaskListView._instance.get(),
                        mangoTaskListView.getString(R$string.processing_str),
                        true, false, "1");
                // Parameters are the session id, a null slot, TASK, 10 and searchPageCount as
                // text; the response goes to Cache.responseHandler.
                String[] mParams = new String[]{Engage.sessionId, null, "TASK", "10", mangoTaskListView.searchPageCount + ""};
                Transaction transaction = new Transaction(1, "POST", Engage.completeUrl, Utility.getCookie(), 38, mParams, Cache.responseHandler, mangoTaskListView._instance.get(), null, 0);
                TransactionQManager.getInstance().addRoRToQueue(transaction);

            }
        }
    }
}
