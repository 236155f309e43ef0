/*
 * Connects a GridView to an MSGridAdapter built from a models vector, item size, item layout and
 * view ids, and passes click, long-click and context-menu events on to an
 * MSIGridItemClickListener. Each constructor stores the settings, builds the adapter and registers
 * this manager as the grid's listeners. setAdapter later builds a fresh adapter from the stored
 * settings. clear drops every reference and expects adapter, contextRef and models to be non-null.
 */
package ms.imfusion.manager;

import android.content.Context;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.lang.ref.WeakReference;
import java.util.Vector;

import ms.imfusion.listener.MSIGridItemClickListener;
import ms.imfusion.model.BaseGridModel;
import ms.imfusion.ui.MSGridAdapter;

public class MSGridManager implements AdapterView.OnItemClickListener,
		View.OnCreateContextMenuListener, AdapterView.OnItemLongClickListener {

	/**
	 * Kept with itemLayout so that setAdapter can rebuild an adapter with the same views.
	 */
	public final int[] viewIds;
	public MSGridAdapter adapter;
	public GridView gridView;
	/**
	 * The context is held weakly, so get() in setAdapter may return null once the context is
	 * collected.
	 */
	public WeakReference contextRef;
	public int itemWidth = 0, itemHeight = 0;
	public Vector models;
	public final int itemLayout;
	public MSIGridItemClickListener listener;
	public static final int VIEW_TYPE_ICON = 0;
	public static final int VIEW_TYPE_ICON_WITH_LABEL = 1;
	/**
	 * Only the first constructor sets this, and either value builds the adapter with the same
	 * arguments.
	 */
	public int viewType = VIEW_TYPE_ICON;

	/**
	 * The constructor for the MSGridManager class.
	 * 
	 * @param context
	 * @param gridView
	 * @param gridItemListener
	 * @param width
	 * @param height
	 * @param models
	 * @param viewType
	 * @param itemLayout
	 * @param viewsIds
	 */

	public MSGridManager(final Context context, GridView gridView,
			MSIGridItemClickListener gridItemListener, final int width,
			final int height, Vector<BaseGridModel> models, final int viewType,final int itemLayout,
			final int viewsIds[]) {

		this.gridView = gridView;
		contextRef = new WeakReference(context);
		this.itemWidth = width;
		this.itemHeight = height;
		this.models = models;
		this.viewType = viewType;
		this.itemLayout = itemLayout;
		this.viewIds = viewsIds;
		if (viewType == VIEW_TYPE_ICON_WITH_LABEL) {
			adapter = new MSGridAdapter(context, width, height, models,itemLayout,viewsIds);
		} else {
			adapter = new MSGridAdapter(context, width, height, models,itemLayout,viewsIds);
		}

		// A null grid is allowed: the adapter is still built, but no listeners are registered.
		if (this.gridView != null) {
			this.gridView.setAdapter(adapter);
			this.gridView.setOnItemClickListener(this);
			this.gridView.setOnCreateContextMenuListener(this);
			this.gridView.setOnItemLongClickListener(this);
		}

		this.listener = gridItemListener;
	}

	/**
	 * This method clears the object
	 */
	public void clear() {
		adapter.clear();
		adapter = null;
		gridView = null;
		contextRef.clear();
		contextRef = null;
		listener = null;
		// models is the caller's own vector, stored by reference, so clearing it also empties the
		// caller's list.
		models.clear();
		models = null;
	}

	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		if (listener != null) {
			listener.onGridCreateContextMenu(menu, v, menuInfo);
		}
	}

	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		if (listener != null) {
			listener.onGridItemClick(parent, v, position, id);
		}
	}

	public boolean onItemLongClick(AdapterView<?> parent, View v,
			int position, long id) {
		if (listener != null) {
			listener.onGridItemLongClick(parent, v, position, id);
		}
		// Returning false leaves the long click unconsumed, so the grid goes on to build its
		// context menu through onCreateContextMenu.
		return false;
	}

	/**
	 * This method sets the adapter.
	 */
	public void setAdapter() {
		// This does nothing after clear(). The new adapter is not stored in the adapter field, so
		// clear() still clears the one made by the constructor.
		if (gridView != null && models != null) {
			if (viewType == VIEW_TYPE_ICON_WITH_LABEL) {
				gridView.setAdapter(new MSGridAdapter(
						(Context) contextRef.get(), itemWidth, itemHeight,
						models, itemLayout, viewIds));
			} else {
				gridView.setAdapter(new MSGridAdapter(
						(Context) contextRef.get(), itemWidth, itemHeight,
						models, itemLayout, viewIds));
			}

		}
	}

	/**
	 * viewType keeps its default of VIEW_TYPE_ICON here.
	 */
	public MSGridManager(Context ctx, GridView gridView,
			MSIGridItemClickListener listener, int width, int height,
			Vector<BaseGridModel> models,final int itemLayout,final int viewsIds[]) {
		this.gridView = gridView;
		contextRef = new WeakReference(ctx);
		this.itemWidth = width;
		this.itemHeight = height;
		this.models = models;
		this.itemLayout = itemLayout;
		this.viewIds = viewsIds;

		adapter = new MSGridAdapter(ctx, width, height, models,itemLayout,viewsIds);
		

		if (this.gridView != null) {
			this.gridView.setAdapter(adapter);
			this.gridView.setOnItemClickListener(this);
			this.gridView.setOnCreateContextMenuListener(this);
			this.gridView.setOnItemLongClickListener(this);
		}

		this.listener = listener;

	}

}
