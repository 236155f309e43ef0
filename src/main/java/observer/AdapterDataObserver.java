package observer;

import android.database.DataSetObserver;
import android.widget.BaseAdapter;

/**
 * Passes a wrapped adapter's data changes on to the adapter wrapping it (mode 4, AdapterWrapper),
 * so the list showing the wrapper redraws.
 */
public class AdapterDataObserver extends DataSetObserver {
    public final BaseAdapter target;
    public final int mode;

    public AdapterDataObserver(BaseAdapter target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onChanged() {
        target.notifyDataSetChanged();
    }

    @Override
    public void onInvalidated() {
        target.notifyDataSetInvalidated();
    }
}
