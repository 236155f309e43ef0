package common;

import android.text.TextUtils;
import android.widget.Filter;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.ui.people.ColleaguesRecyclerAdapter;

import java.util.Vector;

/**
 * The search filter of a colleague list (kind 0, the only kind its callers make): keeps the people
 * of the adapter's source list with a word of their name starting with the query; an empty query
 * gives the whole source list back.
 */
public final class LibraryDeletionAdapter extends Filter {
    public final int kind;
    public final ColleaguesRecyclerAdapter adapter;

    public LibraryDeletionAdapter(int kind, ColleaguesRecyclerAdapter adapter) {
        if (kind != 0) {
            throw new IllegalArgumentException("LibraryDeletionAdapter: unknown kind " + kind);
        }
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase();
        FilterResults results = new FilterResults();
        Vector source = adapter.sourceList;
        Vector<EngageUser> matches = new Vector<>();
        if (source != null) {
            synchronized (source) {
                for (Object item : source) {
                    EngageUser user = (EngageUser) item;
                    if (user == null) {
                        continue;
                    }
                    if (TextUtils.isEmpty(query) || nameMatches(user.getName(), query)) {
                        matches.add(user);
                    }
                }
            }
        }
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    private static boolean nameMatches(String name, String query) {
        if (name == null) {
            return false;
        }
        String lower = name.toLowerCase();
        if (lower.startsWith(query)) {
            return true;
        }
        for (String word : lower.split(" ")) {
            if (word.startsWith(query)) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        Vector<EngageUser> list = adapter.colleagueList;
        // A cleared adapter has no list any more.
        if (list == null || results.values == null) {
            return;
        }
        list.clear();
        list.addAll((Vector<EngageUser>) results.values);
        adapter.populateViewTypes();
        adapter.notifyDataSetChanged();
    }
}
