/*
 * Grid adapter that binds a Vector of BaseGridModel to cells inflated from a layout resource.
 * viewIds[0] holds the icon, and viewIds[1], when present, holds a scrolling label. The Context is
 * held through a weak reference, and clear drops both the models and that reference, after which
 * getCount reports 0.
 */
package ms.imfusion.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Vector;

import ms.imfusion.model.BaseGridModel;

public class MSGridAdapter extends BaseAdapter{
	
	public Vector models;
	public final int layoutResId;
	public final int[] viewIds;
	public WeakReference contextRef;
	
	/**
	 * Cells are inflated from resId, and resIds supplies the view ids; the array is stored as
	 * given, not copied.
	 */
	public MSGridAdapter(Context c, int layoutId, int flags, Vector<BaseGridModel> models, int resId, int resIds[]){		
		contextRef = new WeakReference<Context>(c);
		this.models = models;	

		layoutResId = resId;
		viewIds = resIds;
	}
	
	/**
	 * This also empties the caller's Vector, since it is the same object. Afterwards the adapter
	 * can no longer bind views.
	 */
	public void clear()
	{
		this.models.clear();
		this.models = null;
		contextRef.clear();
		contextRef = null;
	}
	
	public int getCount() {
		if(models != null)
			return models.size();
		else
			return 0;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View v, ViewGroup parent) {
			
		View nview = v;
		// A view is inflated only when no recycled view is offered. A reused view keeps its
		// previous image, which is why both branches below set one.
		if (nview == null){
			LayoutInflater nflater = (LayoutInflater)
					((Context)contextRef.get()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			nview = nflater.inflate(layoutResId, parent, false);
		}
		
		ImageView imageCell = (ImageView) nview.findViewById(viewIds[0]);
		
		// When showUpdateIcon is set, updateIconResourceId is used in place of iconResourceId.
		if(  ((BaseGridModel)models.get(position)).showUpdateIcon ) {

			imageCell.setImageDrawable(
					((Context)contextRef.get())
					.getResources()
					.getDrawable(
							((BaseGridModel)models.get(position)).updateIconResourceId
							)
					);
		}
		else {
			imageCell.setImageDrawable(
					((Context)contextRef.get())
					.getResources()
					.getDrawable(
							((BaseGridModel)models.get( position )).iconResourceId 
							)
					);
		}
		
		
		if(viewIds.length > 1){
			TextView textCell = (TextView)nview.findViewById(viewIds[1]);
						
			// setSelected(true) lets a marquee ellipsize set in the layout run without focus.
			textCell.setHorizontallyScrolling(true);
			textCell.setSelected(true);
			textCell.setText(((BaseGridModel)models.get(position)).displayName);
		}
		
		return nview;
	}
}
