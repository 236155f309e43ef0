/*
 * Lists colleagues to share with, taken either from the colleagues cache or from the last
 * share-search results, always leaving out the signed-in user. Two lists work together: colleagues
 * holds the loaded set, and shown holds the name-filtered subset that the adapter reads, so each
 * reload ends by rebuilding shown. handleUI reacts to the search answer and reloads from the
 * search list only while the echoed query still equals the filter box. Each row reads its checked
 * state from Cache.selectedComposeUsers by email, and a tap hands the user to the parent activity
 * and then redraws every row.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.R;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The colleagues tab of the share screen: one colleague can be picked to share with (the screen's
 * onItemClick keeps the choice); the filter narrows the list by name, and server search results
 * (424) replace it while a filter text is on.
 */
public class ColleagueListFragment extends Fragment {

    public MAColleagueTeamShare parentActivity;
    public EmptyRecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView emptyText;
    /**
     * Public and filled only by loadColleagues; showFiltered must run after any change here, or
     * the adapter keeps drawing the old shown list.
     */
    public final List<EngageUser> colleagues = new ArrayList<>();
    private final List<EngageUser> shown = new ArrayList<>();
    private final ColleagueRowsAdapter adapter = new ColleagueRowsAdapter();

    public static ColleagueListFragment getInstance() {
        return new ColleagueListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a MAColleagueTeamShare; any other host makes this cast throw.
        parentActivity = (MAColleagueTeamShare) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.idea_fragment, container, false);
        recyclerView = v.findViewById(R.id.posts_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setVisibility(View.VISIBLE);
        progressBar = v.findViewById(R.id.progress_large);
        emptyText = v.findViewById(R.id.empty_text);
        emptyText.setText(R.string.empty_colleague_list_msg);
        recyclerView.setEmptyView(emptyText);
        SwipeRefreshLayout swipe = v.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh is off, so the list changes only through loadColleagues and filterData.
        swipe.setEnabled(false);
        recyclerView.setAdapter(adapter);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        String filter = parentActivity != null && parentActivity.filterEditText != null
                ? parentActivity.filterEditText.getText().toString() : "";
        // With a filter typed and colleagues loaded, the search results already in the list are
        // kept rather than replaced by the cache list; otherwise the cache list is loaded and the
        // box's text is applied again.
        if (filter.trim().isEmpty() || colleagues.isEmpty()) {
            loadColleagues(false);
            filterData(filter);
        }
    }

    /** The colleagues known to the app, or the last server search results, without the user. */
    public final void loadColleagues(boolean fromSearch) {
        colleagues.clear();
        List<EngageUser> source = fromSearch ? MAColleaguesCache.searchColleaguesListForShare : MAColleaguesCache.colleaguesList;
        String myId = parentActivity == null ? "" : Utility.getFelixID(parentActivity);
        if (source != null) {
            for (EngageUser user : source) {
                // Null users, users without an id and the signed-in user's own id are skipped.
                if (user != null && user.id != null && !user.id.equals(myId)) colleagues.add(user);
            }
        }
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        // The whole loaded set is shown, so server search results appear without the local name
        // filter on top.
        showFiltered("");
    }

    public void filterData(String query) {
        showFiltered(query == null ? "" : query);
    }

    private void showFiltered(String query) {
        // Both sides are lowercased in the default locale and matched by substring, so " Ann "
        // becomes "ann" and matches "Joanne".
        String text = query.trim().toLowerCase(Locale.getDefault());
        shown.clear();
        for (EngageUser user : colleagues) {
            // A user with no name is listed only while the filter text is empty.
            if (text.isEmpty() || (user.name != null && user.name.toLowerCase(Locale.getDefault()).contains(text))) shown.add(user);
        }
        adapter.notifyDataSetChanged();
    }

    public void handleUI(Message message) {
        // Only answers with what 1 and request 424 are handled; all other messages are ignored.
        if (message.what != 1 || message.arg1 != 424) return;
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        // An arg2 of 4 only shows the message's text as a toast, when it is not blank, and leaves
        // the list as it is.
        if (message.arg2 == 4) {
            if (message.obj instanceof String && !((String) message.obj).trim().isEmpty()) {
                Utility.showHeaderToast(parentActivity, (String) message.obj, Toast.LENGTH_LONG);
            }
            return;
        }
        // Results are used only while they belong to the text in the filter box.
        if (message.obj != null && parentActivity != null && parentActivity.filterEditText != null
                && message.obj.toString().equalsIgnoreCase(parentActivity.filterEditText.getText().toString())) {
            loadColleagues(true);
        }
    }

    final class ColleagueRowsAdapter extends RecyclerView.Adapter<ColleagueRowsAdapter.Row> {

        final class Row extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView about;
            final SimpleDraweeView image;
            final CompoundButton radio;

            Row(View view) {
                super(view);
                name = view.findViewById(R.id.contact_name);
                about = view.findViewById(R.id.contact_item_about_txt);
                image = view.findViewById(R.id.contact_item_image);
                radio = view.findViewById(R.id.radio_btn);
            }
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_coworker_list_item, parent, false));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }

        @Override
        public void onBindViewHolder(@NonNull Row holder, int position) {
            EngageUser user = shown.get(position);
            if (holder.name != null) holder.name.setText(user.name);
            if (holder.about != null) holder.about.setText(user.emailId == null ? "" : user.emailId);
            if (holder.image != null) holder.image.setImageURI(TextUtils.isEmpty(user.imageUrl) ? null : user.imageUrl);
            // Selection is looked up by email, so a user without an email is never shown as
            // checked.
            boolean selected = user.emailId != null && Cache.selectedComposeUsers.get(user.emailId) != null;
            if (holder.radio != null) {
                holder.radio.setVisibility(View.VISIBLE);
                holder.radio.setChecked(selected);
                // The radio button is display only; the row's click listener below is what changes
                // the selection.
                holder.radio.setClickable(false);
            }
            holder.itemView.setOnClickListener(v -> {
                if (parentActivity != null) parentActivity.onItemClick(user);
                // Every row is redrawn, not only this one, so a radio checked earlier on another
                // row is cleared or updated too.
                notifyDataSetChanged();
            });
        }
    }
}
