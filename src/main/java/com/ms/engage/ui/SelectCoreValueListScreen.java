/*
 * An activity that lets the user pick core values from a list and hands the picks back to the
 * activity that started it. onMAMCreate builds the views and takes any earlier selection from the
 * intent. onMAMResume then either draws the cached Cache.coreValueList or shows the progress bar
 * and sends a request. cacheModified turns the outcome of request type 100 into a message (what 1,
 * arg2 3 on success, 4 on failure), which handleUI checks for before it redraws or hides the
 * spinner. Row check marks come from selectedCoreValues, and the Done button returns that list as
 * the result.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R;
import com.ms.engage.model.CoreValue;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

public class SelectCoreValueListScreen extends EngageBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The rows shown as checked; a row counts as picked when contains finds it, so the element
     * type's equals decides a match. It starts empty and is replaced by the intent's list when one
     * is passed in.
     */
    public ArrayList selectedCoreValues = new ArrayList();
    public static final int DEFAULT_CODE = 0;
    public MAToolBar toolBar;
    public ProgressBar progressBar;
    public EmptyRecyclerView coreValueRecyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public CoreValuesAdapter adapter;

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        MResponse res = super.cacheModified(transaction);
        int reqType = transaction.requestType;
        if (reqType == 100) {
            if (res.isError) {
                // arg2 4 marks a failed load; handleUI then hides the progress bar but keeps
                // whatever list is already shown.
                Message msg = mHandler.obtainMessage(1, reqType, 4);
                mHandler.sendMessage(msg);
            } else {
                // arg2 3 marks success, so handleUI redraws the list from the cache that has now
                // been filled.
                Message msg = mHandler.obtainMessage(1, reqType, 3);
                mHandler.sendMessage(msg);
            }
        }
        return res;
    }

    @Override
    public void handleUI(Message inputMessage) {
        super.handleUI(inputMessage);
        if (inputMessage.what == 1) {
            if (inputMessage.arg1 == 100) {
                // Cleared before the switch so the pull-to-refresh spinner stops whether the load
                // succeeded or failed.
                swipeRefreshLayout.setRefreshing(false);
                switch (inputMessage.arg2) {
                    case 3:
                        showCoreValues();
                        break;

                    case 4:
                        progressBar.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the Done button ends the screen; the base onClick still runs for every click after
        // this check.
        if (v.getId() == R.id.action_btn) {
            Intent intent = new Intent();
            // The current selection goes back under the same key that onMAMCreate reads, so
            // reopening the screen with this result restores the check marks.
            intent.putExtra("selectedCoreValues", selectedCoreValues);
            isActivityPerformed = true;
            // The result has to be set before finish() so that the caller receives RESULT_OK with
            // the intent.
            setResult(RESULT_OK, intent);
            finish();
        }
        super.onClick(v);
    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below looks up views in it.
        setContentView(R.layout.activity_select_core_values);
        coreValueRecyclerView = findViewById(R.id.core_value_list);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_view);
        swipeRefreshLayout.setOnRefreshListener(this);
        progressBar = findViewById(R.id.progressBar);
        UiUtility.setSwipeRefreshLayoutColor(swipeRefreshLayout, this);
        UiUtility.setRecyclerDecoration(coreValueRecyclerView, R.id.emptyView, this, swipeRefreshLayout);
        Toolbar headerBar = findViewById(R.id.headerBar);
        toolBar = new MAToolBar(this, headerBar);
        toolBar.setActivityName(getString(R.string.str_give_an_award), SelectCoreValueListScreen.this, true);
        headerBar.setNavigationOnClickListener(new DispatchingClickListener(this, 3));
        toolBar.setTextButtonAction(R.string.done, getString(R.string.done), this);
        // Without extras, or without the key, the empty list from the field initializer stays in
        // use.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("selectedCoreValues")) {
                selectedCoreValues = getIntent().getExtras().getParcelableArrayList("selectedCoreValues");
            }
        }
        TextView hintView = findViewById(R.id.title_view);
        // The hint reads the label for core values from the configuration cache, so the wording
        // follows whatever the site calls them.
        hintView.setText(String.format(getString(R.string.str_select_formatted), ConfigurationCache.CoreValuesLabel));
    }

    @Override
    public void onMAMResume() {
        // Runs on every resume: a non-empty cache is shown at once, and otherwise the spinner
        // shows until cacheModified reports back through handleUI.
        super.onMAMResume();
        Utility.hideKeyboard(this);
        if (Cache.coreValueList != null && !Cache.coreValueList.isEmpty()) {
            showCoreValues();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            RequestUtility.sendCoreValuesRequest(this);
        }
    }

    /**
     * Builds the adapter on the first call and only swaps its data later. It also hides the
     * progress bar and sets the empty-list text from the configured label.
     */
    public final void showCoreValues() {
        if (adapter != null) {
            adapter.setData(Cache.coreValueList);
        } else {
            adapter = new CoreValuesAdapter(Cache.coreValueList);
            coreValueRecyclerView.setAdapter(adapter);
        }
        progressBar.setVisibility(View.GONE);
        TextView emptyView = findViewById(R.id.emptyView);
        emptyView.setText(String.format(getString(R.string.str_format_no_available), ConfigurationCache.CoreValuesLabel));
    }

    @Override
    public void onRefresh() {
        // Unlike onMAMResume, this does not show the progress bar, because the swipe layout's own
        // spinner covers the wait and handleUI clears it.
        RequestUtility.sendCoreValuesRequest(this);
    }

    public class CoreValuesAdapter extends RecyclerView.Adapter<CoreValuesAdapter.ViewHolder> {
        public final SelectCoreValueListScreen screen = SelectCoreValueListScreen.this;

        public List values;
        public final List originalValues;

        public CoreValuesAdapter(List<CoreValue> values) {
            this.values = values;
            // Both fields start out as the same list reference; setData later replaces only
            // values.
            this.originalValues = values;
        }

        @Override
        public int getItemCount() {
            return values.size();
        }

        public void setData(List<CoreValue> values) {
            this.values = values;
            // notifyDataSetChanged redraws every row, because the new list can differ in size and
            // order.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder vh, int position) {
            String name = ((CoreValue) values.get(position)).name;
            String getColor = ((CoreValue) values.get(position)).color;
            vh.nameView.setText(name);
            // The row's tag carries its CoreValue, so the click handler can tell which value was
            // tapped.
            vh.nameView.setTag(values.get(position));
            vh.nameView.setOnClickListener(new DispatchingClickListener(this, 4));
            // The checked state is set in both branches because recycled rows keep their previous
            // state.
            if (selectedCoreValues.contains(values.get(position))) {
                vh.nameView.setChecked(true);
            } else {
                vh.nameView.setChecked(false);
            }
            vh.colorView.setVisibility(View.VISIBLE);
            // The stored color has no leading '#', so one is added here. For example, "FF5722"
            // becomes "#FF5722". Text that is not valid hex makes Color.parseColor throw
            // IllegalArgumentException.
            vh.colorView.setBackgroundColor(Color.parseColor("#" + getColor));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_skills_item, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public final AppCompatCheckedTextView nameView;
            public final ImageView colorView;

            public ViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.name);
                colorView = itemView.findViewById(R.id.item_img);
            }
        }
    }
}
