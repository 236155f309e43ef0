package filters;

import android.widget.Filter;

import com.ms.engage.model.IdeaCampaign;
import com.ms.engage.ui.IdeaCampListAdapter;

import ms.imfusion.collection.MModelVector;

/**
 * Narrows a list adapter to the items whose title holds the query (any case). Kind 1 is the idea
 * campaign chooser's adapter. It filters the items the adapter holds when it runs, so the chooser
 * sets the full list first.
 */
public class AdapterFilter extends Filter {
    private final int kind;
    private final Object adapter;

    public AdapterFilter(int kind, Object adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase();
        MModelVector matches = new MModelVector();
        if (kind == 1) {
            MModelVector all = ((IdeaCampListAdapter) adapter).campaigns;
            for (Object item : all) {
                if (item instanceof IdeaCampaign) {
                    String title = ((IdeaCampaign) item).title;
                    if (query.isEmpty() || (title != null && title.toLowerCase().contains(query))) {
                        matches.add(item);
                    }
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if (kind == 1 && results != null && results.values != null) {
            IdeaCampListAdapter campaignAdapter = (IdeaCampListAdapter) adapter;
            campaignAdapter.setData((MModelVector) results.values);
            campaignAdapter.notifyDataSetChanged();
        }
    }
}
