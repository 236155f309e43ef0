/*
 * Adapter that exposes a list of MSFile objects by position, with the position doubling as the
 * item id, and keeps the layout and view resource ids it is given. setUpdatedItems swaps the
 * backing list without notifying observers, so callers must call notifyDataSetChanged afterwards.
 */
package ms.imfusion.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import ms.imfusion.model.MSFile;

public class FileChooserAdapter extends BaseAdapter {

	protected Context context;
    protected int id;
    protected int name;
    protected int image;
    protected int info;
    protected List<MSFile> items;    
    
    /**
     * Arguments arrive as id, image, name, info, which is not the field order.
     */
    public FileChooserAdapter(Context context, int id, int image, int name, int info, List<MSFile> items) {
        this.context = context;
        this.id = id;
        this.items = items;
        this.name = name;
        this.info = info;
        this.image = image;
    }


    @Override
    public int getCount() {
        return items.size();
    }
    
    public void setUpdatedItems(List<MSFile> items){
    	this.items = items;
    }

    @Override
    public MSFile getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	return null;
    }

}
